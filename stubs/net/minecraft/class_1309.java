// Stand-in for Minecraft's LivingEntity: health from its attributes, damage and death.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    public float health;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = (float) attribute(class_5134.field_23716, 20);
    }

    double attribute(String name, double fallback) {
        class_5132.class_5133 attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        return attributes == null ? fallback : attributes.values.getOrDefault(name, fallback);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public void method_64419(class_1282 source, float amount) {
        if (!method_5805() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return;
        }
        // Damage comes straight off health with no armor or invulnerability time, and dying only
        // fires the death event.
        health -= amount;
        if (health <= 0) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }
}
