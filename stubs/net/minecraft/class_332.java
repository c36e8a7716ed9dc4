// Stand-in for Minecraft's DrawContext: keeps the text drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    /**
     * Draws nothing here; Minecraft paints the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        texts.add(text.text());
    }

    public void method_65179(class_327 renderer, class_2561 text, int x, int y, int width, int color) {
        texts.add(text.text());
    }
}
