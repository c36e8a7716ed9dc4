// Stand-in for Minecraft's EntityModelLayers.
package net.minecraft;

public final class class_5602 {
    public static final String field_27577 = "minecraft:player#main";
}
