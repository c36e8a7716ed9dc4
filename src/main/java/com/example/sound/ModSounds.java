/*
 * Registers one class_3414, made from the id philosophers_mod:muffled_help, under that same id in
 * class_7923.field_41172 while the class initializes. The empty register() only forces that
 * initialization.
 */
package com.example.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    private static final class_2960 MUFFLED_HELP_ID =
            class_2960.method_60655("philosophers_mod", "muffled_help");

    public static final class_3414 MUFFLED_HELP = class_2378.method_10230(
            class_7923.field_41172,
            MUFFLED_HELP_ID,
            class_3414.method_47908(MUFFLED_HELP_ID)
    );

    public static void register() {}
}
