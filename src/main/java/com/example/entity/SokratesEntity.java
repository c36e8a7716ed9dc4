/*
 * Defines a server-driven mob that walks up to a chosen player and sends them a question, then
 * leaves in a scripted way: walking off, boating away, chasing the player in rage mode, or pushing
 * a creeper away. Setters configure the target player, question index or custom text and creeper
 * id, and three public methods start the exits. All timed behaviour runs in method_5773 on the
 * server, which checks its timers in a fixed order and returns right after any removal. Three
 * inner goals steer movement from the same fields, and method_5652/method_5749 save and restore
 * most of that state.
 */
package com.example.entity;

import com.example.ModTranslations;
import com.example.PhilosophersMod;
import com.example.item.ModItems;
import com.example.network.SokratesCrashPayload;
import com.example.network.SokratesQuestionPayload;
import com.example.sound.ModSounds;
import com.mojang.serialization.Codec;

import java.util.EnumSet;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4844;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class SokratesEntity extends class_1314 {

    /**
     * Muted flag kept in the entity's tracked data rather than a plain field, so both sides read
     * it through isMuted; its default is registered in method_5693.
     */
    private static final class_2940<Boolean> DATA_MUTED =
            class_2945.method_12791(SokratesEntity.class, class_2943.field_13323);

    private UUID targetPlayerUUID;
    private int questionIndex = 0;
    private String customQuestionText = null;
    private boolean hasAskedQuestion = false;
    /**
     * Counts down once per server tick while above zero, and the entity is removed when it reaches
     * 0; -1 means no countdown is running.
     */
    private int despawnTimer = -1;
    /**
     * Same scheme as despawnTimer: -1 is off, and reaching 0 removes both the boat and the entity.
     */
    private int boatTimer = -1;
    /**
     * Entity id of the creeper being pushed; any negative value means no creeper task, and several
     * checks below use creeperTargetId < 0 to mean exactly that.
     */
    private int creeperTargetId = -1;
    /**
     * Only advances while muted, so the sound fires every 60 muted ticks counted from when muting
     * began.
     */
    private int muffledSoundTimer = 0;

    private boolean rageMode = false;
    private UUID rageTargetUUID;
    /**
     * Ticks since startRageMode; 1 to 100 is the countdown, over 100 is the chase, and over 700
     * ends it.
     */
    private int rageTimer = 0;

    public SokratesEntity(class_1299<? extends class_1314> type, class_1937 level) {
        super(type, level);
        this.method_5971();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Default must be registered here, or reading DATA_MUTED in isMuted would have no entry to
        // read.
        builder.method_56912(DATA_MUTED, false);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23717, 48.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals claim the same controls; the three custom goals claim
        // movement and look, so rage outranks approaching the player, which outranks chasing a
        // creeper, and all three override wandering and looking around.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new RageChaseGoal());
        this.field_6201.method_6277(2, new MoveTowardsTargetPlayerGoal());
        this.field_6201.method_6277(3, new ChaseCreeperGoal());
        this.field_6201.method_6277(4, new class_1394(this, 0.8));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));
    }

    public void setTargetPlayer(UUID uuid) {
        this.targetPlayerUUID = uuid;
    }

    public void setQuestionIndex(int index) {
        this.questionIndex = index;
    }

    public void setCreeperTarget(int entityId) {
        this.creeperTargetId = entityId;
    }

    public void setCustomQuestionText(String text) {
        this.customQuestionText = text;
    }

    /**
     * Resets rageTimer to 0 so every call restarts the full five-second warning before the chase,
     * and shows the custom name so the countdown text set each tick is visible.
     */
    public void startRageMode(UUID playerUUID) {
        this.rageMode = true;
        this.rageTargetUUID = playerUUID;
        this.rageTimer = 0;
        this.method_5665(class_2561.method_43470(ModTranslations.get("rage.start")));
        this.method_5880(true);
    }

    public boolean isMuted() {
        return this.field_6011.method_12789(DATA_MUTED);
    }

    private void setMuted(boolean muted) {
        this.field_6011.method_12778(DATA_MUTED, muted);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Tape only works on an unmuted entity; once muted, interaction falls through to the
        // parent behaviour.
        if (stack.method_31574(ModItems.DUCT_TAPE) && !this.isMuted()) {
            // State changes, item use and sound happen only on the server, but success is returned
            // on both sides so the client treats the click as handled.
            if (!this.method_73183().method_8608()) {
                setMuted(true);
                // Marking the question as asked stops both the question check and the 30-second
                // unasked despawn in method_5773, so a muted entity stays until another timer
                // removes it.
                this.hasAskedQuestion = true;
                this.method_5665(class_2561.method_43470(ModTranslations.get("muted")));
                this.method_5880(true);
                stack.method_7934(1);
                this.method_73183().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14788, class_3419.field_15254, 1.0f, 1.0f);
            }
            return class_1269.field_5812;
        }

        return super.method_5688(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel) {
            // Muffled "HELP!" sound when muted
            if (this.isMuted()) {
                muffledSoundTimer++;
                // Example: the counter reaches 60, 120, 180 and so on while muted, so at 20 ticks
                // per second the sound plays every three seconds.
                if (muffledSoundTimer % 60 == 0) {
                    serverLevel.method_8465(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        class_7923.field_41172.method_47983(ModSounds.MUFFLED_HELP),
                        class_3419.field_15250, 3.0f, 1.0f, serverLevel.field_9229.method_43055());
                    PhilosophersMod.LOGGER.info("[Sokrates] Playing muffled sound at {}, {}, {}",
                        this.method_23317(), this.method_23318(), this.method_23321());
                }
            }

            // Despawn timer
            if (despawnTimer > 0) {
                despawnTimer--;
                // A timer set to exactly 0 never triggers, because the countdown only runs while
                // the value is above 0.
                if (despawnTimer == 0) {
                    this.method_31472();
                    // Returning right after removal keeps the later blocks from acting on an
                    // entity that is already gone.
                    return;
                }
            }

            // Boat timer - ride boat for a while then leave
            if (boatTimer > 0) {
                boatTimer--;
                if (this.method_5854() != null) {
                    // Push the boat forward in the direction it faces
                    class_243 forward = class_243.method_1030(0, this.method_5854().method_36454());
                    this.method_5854().method_18799(forward.method_1021(0.5));
                }
                if (boatTimer == 0) {
                    // Remove the boat and despawn
                    if (this.method_5854() != null) {
                        this.method_5854().method_31472();
                    }
                    this.method_31472();
                    return;
                }
            }

            // Rage mode - chase player
            if (rageMode) {
                rageTimer++;
                // The player may be offline, which gives null; that only matters once the warning
                // ends.
                class_3222 ragePlayer = rageTargetUUID != null
                    ? serverLevel.method_8503().method_3760().method_14602(rageTargetUUID) : null;

                // 5-second warning
                if (rageTimer <= 100) {
                    // Counts down 5 to 1: rageTimer 1 gives 99/20 + 1 = 5, 21 gives 79/20 + 1 = 4,
                    // and 100 gives 0 + 1 = 1.
                    int secondsLeft = (100 - rageTimer) / 20 + 1;
                    this.method_5665(class_2561.method_43470("§c§l⚠ " + secondsLeft + "... ⚠"));
                } else {
                    // If the target has logged out or died after the warning, the entity simply
                    // disappears.
                    if (ragePlayer == null || !ragePlayer.method_5805()) {
                        this.method_31472();
                        return;
                    }

                    // Chase the player
                    this.method_5942().method_6335(ragePlayer, 1.8);
                    this.method_5988().method_35111(ragePlayer);

                    // Catch player
                    if (this.method_5858(ragePlayer) < 4.0) {
                        this.method_5665(class_2561.method_43470(ModTranslations.get("rage.caught")));
                        ServerPlayNetworking.send(ragePlayer, new SokratesCrashPayload());
                        this.method_31472();
                        return;
                    }

                    // Give up after another 30 seconds
                    if (rageTimer > 700) {
                        this.method_5665(class_2561.method_43470(ModTranslations.get("rage.giveup")));
                        despawnTimer = 60;
                        rageMode = false;
                    }
                }
            }

            // Creeper chasing behavior
            if (creeperTargetId >= 0) {
                class_1297 target = serverLevel.method_8469(creeperTargetId);
                // Covers an unloaded id, an id now used by a non-creeper entity, and a dead
                // creeper; in each case the entity removes itself.
                if (!(target instanceof class_1548 creeper) || !creeper.method_5805()) {
                    // Creeper dead or gone — despawn
                    this.method_31472();
                    return;
                }
                // Apply superpull - push the creeper away from Sokrates
                class_243 pullDir = creeper.method_73189().method_1020(this.method_73189()).method_1029().method_1021(0.15);
                creeper.method_5762(pullDir.field_1352, 0, pullDir.field_1350);

                // Stop creeper explosion
                creeper.method_7005(-1);
                // Clearing its target keeps the creeper from choosing to re-ignite on the next
                // tick.
                creeper.method_5980(null);

                // Particles around the creeper
                serverLevel.method_65096(class_2398.field_11202,
                    creeper.method_23317(), creeper.method_23318() + 0.5, creeper.method_23321(),
                    3, 0.2, 0.3, 0.2, 0.02);

                // Despawn once older than 8 seconds
                if (this.field_6012 > 160) {
                    this.method_31472();
                    return;
                }
            }

            // Ask question once near target player
            if (!hasAskedQuestion && !this.isMuted() && !rageMode && creeperTargetId < 0 && targetPlayerUUID != null) {
                class_3222 player = serverLevel.method_8503().method_3760().method_14602(targetPlayerUUID);

                // Squared distance 9.0 is 3 blocks, while MoveTowardsTargetPlayerGoal walks until
                // within 2 blocks, so the question normally fires while still approaching.
                if (player != null && this.method_5858(player) < 9.0) {
                    hasAskedQuestion = true;

                    String questionText = customQuestionText != null
                            ? customQuestionText
                            : PhilosophersMod.getQuestion(questionIndex);

                    ServerPlayNetworking.send(player, new SokratesQuestionPayload(
                            this.method_5628(), questionText));
                }
            }

            // Despawn if no question was asked within 30 seconds
            if (!hasAskedQuestion && !rageMode && creeperTargetId < 0 && this.field_6012 > 600) {
                this.method_31472();
            }
        }
    }

    public void walkAwayAndDespawn() {
        // Pick a random direction and walk far
        this.targetPlayerUUID = null;
        double angle = PhilosophersMod.RANDOM.nextDouble() * Math.PI * 2;
        // Target point lies 15 blocks away on a random bearing at the current height; if no path
        // exists the entity still disappears when despawnTimer runs out.
        double x = this.method_23317() + Math.cos(angle) * 15;
        double z = this.method_23321() + Math.sin(angle) * 15;
        this.method_5942().method_6337(x, this.method_23318(), z, 1.0);
        despawnTimer = 80; // despawn after ~4 seconds of walking
    }

    // Ride away in a boat, then despawn
    public void getInBoatAndLeave() {
        // Only runs on the server; on the client, or if the boat type cannot be created, nothing
        // happens and boatTimer stays unset.
        if (this.method_73183() instanceof class_3218 serverLevel) {
            // Spawn a boat at Sokrates' position facing a random direction
            double angle = PhilosophersMod.RANDOM.nextDouble() * Math.PI * 2;
            class_1690 boat = (class_1690) class_1299.field_54410.method_5883(serverLevel, class_3730.field_16461);
            if (boat != null) {
                // The random angle in radians is converted to degrees for the boat's yaw, which
                // method_5773 later reads to push the boat forward.
                boat.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), (float) Math.toDegrees(angle), 0);
                serverLevel.method_8649(boat);
                // Riding the boat is what lets method_5773 find it through method_5854; if
                // mounting fails, the timer still removes the entity.
                this.method_5804(boat);
                boatTimer = 200; // 10 seconds of boating
            }
        }
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Always refusing natural distance despawn leaves removal to the timers and checks in
        // method_5773.
        return false;
    }

    @Override
    public boolean method_5655() {
        return true;
    }

    // Persistence
    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        // UUIDs and custom text are written only when set, so method_5749 leaves the current value
        // in place when the key is absent.
        if (targetPlayerUUID != null) {
            output.method_71468("TargetPlayer", class_4844.field_25122, targetPlayerUUID);
        }
        output.method_71465("QuestionIndex", questionIndex);
        output.method_71472("HasAsked", hasAskedQuestion);
        output.method_71472("IsMuted", this.isMuted());
        if (customQuestionText != null) {
            output.method_71468("CustomQuestion", Codec.STRING, customQuestionText);
        }
        // Timers are saved as-is, including -1, so a reloaded entity continues a countdown from
        // where it stopped.
        output.method_71465("DespawnTimer", despawnTimer);
        output.method_71465("BoatTimer", boatTimer);
        output.method_71472("RageMode", rageMode);
        if (rageTargetUUID != null) {
            output.method_71468("RageTarget", class_4844.field_25122, rageTargetUUID);
        }
        output.method_71465("RageTimer", rageTimer);
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        input.method_71426("TargetPlayer", class_4844.field_25122).ifPresent(uuid -> targetPlayerUUID = uuid);
        questionIndex = input.method_71424("QuestionIndex", 0);
        hasAskedQuestion = input.method_71433("HasAsked", false);
        setMuted(input.method_71433("IsMuted", false));
        customQuestionText = input.method_71426("CustomQuestion", Codec.STRING).orElse(null);
        // Defaults match the field initialisers, so data saved without these keys loads as an idle
        // entity.
        despawnTimer = input.method_71424("DespawnTimer", -1);
        boatTimer = input.method_71424("BoatTimer", -1);
        rageMode = input.method_71433("RageMode", false);
        input.method_71426("RageTarget", class_4844.field_25122).ifPresent(uuid -> rageTargetUUID = uuid);
        rageTimer = input.method_71424("RageTimer", 0);
    }

    // Chase player when rage mode is active, but not immediately
    class RageChaseGoal extends class_1352 {
        RageChaseGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            return rageMode && rageTimer > 100 && rageTargetUUID != null;
        }

        @Override
        public void method_6268() {
            if (SokratesEntity.this.method_73183() instanceof class_3218 sl) {
                class_3222 p = sl.method_8503().method_3760().method_14602(rageTargetUUID);
                if (p != null) {
                    SokratesEntity.this.method_5942().method_6335(p, 1.8);
                    SokratesEntity.this.method_5988().method_35111(p);
                }
            }
        }

        /**
         * Continues exactly as long as it could start, so it ends once rage mode is cleared at the
         * 700-tick limit.
         */
        @Override
        public boolean method_6266() {
            return method_6264();
        }
    }

    // Walk towards the target player
    class MoveTowardsTargetPlayerGoal extends class_1352 {
        MoveTowardsTargetPlayerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Stops once the question is asked or a creeper task exists; rage mode is not checked
            // here, but the higher-priority rage goal takes the same controls.
            if (targetPlayerUUID == null || hasAskedQuestion || creeperTargetId >= 0) return false;
            if (SokratesEntity.this.method_73183() instanceof class_3218 sl) {
                class_3222 p = sl.method_8503().method_3760().method_14602(targetPlayerUUID);
                // Keeps walking only while farther than 2 blocks (squared 4.0), and an offline
                // target yields false.
                return p != null && SokratesEntity.this.method_5858(p) > 4.0;
            }
            return false;
        }

        @Override
        public void method_6268() {
            if (SokratesEntity.this.method_73183() instanceof class_3218 sl) {
                class_3222 p = sl.method_8503().method_3760().method_14602(targetPlayerUUID);
                if (p != null) {
                    SokratesEntity.this.method_5942().method_6335(p, 1.2);
                    SokratesEntity.this.method_5988().method_35111(p);
                }
            }
        }

        @Override
        public boolean method_6266() {
            return method_6264();
        }
    }

    // Chase creeper when superpull is active
    class ChaseCreeperGoal extends class_1352 {
        ChaseCreeperGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            if (creeperTargetId < 0) return false;
            if (SokratesEntity.this.method_73183() instanceof class_3218 sl) {
                class_1297 target = sl.method_8469(creeperTargetId);
                return target instanceof class_1548 && target.method_5805();
            }
            return false;
        }

        @Override
        public void method_6268() {
            if (SokratesEntity.this.method_73183() instanceof class_3218 sl) {
                class_1297 target = sl.method_8469(creeperTargetId);
                // Only checks for null, relying on method_6264/method_6266 to have confirmed it is
                // a living creeper.
                if (target != null) {
                    SokratesEntity.this.method_5942().method_6335(target, 1.4);
                    SokratesEntity.this.method_5988().method_35111(target);
                }
            }
        }

        @Override
        public boolean method_6266() {
            return method_6264();
        }
    }
}
