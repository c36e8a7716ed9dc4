// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
    public static final class_2680 AIR = new class_2680(null, Map.of());

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == null;
    }

    /** Wie die Welt fragt: die Umrissform des Blocks in diesem Zustand. */
    public class_265 outlineShape(class_1922 world, class_2338 pos) {
        return block.method_9530(this, world, pos, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) properties.get(property);
    }

    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
