// Stand-in for Minecraft's LookAtEntityGoal: the stand-in host leaves it idle.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1314 mob, Class<? extends class_1309> targetType, float range) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
