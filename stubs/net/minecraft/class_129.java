// Stand-in for Minecraft's CrashReportSection.
package net.minecraft;

public class class_129 {
    private final String title;
    private final StringBuilder details = new StringBuilder();

    class_129(String title) {
        this.title = title;
    }

    public class_129 method_578(String name, Object detail) {
        // A null detail prints as null here; Minecraft writes ~~NULL~~.
        details.append("\n\t").append(name).append(": ").append(detail);
        return this;
    }

    @Override
    public String toString() {
        return "-- " + title + " --\nDetails:" + details + "\n";
    }
}
