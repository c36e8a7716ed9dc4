// Stand-in for Minecraft's World: its entities, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    /** Ein Geräusch oder Partikel: was, wo und wie viele. */
    public record Effect(Object what, double x, double y, double z, int count) {
    }

    public final List<class_1297> entities = new ArrayList<>();
    public final List<Effect> sounds = new ArrayList<>();
    public final class_5819 field_9229 = new class_5819();

    /** Der Stand-in-Host führt nur die Serverwelt. */
    public boolean method_8608() {
        return false;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.removed && type.isInstance(e) && e.method_5829().intersects(box))
                .map(type::cast).filter(predicate).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        // Sounds are only recorded, with count 1. Volume, pitch, category and the player to leave
        // out are ignored.
        sounds.add(new Effect(sound, x, y, z, 1));
    }

    public void method_8465(class_1657 player, double x, double y, double z, class_6880<class_3414> sound,
                            class_3419 category, float volume, float pitch, long seed) {
        method_43128(player, x, y, z, sound.value(), category, volume, pitch);
    }
}
