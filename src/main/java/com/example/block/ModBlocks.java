/*
 * Registers one block, philosophers_mod:poop, whose shape is a fixed three-tier stack of boxes.
 * The registry key is built first and reused by both the settings chain and the registry call. The
 * block is created and registered during static initialization, so the empty register() only has
 * to be called to trigger it.
 */
package com.example.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    private static final class_5321<class_2248> POOP_KEY = class_5321.method_29179(
            class_7924.field_41254,
            class_2960.method_60655("philosophers_mod", "poop")
    );

    public static final class_2248 POOP = class_2378.method_39197(
            class_7923.field_41175,
            POOP_KEY,
            new PoopBlock(class_4970.class_2251.method_9637()
                    .method_63500(POOP_KEY)
                    .method_31710(class_3620.field_16000)
                    .method_9626(class_2498.field_11545)
                    .method_9618()
                    .method_22488()
                    .method_9634()
                    .method_50012(class_3619.field_15971)
            )
    );

    /**
     * Calling this from setup forces ModBlocks to initialize, which runs the static registration
     * of POOP, so the body can stay empty.
     */
    public static void register() {}

    public static class PoopBlock extends class_2248 {

        /**
         * Each box sits on top of the one before and is narrower, all centred on x = z = 8: 8×3×8
         * for y 0–3, 6×2×6 for y 3–5, and 4×2×4 for y 5–7.
         */
        private static final class_265 SHAPE = class_259.method_17786(
                class_2248.method_9541(4, 0, 4, 12, 3, 12),
                class_2248.method_9541(5, 3, 5, 11, 5, 11),
                class_2248.method_9541(6, 5, 6, 10, 7, 10)
        );

        public PoopBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected class_265 method_9530(
                class_2680 state, class_1922 world, class_2338 pos,
                class_3726 context
        ) {
            // The same prebuilt shape is returned for every state, position and context.
            return SHAPE;
        }
    }
}
