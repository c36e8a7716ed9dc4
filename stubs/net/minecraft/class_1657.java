// Stand-in for Minecraft's PlayerEntity: items in hand and a raised shield.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public boolean blocking;

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        // Empty hands get a stored zero-count, null-item stack, not ItemStack.EMPTY.
        return hands.computeIfAbsent(hand, h -> new class_1799(null, 0));
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public boolean method_6039() {
        return blocking;
    }
}
