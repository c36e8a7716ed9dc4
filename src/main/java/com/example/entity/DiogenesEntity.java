/*
 * Defines an entity that periodically leaves a poop block and particles where it stands. Through a
 * custom goal, it also chases a random villager found within a box expanded by 16.0 and sprays it
 * with a yellow particle arc that deals damage. The goal and the entity's tick share peeCooldown:
 * the goal sets it after a spraying run, the tick counts it down, and the goal cannot start while
 * it is above zero.
 */
package com.example.entity;

import com.example.block.ModBlocks;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DiogenesEntity extends class_1314 {

    private int peeCooldown = 0;
    private int poopTimer   = 0;

    public DiogenesEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5971();
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new PeeOnVillagerGoal());
        this.field_6201.method_6277(2, new class_1394(this, 0.8));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The cooldown is decremented every tick before the side check, so the 100 set by the goal
        // lasts 100 ticks.
        if (peeCooldown > 0) peeCooldown--;

        // Drop poop every ~1 minute (1200 ticks)
        if (!this.method_73183().method_8608()) {
            // The timer only advances when method_8608 returns false. On reaching 1200 it resets,
            // even if the world is not a class_3218.
            poopTimer++;
            if (poopTimer >= 1200) {
                poopTimer = 0;
                if (this.method_73183() instanceof class_3218 sw) {
                    class_2338 pos = this.method_24515();
                    // The block is placed only when the state at the entity's block position
                    // passes method_26215, but the 8 particles spawn either way.
                    if (sw.method_8320(pos).method_26215()) {
                        sw.method_8501(pos, ModBlocks.POOP.method_9564());
                    }
                    sw.method_65096(
                        class_2398.field_11251,
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(),
                        8, 0.15, 0.05, 0.15, 0.01
                    );
                }
            }
        }
    }

    @Override
    public boolean method_5974(double distanceSquared) { return false; }

    @Override
    public boolean method_5655() { return true; }

    class PeeOnVillagerGoal extends class_1352 {

        /**
         * The villager being chased. It is cleared when a run ends, so method_6266 then returns
         * false.
         */
        private class_1646 target;
        private int peeTimer = 0;

        PeeOnVillagerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // No villager search happens while the cooldown from the last run is still counting
            // down.
            if (peeCooldown > 0) return false;
            List<class_1646> villagers = DiogenesEntity.this.method_73183()
                .method_8390(
                    class_1646.class,
                    DiogenesEntity.this.method_5829().method_1014(16.0),
                    v -> v.method_5805() && !v.method_6109()
                );
            if (villagers.isEmpty()) return false;
            // A random villager is picked from the filtered list, with the list size passed as the
            // bound to method_43048.
            target = villagers.get(
                DiogenesEntity.this.method_59922().method_43048(villagers.size())
            );
            return true;
        }

        @Override
        public boolean method_6266() {
            // 256.0 is 16 squared, matching the 16.0 used to expand the search box.
            return target != null && target.method_5805()
                && DiogenesEntity.this.method_5858(target) < 256.0;
        }

        @Override
        public void method_6269() { peeTimer = 0; }

        @Override
        public void method_6268() {
            if (target == null) return;

            DiogenesEntity.this.method_5988().method_35111(target);

            double dist = DiogenesEntity.this.method_5858(target);
            // Beyond the 4.0 threshold the entity keeps navigating toward the target with argument
            // 1.2. Within it, navigation stops and the spray timer advances.
            if (dist > 4.0) {
                DiogenesEntity.this.method_5942().method_6335(target, 1.2);
            } else {
                DiogenesEntity.this.method_5942().method_6340();

                peeTimer++;

                if (DiogenesEntity.this.method_73183() instanceof class_3218 sw) {

                    // ── Arching golden pee stream ──────────────────────────
                    // Parabolic arc from Diogenes to the villager
                    double startX = DiogenesEntity.this.method_23317();
                    double startY = DiogenesEntity.this.method_23318() + 0.8;
                    double startZ = DiogenesEntity.this.method_23321();
                    double endX   = target.method_23317();
                    double endY   = target.method_23318() + 0.5;
                    double endZ   = target.method_23321();

                    // Arc peaks above the midpoint
                    double dx = endX - startX;
                    double dy = endY - startY;
                    double dz = endZ - startZ;
                    double horizontalDist    = Math.sqrt(dx * dx + dz * dz);
                    // The arc height scales with horizontal distance but never drops below 0.5: a
                    // distance of 1 gives 0.35, which is raised to 0.5, while a distance of 4
                    // gives 1.4.
                    double arcHeight         = Math.max(0.5, horizontalDist * 0.35);

                    // Pee-yellow particle
                    class_2390 yellow = new class_2390(0xFFDD00, 1.0f);

                    int steps = 10;
                    for (int i = 0; i <= steps; i++) {
                        double t  = (double) i / steps;
                        // Straight line plus a parabolic bump of arcHeight at the middle
                        double px = startX + dx * t;
                        double pz = startZ + dz * t;
                        // 4·t·(1−t) is 0 at both ends and 1 at t = 0.5. The 11 points therefore
                        // start and end on the straight line, and the middle one sits arcHeight
                        // above it.
                        double py = startY + dy * t + arcHeight * 4.0 * t * (1.0 - t);
                        sw.method_65096(yellow, px, py, pz, 1, 0.02, 0.02, 0.02, 0.0);
                    }

                    // Splash burst on target
                    sw.method_65096(yellow, endX, endY, endZ, 3, 0.15, 0.1, 0.15, 0.0);

                    // Damage villager every 20 ticks
                    if (peeTimer % 20 == 0) {
                        // peeTimer is incremented before this check, so hits land at 20, 40, 60,
                        // 80 and 100, which is five hits of 1.0 per run.
                        target.method_64419(
                            DiogenesEntity.this.method_48923().method_48812(DiogenesEntity.this),
                            1.0f);
                    }
                }

                // After 101 ticks in range the run ends: the cooldown is set and target is
                // cleared, so method_6266 then returns false.
                if (peeTimer > 100) {
                    peeCooldown = 100;
                    target = null;
                }
            }
        }

        @Override
        public void method_6270() {
            // Both fields are cleared so a later start picks a fresh target and counts from zero.
            target  = null;
            peeTimer = 0;
        }
    }
}
