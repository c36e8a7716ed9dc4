/*
 * Generic client renderer for any class_1314 subclass. It draws the entity with a class_572 model
 * built from the context layer class_5602.field_27577 and with one texture fixed at construction.
 */
package com.example.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1314;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class PhilosopherRenderer<T extends class_1314>
        extends class_909<T, class_10034, class_572<class_10034>> {

    private final class_2960 texture;

    public PhilosopherRenderer(class_5617.class_5618 context, class_2960 texture) {
        super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f);
        this.texture = texture;
    }

    @Override
    public class_10034 method_55269() {
        return new class_10034();
    }

    @Override
    public void method_62366(T entity, class_10034 state, float tickDelta) {
        super.method_62366(entity, state, tickDelta);
    }

    /**
     * The state is ignored, so every entity drawn by this renderer instance gets the same texture.
     */
    @Override
    public class_2960 method_3885(class_10034 state) {
        return texture;
    }
}
