/*
 * Builds the key philosophers_mod:duct_tape in class_7924.field_41197 and registers one new
 * class_1792 under it in class_7923.field_41178 while the class initializes. register() has an
 * empty body, so calling it only forces that initialization.
 */
package com.example.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    private static final class_5321<class_1792> DUCT_TAPE_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655("philosophers_mod", "duct_tape")
    );

    public static final class_1792 DUCT_TAPE = class_2378.method_39197(
            class_7923.field_41178,
            DUCT_TAPE_KEY,
            new class_1792(new class_1792.class_1793().method_63686(DUCT_TAPE_KEY))
    );

    public static void register() {}
}
