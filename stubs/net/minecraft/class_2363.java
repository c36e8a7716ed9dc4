// Stand-in for Minecraft's AbstractFurnaceBlock: LIT, off by default.
package net.minecraft;

public class class_2363 extends class_2248 {
    public static final class_2769<Boolean> field_11105 = new class_2769<>();

    public class_2363(class_4970.class_2251 settings) {
        super(settings);
        defaultState = defaultState.method_11657(field_11105, false);
    }
}
