/*
 * Tests Sokrates himself: each of the three dialog answers, the rage chase and its crash report,
 * muting with duct tape, saving and loading his state, and his renderer textures. Most tests let
 * the player stand still until the standing-still visit opens the dialog, then press a button
 * through answer. reload passes an entity through the map that the write view fills and the read
 * view reads.
 */
package com.example.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.TestGame;
import com.example.item.ModItems;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import org.junit.jupiter.api.Test;

class SokratesEntityTest {
    final TestGame game = new TestGame("en_us");

    /** Der Spieler steht still, bis Sokrates fragt; dann wird Knopf 1-3 des Dialogs gedrückt. */
    SokratesEntity answer(int button) {
        // awaitDialog ticks without moving the player, so the standing-still visit brings him.
        game.awaitDialog();
        SokratesEntity sokrates = game.all(SokratesEntity.class).get(0);
        game.client.screen.buttons.get(button - 1).method_25306();
        // Every answer closes the dialog at once.
        assertNull(game.client.screen);
        return sokrates;
    }

    @Test
    void noIdeaSendsHimWalkingOff() {
        SokratesEntity sokrates = answer(1);
        game.ticks(40);
        // After 40 ticks he is over 6 blocks away; he is alive after 79 ticks and gone on tick 80.
        assertTrue(game.player.method_5858(sokrates) > 36);
        game.ticks(39);
        assertTrue(sokrates.method_5805());
        game.tick();
        assertFalse(sokrates.method_5805());
    }

    @Test
    void ancientGreeceSendsHimOffInABoat() {
        SokratesEntity sokrates = answer(2);
        class_1690 boat = game.all(class_1690.class).get(0);
        // Answer 2 seats him in the only boat; after 199 ticks the boat is over 80 blocks off with
        // him within 1 block of it, and both are gone on tick 200.
        assertSame(boat, sokrates.method_5854());
        game.ticks(199);
        assertTrue(boat.method_5805() && game.player.method_5858(boat) > 80 * 80);
        assertTrue(sokrates.method_5858(boat) < 1);
        game.tick();
        assertFalse(boat.method_5805() || sokrates.method_5805());
    }

    @Test
    void rageCountsDownChasesAndCrashesTheCaughtPlayer() {
        SokratesEntity sokrates = answer(3);
        game.tick();
        // His name counts down from 5 to 1 over 100 ticks in red bold formatting, and the still
        // player is caught within the next 20 ticks.
        assertEquals("§c§l⚠ 5... ⚠", sokrates.customName.text());
        game.ticks(99);
        assertEquals("§c§l⚠ 1... ⚠", sokrates.customName.text());
        assertNull(game.client.crashReport);
        assertTrue(game.tickUntil(() -> game.client.crashReport != null, 20));
        // Catching the player ends with GOTCHA, removes Sokrates, and leaves a report laid out by
        // the crash report section format.
        assertEquals("§4§lGOTCHA!", sokrates.customName.text());
        assertFalse(sokrates.method_5805());
        assertEquals("""
                ---- Minecraft Crash Report ----
                Description: Get Ragebaited Noob XD

                java.lang.RuntimeException: Sokrates Rage Mode

                -- Philosophical Consequence --
                Details:
                \tCause: You provoked Sokrates into rage-baiting
                \tSolution: Run faster or don't provoke Sokrates
                """, game.client.crashReport.toString());
    }

    @Test
    void rageGivesUpOnAPlayerWhoOutruns() {
        SokratesEntity sokrates = answer(3);
        for (int tick = 1; tick <= 701; tick++) {
            // The player runs one block along x every tick for 701 ticks.
            game.player.method_5808(game.player.method_23317() + 1, 0, 0.5, 0, 0);
            game.tick();
        }
        // After giving up he shows the lucky message, stays 59 more ticks, is gone on the 60th,
        // and no crash follows.
        assertEquals("§a...you got lucky this time.", sokrates.customName.text());
        game.ticks(59);
        assertTrue(sokrates.method_5805());
        game.tick();
        assertFalse(sokrates.method_5805());
        assertNull(game.client.crashReport);
    }

    @Test
    void rageEndsWhenThePlayerIsGone() {
        SokratesEntity sokrates = answer(3);
        game.ticks(100);
        // With no players left, one tick removes the raging Sokrates.
        game.server.method_3760().method_14571().clear();
        game.tick();
        assertFalse(sokrates.method_5805());
    }

    @Test
    void ductTapeMutesHim() {
        game.ticks(1201);
        SokratesEntity sokrates = game.all(SokratesEntity.class).get(0);
        class_1799 tape = new class_1799(ModItems.DUCT_TAPE, 2);
        game.player.method_6122(class_1268.field_5808, tape);
        // Using the tape succeeds, mutes him, takes one of the two tapes and plays one sound; a
        // second use on him takes none.
        assertEquals(class_1269.field_5812, sokrates.method_5688(game.player, class_1268.field_5808));
        assertEquals("§c✖ *mmmpfh*", sokrates.customName.text());
        assertEquals(1, tape.count);
        assertEquals(1, game.world.sounds.size());
        sokrates.method_5688(game.player, class_1268.field_5808);
        assertEquals(1, tape.count);

        // While muted he opens no dialog in 200 ticks, ends over 4 blocks away, and plays
        // muffled_help three times in all.
        game.ticks(200);
        assertNull(game.client.screen);
        assertTrue(game.player.method_5858(sokrates) > 16);
        assertEquals(3, game.world.sounds.stream()
                .filter(s -> s.what().toString().contains("philosophers_mod:muffled_help")).count());
    }

    /**
     * Builds a fresh entity from saved data: method_5652 writes into the map of class_11372, which
     * class_11368 then reads.
     */
    SokratesEntity reload(SokratesEntity saved) {
        class_11372 out = new class_11372();
        saved.method_5652(out);
        SokratesEntity loaded = new SokratesEntity(ModEntities.SOKRATES, game.world);
        loaded.method_5749(new class_11368(out.data));
        return loaded;
    }

    @Test
    void savedDataKeepsTargetQuestionAskedMutedAndTimers() {
        SokratesEntity saved = new SokratesEntity(ModEntities.SOKRATES, game.world);
        // The target player and question index 4 survive the reload, so he asks the diamond
        // question once spawned.
        saved.setTargetPlayer(game.player.method_5667());
        saved.setQuestionIndex(4);
        SokratesEntity loaded = reload(saved);
        game.world.method_8649(loaded);
        assertTrue(game.awaitDialog().contains("If your diamond is your wealth"));

        game.client.screen = null;
        // A reload of the one that already asked opens no dialog within 20 ticks.
        game.world.method_8649(reload(loaded));
        game.ticks(20);
        assertNull(game.client.screen);

        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.DUCT_TAPE, 1));
        // Only the taped entity saves as muted; the loaded one was never taped.
        saved.method_5688(game.player, class_1268.field_5808);
        assertTrue(reload(saved).isMuted());
        assertFalse(reload(loaded).isMuted());

        // Walking away survives a reload, since the reloaded one is gone within 80 ticks.
        loaded.walkAwayAndDespawn();
        SokratesEntity leaving = reload(loaded);
        game.world.method_8649(leaving);
        game.ticks(80);
        assertFalse(leaving.method_5805());

        SokratesEntity custom = new SokratesEntity(ModEntities.SOKRATES, game.world);
        custom.setTargetPlayer(game.player.method_5667());
        // Custom question text is saved and asked after the reload.
        custom.setCustomQuestionText("Was ist ein Schild?");
        game.world.method_8649(reload(custom));
        assertTrue(game.awaitDialog().contains("Was ist ein Schild?"));
    }

    @Test
    void renderersNameTheShippedTextures() {
        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, game.world);
        var renderer = EntityRendererRegistry.create(ModEntities.SOKRATES);
        // The renderer picks the muted texture once he is taped, and each texture file must be on
        // the classpath.
        assertEquals("philosophers_mod:textures/entity/sokrates.png", renderer.textureOf(sokrates).toString());
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.DUCT_TAPE, 1));
        sokrates.method_5688(game.player, class_1268.field_5808);
        assertEquals("philosophers_mod:textures/entity/sokrates_muted.png", renderer.textureOf(sokrates).toString());
        assertEquals("philosophers_mod:textures/entity/diogenes.png", EntityRendererRegistry.create(ModEntities.DIOGENES)
                .textureOf(new DiogenesEntity(ModEntities.DIOGENES, game.world)).toString());
        for (String name : new String[] {"sokrates", "sokrates_muted", "diogenes"}) {
            assertNotNull(getClass().getResource("/assets/philosophers_mod/textures/entity/" + name + ".png"));
        }
    }
}
