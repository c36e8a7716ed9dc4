/*
 * Pairs the questioner's entity id with the question text. STREAM_CODEC writes entityId with
 * class_9135.field_48550, then questionText with class_9135.field_48554, and reads them back in
 * that order into the constructor. method_56479 returns TYPE, keyed
 * philosophers_mod:sokrates_question.
 */
package com.example.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Server → Client: Sokrates stellt seine Frage */
public record SokratesQuestionPayload(int entityId, String questionText) implements class_8710 {

    public static final class_8710.class_9154<SokratesQuestionPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("philosophers_mod", "sokrates_question"));

    public static final class_9139<class_9129, SokratesQuestionPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, SokratesQuestionPayload::entityId,
            class_9135.field_48554, SokratesQuestionPayload::questionText,
            SokratesQuestionPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
