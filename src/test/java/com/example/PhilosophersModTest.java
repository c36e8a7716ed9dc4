/*
 * Tests what loading the mod registers, and each way Sokrates is brought to the player: standing
 * still, killing villagers with a held item, blocking projectiles with a shield, a fusing creeper
 * and a lit furnace. Each test builds its own TestGame and drives it tick by tick, counting
 * SokratesEntity instances and reading the dialog through awaitDialog. The registries and listener
 * lists checked in loadRegistersEverything are static fields, and log holds only what the game
 * built in load printed to standard error.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.ModEntities;
import com.example.entity.SokratesEntity;
import com.example.network.SokratesAnswerPayload;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PhilosophersModTest {
    /**
     * Standard error output of the game constructed in load, searched for the mod's load message.
     */
    static String log;

    @BeforeAll
    static void load() {
        // The previous stream is put back right after construction, so only output from that
        // construction lands in the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        new TestGame("en_us");
        System.setErr(err);
        log = out.toString();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("philosophers_mod", path);
    }

    @Test
    void loadRegistersEverything() {
        // assertSame requires the registry to hold the very objects in ModEntities, not equal
        // copies.
        assertSame(ModEntities.SOKRATES, class_7923.field_41177.entries.get(id("sokrates")));
        assertSame(ModEntities.DIOGENES, class_7923.field_41177.entries.get(id("diogenes")));
        assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.keySet().containsAll(
                java.util.List.of(ModEntities.SOKRATES, ModEntities.DIOGENES)));
        assertNotNull(class_7923.field_41178.entries.get(id("duct_tape")));
        assertNotNull(class_7923.field_41172.entries.get(id("muffled_help")));
        assertNotNull(class_7923.field_41175.entries.get(id("poop")));
        // These are exact counts, so any added payload type must update them: two server-to-client
        // payloads and one client-to-server payload.
        assertEquals(2, PayloadTypeRegistry.playS2C().codecs.size());
        assertEquals(1, PayloadTypeRegistry.playC2S().codecs.size());
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SokratesAnswerPayload.TYPE));
        assertEquals(2, ClientPlayNetworking.RECEIVERS.size());
        assertFalse(ServerLivingEntityEvents.AFTER_DEATH.listeners.isEmpty());
        assertFalse(ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.isEmpty());
        assertFalse(ServerTickEvents.END_SERVER_TICK.listeners.isEmpty());
        assertFalse(ClientTickEvents.END_CLIENT_TICK.listeners.isEmpty());
        // The load message is expected in German although this game runs with en_us.
        assertTrue(log.contains("Philosophen Mod geladen!"), log);
    }

    @Test
    void standingStillBringsSokratesOnceUntilThePlayerMoves() {
        TestGame game = new TestGame("en_us");
        // 1200 still ticks bring nobody; the next tick brings exactly one Sokrates.
        game.ticks(1200);
        assertTrue(game.all(SokratesEntity.class).isEmpty());
        game.tick();
        assertEquals(1, game.all(SokratesEntity.class).size());
        String dialog = game.awaitDialog();
        // A squared distance below 9 means he appears within 3 blocks of the player.
        assertTrue(game.player.method_5858(game.all(SokratesEntity.class).get(0)) < 9);
        assertEquals("Sokrates asks:\n\"If patience is your strength, what are you without patience?\"\n"
                + "Choose your answer:\n✘ No idea, screw you Sokrates\n⛵ Send him back to ancient Greece\n"
                + "☠ Stop rage-baiting Sokrates", dialog);

        // 1300 more still ticks add no second Sokrates, because the trigger waits for the player
        // to move.
        game.ticks(1300);
        assertEquals(1, game.all(SokratesEntity.class).size());
        // After the move to (3, 0, 3), 1202 further still ticks bring the second one.
        game.player.method_5808(3, 0, 3, 0, 0);
        game.ticks(1202);
        assertEquals(2, game.all(SokratesEntity.class).size());
    }

    @Test
    void sokratesWhoCannotAskVanishesAfterThirtySeconds() {
        TestGame game = new TestGame("en_us");
        game.ticks(1201);
        // Once removed from the server's player list, the player cannot be asked.
        game.server.method_3760().method_14571().remove(game.player);
        SokratesEntity sokrates = game.all(SokratesEntity.class).get(0);
        // He is alive after 600 ticks and gone on the 601st: thirty seconds at 20 ticks per
        // second.
        game.ticks(600);
        assertTrue(sokrates.method_5805());
        game.tick();
        assertFalse(sokrates.method_5805());
    }

    /** Tötet Dorfbewohner mit dem Gegenstand in der Hand, bis Sokrates kommt, und gibt seine Frage zurück. */
    static String questionAfterKillsWith(class_1792 item) {
        TestGame game = new TestGame("en_us");
        // The item goes into the player's hand before any kill; null is used for the case with no
        // specific item.
        game.player.method_6122(class_1268.field_5808, new class_1799(item, 1));
        // At most 60 kills, stopping once Sokrates appears; if none comes, get(0) below throws.
        for (int i = 0; i < 60 && game.all(SokratesEntity.class).isEmpty(); i++) {
            class_1646 victim = new class_1646(class_1299.field_6077, game.world);
            game.world.method_8649(victim);
            // A player_attack source with the player as attacker makes each kill the player's.
            victim.method_64419(new class_1282("player_attack", game.player), 100);
        }
        double distance = Math.sqrt(game.player.method_5858(game.all(SokratesEntity.class).get(0)));
        // A kill-triggered Sokrates stands 7 to 15.8 blocks away, farther than the 3 blocks of the
        // standing-still case.
        assertTrue(distance >= 7 && distance <= 15.8, "distance " + distance);
        return game.awaitDialog().split("\n")[1];
    }

    @Test
    void killsBringTheQuestionOfTheHeldItem() {
        class_1792 sword = new class_1792(new class_1792.class_1793());
        class_1792 axe = new class_1792(new class_1792.class_1793());
        // The two fresh items differ only in the item tag each is added to, and both must bring
        // question 0.
        class_3489.field_42611.values().add(sword);
        class_3489.field_42612.values().add(axe);
        String swordQuestion = "\"" + PhilosophersMod.getQuestion(0) + "\"";
        assertEquals(swordQuestion, questionAfterKillsWith(sword));
        assertEquals(swordQuestion, questionAfterKillsWith(axe));
        assertEquals("\"" + PhilosophersMod.getQuestion(6) + "\"", questionAfterKillsWith(class_1802.field_8399));
        // With null, any question from QUESTION_KEYS is accepted, matched through its translation.
        String general = questionAfterKillsWith(null);
        assertTrue(java.util.Arrays.stream(PhilosophersMod.QUESTION_KEYS)
                .anyMatch(key -> general.equals("\"" + ModTranslations.get(key) + "\"")), general);
    }

    @Test
    void killsByOthersBringNobody() {
        TestGame game = new TestGame("en_us");
        // With a villager as attacker, 40 kills that are not the player's must bring nobody.
        class_1646 killer = new class_1646(class_1299.field_6077, game.world);
        for (int i = 0; i < 40; i++) {
            new class_1646(class_1299.field_6077, game.world).method_64419(new class_1282("mob_attack", killer), 100);
        }
        assertTrue(game.all(SokratesEntity.class).isEmpty());
    }

    @Test
    void shieldBlockingAProjectileBringsSokratesOncePerWindow() {
        TestGame game = new TestGame("en_us");
        class_1282 arrow = new class_1282("arrow", null);
        // An arrow hit brings nobody while the player is not blocking, and while blocking a
        // mob_attack hit brings nobody either.
        game.player.method_64419(arrow, 2);
        assertTrue(game.all(SokratesEntity.class).isEmpty());
        game.player.blocking = true;
        game.player.method_64419(new class_1282("mob_attack", null), 2);
        assertTrue(game.all(SokratesEntity.class).isEmpty());
        // Two blocked arrow hits bring only one Sokrates, and his dialog asks the shield question.
        game.player.method_64419(arrow, 2);
        game.player.method_64419(arrow, 2);
        assertEquals(12, game.player.health);
        assertEquals(1, game.all(SokratesEntity.class).size());
        assertTrue(game.awaitDialog().contains(ModTranslations.get("q.shield")));
        // 600 ticks of fidgeting pass the window without any standing-still visit; the next
        // blocked arrow then brings a second Sokrates.
        game.fidget(600);
        game.player.method_64419(arrow, 2);
        assertEquals(2, game.all(SokratesEntity.class).size());
    }

    @Test
    void fusingCreeperIsDefusedAndSokratesFollowsIt() {
        TestGame game = new TestGame("en_us");
        class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
        creeper.method_5808(4, 0, 0.5, 0, 0);
        game.world.method_8649(creeper);
        game.tick();
        assertTrue(game.all(SokratesEntity.class).isEmpty());

        // Once the creeper is set fusing at the player, one tick is enough to defuse it:
        // method_7007 reads -1 and its target is cleared.
        creeper.method_7005(1);
        creeper.method_5980(game.player);
        game.tick();
        assertEquals(-1, creeper.method_7007());
        assertNull(creeper.target);
        SokratesEntity sokrates = game.all(SokratesEntity.class).get(0);
        assertEquals("§e\"" + ModTranslations.get("q.creeper") + "\"", sokrates.customName.text());
        // A squared distance of at most 8.1 keeps him within about 2.85 blocks of the creeper.
        assertTrue(sokrates.method_5858(creeper) <= 8.1);

        // Fused again, the creeper is defused during 20 fidget ticks, ends more than 0.5 blocks
        // from its start and leaves at least 20 particles.
        creeper.method_7005(1);
        game.fidget(20);
        assertEquals(-1, creeper.method_7007());
        assertTrue(creeper.method_73189().method_1025(new class_243(4, 0, 0.5)) > 0.25);
        assertTrue(game.world.particles.size() >= 20);
        // He is alive after 20 + 140 fidget ticks and gone after one more; fidgeting keeps
        // standing-still visits away.
        game.fidget(140);
        assertTrue(sokrates.method_5805());
        game.fidget(1);
        assertFalse(sokrates.method_5805());
    }

    @Test
    void sokratesVanishesWithHisCreeper() {
        TestGame game = new TestGame("en_us");
        class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
        game.world.method_8649(creeper);
        creeper.method_7005(1);
        game.tick();
        SokratesEntity sokrates = game.all(SokratesEntity.class).get(0);
        creeper.method_31472();
        game.tick();
        assertFalse(sokrates.method_5805());
    }

    @Test
    void onlyALitFurnaceBringsTheFurnaceQuestion() {
        TestGame game = new TestGame("en_us");
        class_2338 pos = new class_2338(2, 0, 1);
        // The furnace is placed in its default state first, which must bring nobody in 5000 moving
        // ticks.
        class_2363 furnace = new class_2363(class_4970.class_2251.method_9637());
        game.world.method_8501(pos, furnace.method_9564());
        game.fidget(5000);
        assertTrue(game.all(SokratesEntity.class).isEmpty());

        // The same block with field_11105 set to true; the loop fidgets one tick at a time, up to
        // 40000 ticks, until exactly one Sokrates comes with the furnace question.
        game.world.method_8501(pos, furnace.method_9564().method_11657(class_2363.field_11105, true));
        for (int i = 0; i < 40000 && game.all(SokratesEntity.class).isEmpty(); i++) game.fidget(1);
        assertEquals(1, game.all(SokratesEntity.class).size());
        assertTrue(game.awaitDialog().contains(ModTranslations.get("q.furnace")));
    }
}
