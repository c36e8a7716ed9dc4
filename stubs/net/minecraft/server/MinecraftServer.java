// Stand-in for Minecraft's MinecraftServer: one world, its players and the tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    public final class_3218 world = new class_3218(this);
    private int ticks;

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    /**
     * Runs at once; Minecraft queues calls from other threads for the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        ticks++;
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
