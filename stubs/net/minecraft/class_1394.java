// Stand-in for Minecraft's WanderAroundFarGoal: the stand-in host leaves it idle.
package net.minecraft;

/**
 * Never starts in this stub, unlike Minecraft's wander goal.
 */
public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
