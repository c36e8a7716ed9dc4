// Stand-in for Minecraft's PathAwareEntity, with MobEntity's goals, navigation and look control.
package net.minecraft;

public class class_1314 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();

    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    public static class_5132.class_5133 method_26828() {
        // Empty builder here; Minecraft's version adds follow range to the living-entity
        // attributes.
        return new class_5132.class_5133();
    }

    public void method_5971() {
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6201.tick();
        navigation.tick();
    }
}
