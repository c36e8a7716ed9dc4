// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private class_310 client;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        this.client = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25419() {
        client.method_1507(null);
    }

    /**
     * Draws nothing, unlike Minecraft's Screen, which renders the background here.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected void method_52752(class_332 context) {
    }

    /** Zeichnet die Knöpfe mit ihrer Beschriftung. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only records each button label, whereas Minecraft's Screen has every drawable render
        // itself.
        for (class_4185 button : buttons) {
            context.method_27534(field_22793, button.method_25369(), button.x + button.width / 2, button.y + 6, 0xFFFFFFFF);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
