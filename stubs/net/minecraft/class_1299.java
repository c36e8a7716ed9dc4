// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = vanilla("player", (type, world) -> null);
    public static final class_1299<class_1548> field_6046 = vanilla("creeper", class_1548::new);
    public static final class_1299<class_1646> field_6077 = vanilla("villager", class_1646::new);
    public static final class_1299<class_1690> field_54410 = vanilla("oak_boat", class_1690::new);

    private final class_4049<T> factory;
    public final class_5321<class_1299<?>> key;
    final float width;
    final float height;

    private class_1299(class_4049<T> factory, class_5321<class_1299<?>> key, float width, float height) {
        this.factory = factory;
        this.key = key;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String name, class_4049<T> factory) {
        // Every vanilla type here gets the builder's default 0.6 by 1.8 size, so a creeper or boat
        // is sized like a player, unlike in Minecraft.
        return class_1300.method_5903(factory, null)
                .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", name)));
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The tracking range is ignored.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, key, width, height);
        }
    }
}
