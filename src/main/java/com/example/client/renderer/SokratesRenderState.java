/*
 * Render state that carries the muted flag from SokratesEntity to texture selection; it is false
 * until filled.
 */
package com.example.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;

@Environment(EnvType.CLIENT)
public class SokratesRenderState extends class_10034 {

    public boolean isMuted = false;
}
