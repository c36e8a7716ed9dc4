/*
 * Server-side entry point that registers the mod's content and three network payload types, then
 * decides when Sokrates and Diogenes appear. Spawns come from event callbacks: a player killing
 * something, a player taking a tagged kind of damage, and a per-tick loop that checks creepers,
 * furnaces, players standing still and a periodic Diogenes roll near class_1646 entities. The
 * instance keeps per-player and per-creeper sets that stop a trigger from firing again and again,
 * and these are cleared on fixed tick intervals. Answers from the client dialog come back as
 * answer payloads and are sent to the matching Sokrates entity.
 */
package com.example;

import com.example.block.ModBlocks;
import com.example.entity.DiogenesEntity;
import com.example.entity.ModEntities;
import com.example.entity.SokratesEntity;
import com.example.item.ModItems;
import com.example.network.SokratesAnswerPayload;
import com.example.network.SokratesCrashPayload;
import com.example.network.SokratesQuestionPayload;
import com.example.sound.ModSounds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_8103;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Philosophen Mod - Server-Klasse
 *
 * SERVERSEITIG: Wird auf dem dedizierten Server UND in Singleplayer ausgeführt.
 * KLIENTSEITIG: PhilosophersModClient macht den Rest (Screen, Renderer, etc.)
 */
public class PhilosophersMod implements ModInitializer {

    public static final String MOD_ID = "philosophers_mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * One shared random source for all spawn chances, offsets, angles and question picks.
     */
    public static final Random RANDOM = new Random();

    /** Schlüssel der allgemeinen philosophischen Fragen (Texte DE/EN über ModTranslations) */
    public static final String[] QUESTION_KEYS = {
        "q.sword", "q.armor", "q.food", "q.house",
        "q.diamond", "q.torch", "q.bow",
        "q.bed", "q.burger"
    };

    /** Gibt die Frage zum Index in der aktuellen Sprache zurück (DE/EN) */
    public static String getQuestion(int index) {
        // The modulo wraps any non-negative index into the array, e.g. index 10 gives 10 % 9 = 1,
        // which is "q.armor"; a negative index still throws, because Java's % keeps the sign.
        return ModTranslations.get(QUESTION_KEYS[index % QUESTION_KEYS.length]);
    }

    // Zoo-Events: Tracking
    private final Set<Integer> askedCreepers = new HashSet<>();
    /**
     * Holds the UUIDs of players already asked the furnace question; it is cleared together with
     * shieldCooldown every 600 ticks, so each of these triggers fires at most once per player in
     * each window.
     */
    private final Set<UUID> furnaceCooldown = new HashSet<>();
    private int furnaceCooldownTimer = 0;
    private final Set<UUID> shieldCooldown = new HashSet<>();
    /**
     * Together with afkTicks and afkAsked this tracks the position from the previous tick, the
     * count of consecutive ticks without movement, and whether the idle question was already sent.
     */
    private final Map<UUID, class_243> lastPlayerPositions = new HashMap<>();
    private final Map<UUID, Integer> afkTicks = new HashMap<>();
    private final Set<UUID> afkAsked = new HashSet<>();

    // Diogenes-Spawn: Timer-Tracking
    private int diogenesSpawnTimer = 0;

    @Override
    public void onInitialize() {
        // Content is registered first so that the spawn code in the callbacks below can rely on
        // ModEntities.SOKRATES and ModEntities.DIOGENES.
        ModEntities.register();
        ModItems.register();
        ModSounds.register();
        ModBlocks.register();

        // Question and crash payloads go from server to client and answers from client to server;
        // each type is registered with its codec before the receiver below uses it.
        PayloadTypeRegistry.playS2C().register(SokratesQuestionPayload.TYPE, SokratesQuestionPayload.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SokratesCrashPayload.TYPE, SokratesCrashPayload.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(SokratesAnswerPayload.TYPE, SokratesAnswerPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SokratesAnswerPayload.TYPE, (payload, context) -> {
            class_3222 player = context.player();
            class_3218 level = player.method_51469();
            // The lookup and the Sokrates action are passed to execute instead of running directly
            // inside the network callback.
            level.method_8503().execute(() -> {
                class_1297 entity = level.method_8469(payload.entityId());
                // If the id no longer resolves, or resolves to something other than a
                // SokratesEntity, the answer is silently dropped.
                if (entity instanceof SokratesEntity sokrates) {
                    // Index 1 sends him off by boat and 2 starts rage mode against the answering
                    // player's UUID; every other value, including out-of-range ones, falls through
                    // to walking away.
                    if (payload.answerIndex() == 1) {
                        sokrates.getInBoatAndLeave();
                    } else if (payload.answerIndex() == 2) {
                        sokrates.startRageMode(player.method_5667());
                    } else {
                        // Antwort 0 = "keine Ahnung" / X-Schließen → Sokrates läuft weg
                        sokrates.walkAwayAndDespawn();
                    }
                }
            });
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_3222 player) {
                // Only kills credited to a class_3222 count, and each one has a 30% chance to
                // bring Sokrates with a question chosen from the killer's main-hand item.
                if (RANDOM.nextFloat() < 0.3f) {
                    String question = getContextualQuestion(player);
                    spawnSokratesNearPlayerWithQuestion(player, question);
                }
            }
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> {
            if (entity instanceof class_3222 player) {
                // Fires only when the victim is a player and both checks hold; the UUID set then
                // allows one shield question per player until the next 600-tick reset.
                if (player.method_6039() && damageSource.method_48789(class_8103.field_42247)) {
                    if (!shieldCooldown.contains(player.method_5667())) {
                        shieldCooldown.add(player.method_5667());
                        spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.shield"));
                    }
                }
            }
            // Always returns true, so this listener never cancels damage and only watches for the
            // trigger.
            return true;
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The timer is global, not per player: at 600 ticks both cooldown sets are emptied at
            // once, so a player asked at tick 599 can be asked again on the very next tick.
            furnaceCooldownTimer++;
            if (furnaceCooldownTimer >= 600) {
                furnaceCooldownTimer = 0;
                furnaceCooldown.clear();
                shieldCooldown.clear();
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 level = player.method_51469();

                // --- Creeper Nähe ---
                List<class_1548> creepers = level.method_18467(class_1548.class,
                    player.method_5829().method_1014(12.0));
                for (class_1548 creeper : creepers) {
                    // Each creeper id triggers only once until askedCreepers is cleared every 200
                    // server ticks, after which the same creeper can bring Sokrates again.
                    if (creeper.method_7007() > 0 && !askedCreepers.contains(creeper.method_5628())) {
                        askedCreepers.add(creeper.method_5628());
                        // Anschwellen umkehren und Ziel löschen, damit der Creeper nicht explodiert
                        creeper.method_7005(-1);
                        creeper.method_5980(null);
                        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, level);
                        // (nextDouble() - 0.5) * 4.0 lies between -2 and 2, so Sokrates appears
                        // within two blocks of the creeper on X and Z, at the creeper's own
                        // height.
                        double offsetX = (RANDOM.nextDouble() - 0.5) * 4.0;
                        double offsetZ = (RANDOM.nextDouble() - 0.5) * 4.0;
                        sokrates.method_5808(creeper.method_23317() + offsetX, creeper.method_23318(),
                                creeper.method_23321() + offsetZ, 0.0F, 0.0F);
                        sokrates.method_5665(class_2561.method_43470("§e\"" + ModTranslations.get("q.creeper") + "\""));
                        sokrates.method_5880(true);
                        // Unlike the other spawns this one sets no target player and no dialog
                        // question; the question is shown only as the entity's name text, and the
                        // creeper's id is stored on Sokrates.
                        sokrates.setCreeperTarget(creeper.method_5628());
                        level.method_8649(sokrates);
                        // The break limits this to one new Sokrates per player per tick, even when
                        // several creepers qualify.
                        break;
                    }
                }

                // --- Schmelzofen ---
                if (!furnaceCooldown.contains(player.method_5667()) && RANDOM.nextFloat() < 0.002f) {
                    // The roll of 0.002 per tick fires about once every 500 ticks on average; only
                    // then is the box from (-3,-1,-3) to (3,1,3) scanned, which is 7 × 3 × 7 = 147
                    // positions.
                    class_2338 playerPos = player.method_24515();
                    boolean foundFurnace = false;
                    for (class_2338 pos : class_2338.method_10097(
                            playerPos.method_10069(-3, -1, -3), playerPos.method_10069(3, 1, 3))) {
                        if (level.method_8320(pos).method_26204() instanceof class_2363) {
                            // The first class_2363 block whose field_11105 property is true ends
                            // the scan.
                            if (level.method_8320(pos).method_11654(class_2363.field_11105)) {
                                foundFurnace = true; break;
                            }
                        }
                    }
                    if (foundFurnace) {
                        // The cooldown is added only when a match is found, so a roll with no
                        // match does not use up the player's 600-tick window.
                        furnaceCooldown.add(player.method_5667());
                        spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.furnace"));
                    }
                }
            }

            // --- AFK Erkennung (jeden Tick prüfen, Frage nach 1200 Ticks Stillstand) ---
            for (class_3222 player : server.method_3760().method_14571()) {
                // This second pass runs after the creeper and furnace loop in the same tick and
                // keeps its own state per UUID.
                UUID uuid = player.method_5667();
                class_243 currentPos = player.method_73189();
                class_243 lastPos = lastPlayerPositions.get(uuid);
                // On a player's first tick there is no stored position, so the else branch starts
                // the counter at 0; only distance values below 0.01 count as standing still.
                if (lastPos != null && lastPos.method_1025(currentPos) < 0.01) {
                    afkTicks.merge(uuid, 1, Integer::sum);
                } else {
                    afkTicks.put(uuid, 0);
                    afkAsked.remove(uuid);
                }
                lastPlayerPositions.put(uuid, currentPos);

                // One question per still period: afkAsked blocks repeats until the player moves,
                // which resets the counter and clears the flag so the next 1200-tick idle stretch
                // asks again.
                if (afkTicks.getOrDefault(uuid, 0) >= 1200 && !afkAsked.contains(uuid)) {
                    afkAsked.add(uuid);
                    spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.afk"));
                }
            }

            // The clearing uses the server's tick count, not a local counter, so it happens
            // whenever that count is a multiple of 200.
            if (server.method_3780() % 200 == 0) askedCreepers.clear();

            // --- Diogenes Spawn-Timer (alle 60 Sekunden prüfen) ---
            diogenesSpawnTimer++;
            // Once the window closes, each online player independently gets a 10% roll.
            if (diogenesSpawnTimer >= 1200) {
                diogenesSpawnTimer = 0;
                for (class_3222 player : server.method_3760().method_14571()) {
                    if (RANDOM.nextFloat() < 0.10f) {
                        class_3218 level = player.method_51469();
                        List<class_1646> villagers = level.method_18467(class_1646.class,
                            player.method_5829().method_1014(32.0));
                        // Needs at least one class_1646 within 32 blocks and no Diogenes within
                        // 48, so the wider radius stops a second one spawning near an existing
                        // one.
                        if (!villagers.isEmpty()) {
                            List<DiogenesEntity> nearby = level.method_18467(DiogenesEntity.class,
                                player.method_5829().method_1014(48.0));
                            if (nearby.isEmpty()) {
                                class_1646 v = villagers.get(RANDOM.nextInt(villagers.size()));
                                DiogenesEntity diogenes = new DiogenesEntity(ModEntities.DIOGENES, level);
                                // Offsets of ±3 blocks around the chosen villager; the height then
                                // comes from the method_8598 lookup at that column, not from the
                                // villager's height.
                                double ox = (RANDOM.nextDouble() - 0.5) * 6.0;
                                double oz = (RANDOM.nextDouble() - 0.5) * 6.0;
                                class_2338 surfacePos = level.method_8598(
                                        class_2902.class_2903.field_13203,
                                        class_2338.method_49637(v.method_23317() + ox, 0, v.method_23321() + oz));
                                diogenes.method_5808(surfacePos.method_10263() + 0.5, surfacePos.method_10264(),
                                        surfacePos.method_10260() + 0.5, (float)(RANDOM.nextDouble() * 360), 0);
                                level.method_8649(diogenes);
                            }
                        }
                    }
                }
            }
        });

        LOGGER.info("Philosophen Mod geladen! Sokrates und Diogenes sind bereit.");
    }

    /**
     * Places Sokrates the same way as spawnSokratesNearPlayerWithQuestion but stores a question
     * index instead of finished text.
     */
    private void spawnSokratesNearPlayer(class_3222 player, int questionIndex) {
        class_3218 level = player.method_51469();
        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, level);
        // Picks a random point on a ring around the player; e.g. angle 0 and dist 10 gives x + 10
        // at the same z.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double dist = 8.0 + RANDOM.nextDouble() * 7.0; // 8-15 Blöcke Entfernung
        double x = player.method_23317() + Math.cos(angle) * dist;
        double z = player.method_23321() + Math.sin(angle) * dist;
        // Bodenhöhe an der Zielposition ermitteln
        class_2338 surfacePos = level.method_8598(
                class_2902.class_2903.field_13203,
                class_2338.method_49637(x, 0, z));
        // Adding 0.5 centres the entity on the block found by the height lookup, and the yaw is
        // random between 0 and 360.
        sokrates.method_5808(
                surfacePos.method_10263() + 0.5,
                surfacePos.method_10264(),
                surfacePos.method_10260() + 0.5,
                (float)(RANDOM.nextDouble() * 360), 0);
        sokrates.setTargetPlayer(player.method_5667());
        sokrates.setQuestionIndex(questionIndex);
        level.method_8649(sokrates);
    }

    /**
     * The text arrives already translated, so the language is fixed here on the server from
     * ModTranslations' current setting, not on the receiving client.
     */
    private void spawnSokratesNearPlayerWithQuestion(class_3222 player, String questionText) {
        class_3218 level = player.method_51469();
        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, level);
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double dist = 8.0 + RANDOM.nextDouble() * 7.0; // 8-15 Blöcke Entfernung
        double x = player.method_23317() + Math.cos(angle) * dist;
        double z = player.method_23321() + Math.sin(angle) * dist;
        // Bodenhöhe an der Zielposition ermitteln
        class_2338 surfacePos = level.method_8598(
                class_2902.class_2903.field_13203,
                class_2338.method_49637(x, 0, z));
        sokrates.method_5808(
                surfacePos.method_10263() + 0.5,
                surfacePos.method_10264(),
                surfacePos.method_10260() + 0.5,
                (float)(RANDOM.nextDouble() * 360), 0);
        sokrates.setTargetPlayer(player.method_5667());
        sokrates.setCustomQuestionText(questionText);
        level.method_8649(sokrates);
    }

    /**
     * Checks the main-hand item in order and the first match wins: both tag checks lead to
     * question 0 and the two listed items lead to question 6.
     */
    private String getContextualQuestion(class_3222 player) {
        class_1799 mainHand = player.method_6047();
        if (mainHand.method_31573(class_3489.field_42611)) return getQuestion(0);
        if (mainHand.method_31574(class_1802.field_8102) || mainHand.method_31574(class_1802.field_8399)) return getQuestion(6);
        if (mainHand.method_31573(class_3489.field_42612) || mainHand.method_31573(class_3489.field_42614)) return getQuestion(0);
        // nextInt(9) yields 0 to 8, so every key in QUESTION_KEYS can be picked when no item rule
        // matched.
        return getQuestion(RANDOM.nextInt(QUESTION_KEYS.length));
    }
}
