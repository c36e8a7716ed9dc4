/*
 * Tests Diogenes: he appears once beside a villager, hurts a grown villager while spawning
 * particles and then rests, and places the mod's poop block at his own block position every 1200
 * ticks. JUnit builds a fresh TestGame for each test through the field, and both helpers spawn at
 * (x, 0, 0.5).
 */
package com.example.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.TestGame;
import com.example.block.ModBlocks;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_4970;
import org.junit.jupiter.api.Test;

class DiogenesEntityTest {
    final TestGame game = new TestGame("en_us");

    class_1646 villager(double x, boolean baby) {
        class_1646 villager = new class_1646(class_1299.field_6077, game.world);
        villager.method_5808(x, 0, 0.5, 0, 0);
        villager.baby = baby;
        game.world.method_8649(villager);
        return villager;
    }

    DiogenesEntity diogenes(double x) {
        DiogenesEntity diogenes = new DiogenesEntity(ModEntities.DIOGENES, game.world);
        diogenes.method_5808(x, 0, 0.5, 0, 0);
        game.world.method_8649(diogenes);
        return diogenes;
    }

    @Test
    void appearsBesideAVillagerAndOnlyOnce() {
        class_1646 villager = villager(20.5, true);
        game.ticks(1200);
        // Up to 200 × 1200 more ticks are allowed for the first Diogenes to appear.
        assertTrue(game.tickUntil(() -> !game.all(DiogenesEntity.class).isEmpty(), 200 * 1200));
        DiogenesEntity diogenes = game.all(DiogenesEntity.class).get(0);
        // A squared distance of at most 24.5 allows 3.5 blocks along both x and z.
        assertTrue(diogenes.method_5858(villager) <= 2 * 3.5 * 3.5);
        assertEquals(0, diogenes.method_23318());
        // 40 × 1200 more ticks bring no second one.
        game.ticks(40 * 1200);
        assertEquals(1, game.all(DiogenesEntity.class).size());
    }

    @Test
    void peesOnAGrownVillagerThenRests() {
        class_1646 grown = villager(6.5, false);
        class_1646 baby = villager(-4.5, true);
        diogenes(0.5);
        game.ticks(35);
        // After 35 ticks the grown villager has 19 health and the class_2390 particle has
        // appeared.
        assertEquals(19, grown.health);
        assertTrue(game.world.particles.stream().anyMatch(p -> p.what().equals(new class_2390(0xFFDD00, 1))));
        game.ticks(95);
        // By tick 130 it has 15; then 80 ticks pass with no new particle, and the baby stays at
        // 20.
        assertEquals(15, grown.health);
        int particles = game.world.particles.size();
        game.ticks(80);
        assertEquals(particles, game.world.particles.size());
        assertEquals(20, baby.health);
    }

    @Test
    void poopsIntoAirEveryMinute() {
        diogenes(0.5);
        diogenes(10.5);
        class_2338 taken = new class_2338(10, 0, 0);
        game.world.method_8501(taken, new class_2248(class_4970.class_2251.method_9637()).method_9564());
        // After tick 1199 his block is still air, and tick 1200 fills it with poop, but the
        // occupied (10, 0, 0) under the other Diogenes keeps its block.
        game.ticks(1199);
        assertTrue(game.world.method_8320(new class_2338(0, 0, 0)).method_26215());
        game.tick();
        assertSame(ModBlocks.POOP, game.world.method_8320(new class_2338(0, 0, 0)).method_26204());
        assertNotSame(ModBlocks.POOP, game.world.method_8320(taken).method_26204());
        // Poop has no collision, breaks instantly, and its outline has three boxes.
        assertFalse(ModBlocks.POOP.settings.collidable);
        assertTrue(ModBlocks.POOP.settings.breaksInstantly);
        assertEquals(3, ModBlocks.POOP.method_9564().outlineShape(game.world, taken).boxes().size());
    }
}
