/*
 * Signals, with no data, the event named in the doc comment under TYPE, keyed
 * philosophers_mod:sokrates_crash. method_56431 builds the codec from one shared instance, which
 * matches any decoded one, because records with no components are all equal.
 */
package com.example.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Server → Client: Sokrates hat den Spieler erwischt, der Client stürzt ab */
public record SokratesCrashPayload() implements class_8710 {

    public static final class_8710.class_9154<SokratesCrashPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("philosophers_mod", "sokrates_crash"));

    public static final class_9139<class_9129, SokratesCrashPayload> STREAM_CODEC =
            class_9139.method_56431(new SokratesCrashPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
