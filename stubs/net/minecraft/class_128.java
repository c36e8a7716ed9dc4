// Stand-in for Minecraft's CrashReport.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_128 {
    private final String message;
    private final Throwable cause;
    private final List<class_129> sections = new ArrayList<>();

    public class_128(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public class_129 method_562(String title) {
        class_129 section = new class_129(title);
        sections.add(section);
        return section;
    }

    @Override
    public String toString() {
        // Shows the cause without its stack trace, which Minecraft's crash report text includes.
        StringBuilder report = new StringBuilder("---- Minecraft Crash Report ----\nDescription: " + message + "\n\n" + cause + "\n");
        sections.forEach(section -> report.append('\n').append(section));
        return report.toString();
    }
}
