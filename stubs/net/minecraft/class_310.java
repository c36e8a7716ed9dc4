// Stand-in for Minecraft's MinecraftClient: the one client, joined to one server player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    private final class_1076 languageManager;
    public final class_3222 player;
    public class_437 screen;
    public class_128 crashReport;

    public class_310(class_1076 languageManager, class_3222 player) {
        this.languageManager = languageManager;
        this.player = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1076 method_1526() {
        return languageManager;
    }

    /** Öffnet den Bildschirm in Fenstergröße. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }

    public void method_1494(class_128 report) {
        crashReport = report;
    }

    public void execute(Runnable task) {
        // Runs the task at once on the caller's thread, unlike Minecraft's client, which queues
        // tasks that come from other threads.
        task.run();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
