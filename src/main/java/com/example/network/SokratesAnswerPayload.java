/*
 * Carries the answer described in the doc comment as two ints. STREAM_CODEC writes entityId and
 * then answerIndex, and decodes them in that order into the record constructor. method_56479
 * returns TYPE, keyed philosophers_mod:sokrates_answer.
 */
package com.example.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Client → Server: die gewählte Antwort (0-2) auf die Frage des Sokrates mit dieser Entity-ID */
public record SokratesAnswerPayload(int entityId, int answerIndex) implements class_8710 {

    public static final class_8710.class_9154<SokratesAnswerPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("philosophers_mod", "sokrates_answer"));

    /**
     * Both fields use the same int codec, so swapping the two getter lines would swap the values
     * on the wire without any error.
     */
    public static final class_9139<class_9129, SokratesAnswerPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, SokratesAnswerPayload::entityId,
            class_9135.field_48550, SokratesAnswerPayload::answerIndex,
            SokratesAnswerPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
