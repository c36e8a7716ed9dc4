/*
 * Registers two entity types, philosophers_mod:sokrates and philosophers_mod:diogenes. They are
 * built the same way apart from their constructors: size 0.6 by 1.8, method_27299(64), and the
 * same key passed to both the builder and the registry call. register() then attaches each type's
 * attribute set from its createAttributes method.
 */
package com.example.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

    public static final class_5321<class_1299<?>> SOKRATES_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655("philosophers_mod", "sokrates")
    );

    public static final class_1299<SokratesEntity> SOKRATES = class_2378.method_39197(
            class_7923.field_41177,
            SOKRATES_KEY,
            class_1299.class_1300.method_5903(SokratesEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.8f)
                    .method_27299(64)
                    .method_5905(SOKRATES_KEY)
    );

    public static final class_5321<class_1299<?>> DIOGENES_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655("philosophers_mod", "diogenes")
    );

    public static final class_1299<DiogenesEntity> DIOGENES = class_2378.method_39197(
            class_7923.field_41177,
            DIOGENES_KEY,
            class_1299.class_1300.method_5903(DiogenesEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.8f)
                    .method_27299(64)
                    .method_5905(DIOGENES_KEY)
    );

    /**
     * Calling this static method first runs the class's static initialization, so both types are
     * already registered when their attributes are attached.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(SOKRATES, SokratesEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(DIOGENES, DiogenesEntity.createAttributes());
    }
}
