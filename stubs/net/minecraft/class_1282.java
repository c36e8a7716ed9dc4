// Stand-in for Minecraft's DamageSource: a damage type and who dealt it.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_48789(class_6862<String> tag) {
        return tag.values().contains(type);
    }
}
