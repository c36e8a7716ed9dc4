// Stand-in for Minecraft's LookAroundGoal: the stand-in host leaves it idle.
package net.minecraft;

/**
 * Never starts in this stub, unlike Minecraft's goal, which starts at random.
 */
public class class_1376 extends class_1352 {
    public class_1376(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
