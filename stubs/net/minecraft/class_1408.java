// Stand-in for Minecraft's EntityNavigation: walks straight toward an entity or a point.
package net.minecraft;

public class class_1408 {
    private final class_1314 mob;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    class_1408(class_1314 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        targetEntity = entity;
        targetPos = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        targetEntity = null;
        targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
        targetPos = null;
    }

    /** Ein Schritt von Tempo mal Bewegungsgeschwindigkeit, bis zum Punkt oder bis auf einen Block an das Entity. */
    void tick() {
        class_243 target = targetEntity != null ? targetEntity.method_73189() : targetPos;
        if (target == null) {
            return;
        }
        // Moves straight at the target through blocks with no pathfinding, unlike Minecraft. At
        // speed 1 with the 0.25 fallback, a mob moves 0.25 blocks a tick.
        double step = speed * mob.attribute(class_5134.field_23719, 0.25);
        class_243 way = target.method_1020(mob.method_73189());
        double left = Math.sqrt(way.method_1025(new class_243(0, 0, 0))) - (targetEntity != null ? 1 : 0);
        if (left <= step) {
            method_6340();
        }
        class_243 move = way.method_1029().method_1021(Math.max(0, Math.min(step, left)));
        mob.x += move.field_1352;
        mob.y += move.field_1351;
        mob.z += move.field_1350;
    }
}
