// Stand-in for Minecraft's ServerWorld: a flat world whose ground fills everything below y = 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private static final class_2680 GROUND = new class_2248(class_4970.class_2251.method_9637()).method_9564();

    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Effect> particles = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_2680 method_8320(class_2338 pos) {
        return pos.y() < 0 ? GROUND : blocks.getOrDefault(pos, class_2680.AIR);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /** Der erste freie Platz über dem höchsten Block bei x, z. */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        int y = 320;
        // The heightmap type is ignored and any non-air block counts, unlike Minecraft, where some
        // heightmap types skip certain blocks.
        while (y > 0 && method_8320(new class_2338(pos.x(), y - 1, pos.z())).method_26215()) {
            y--;
        }
        return new class_2338(pos.x(), y, pos.z());
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> !e.removed && e.method_5628() == id).findFirst().orElse(null);
    }

    public boolean method_8649(class_1297 entity) {
        // Adds the entity even if it is already present and never refuses, unlike Minecraft, which
        // rejects a duplicate UUID.
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> true);
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        particles.add(new Effect(particle, x, y, z, count));
        return count;
    }

    /** Jedes Entity der Welt tickt; entfernte verlassen sie. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) {
                entity.method_5773();
            }
        }
        entities.removeIf(e -> e.removed);
    }
}
