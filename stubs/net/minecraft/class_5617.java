// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_909<T, ?, ?> create(class_5618 context);

    class class_5618 {
        public class_630 method_32167(String layer) {
            // The layer is ignored, and each call gives a blank part.
            return new class_630();
        }
    }
}
