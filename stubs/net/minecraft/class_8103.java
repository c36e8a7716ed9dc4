// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft;

import java.util.Set;

public final class class_8103 {
    public static final class_6862<String> field_42247 = new class_6862<>(Set.of("arrow", "trident"));
}
