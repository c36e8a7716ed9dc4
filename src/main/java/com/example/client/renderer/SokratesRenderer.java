/*
 * Client renderer for SokratesEntity that switches between two textures depending on whether the
 * entity is muted. Each frame, method_62366 copies entity.isMuted() into a SokratesRenderState,
 * and method_3885 reads only that state. The flag therefore has to be copied there for the texture
 * to change at all.
 */
package com.example.client.renderer;

import com.example.entity.SokratesEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class SokratesRenderer
        extends class_909<SokratesEntity, SokratesRenderState, class_572<SokratesRenderState>> {

    private static final class_2960 NORMAL_TEXTURE = class_2960.method_60655(
            "philosophers_mod", "textures/entity/sokrates.png"
    );
    private static final class_2960 MUTED_TEXTURE = class_2960.method_60655(
            "philosophers_mod", "textures/entity/sokrates_muted.png"
    );

    public SokratesRenderer(class_5617.class_5618 context) {
        super(context,
                new class_572<>(context.method_32167(class_5602.field_27577)),
                0.5f);
    }

    @Override
    public SokratesRenderState method_55269() {
        return new SokratesRenderState();
    }

    @Override
    public void method_62366(SokratesEntity entity, SokratesRenderState state, float tickDelta) {
        super.method_62366(entity, state, tickDelta);
        // This copy runs after super so the base fields are filled first. Without it, the state
        // keeps its default false and the normal texture is shown.
        state.isMuted = entity.isMuted();
    }

    @Override
    public class_2960 method_3885(SokratesRenderState state) {
        return state.isMuted ? MUTED_TEXTURE : NORMAL_TEXTURE;
    }
}
