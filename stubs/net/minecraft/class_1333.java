// Stand-in for Minecraft's LookControl: the stand-in host draws no heads to turn.
package net.minecraft;

public class class_1333 {
    public void method_35111(class_1297 entity) {
    }
}
