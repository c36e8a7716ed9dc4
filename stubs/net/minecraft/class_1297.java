// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id = NEXT_ID.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    public final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    public int field_6012;
    double x, y, z;
    private float yaw;
    private class_243 velocity = new class_243(0, 0, 0);
    private class_1297 vehicle;
    public class_2561 customName;
    public boolean customNameVisible;
    boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = new class_2945(builder.values);
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Altert, bewegt sich um seine Geschwindigkeit (mit Reibung) oder mit seinem Fahrzeug. */
    public void method_5773() {
        field_6012++;
        if (vehicle != null && vehicle.removed) {
            vehicle = null;
        }
        if (vehicle != null) {
            x = vehicle.x;
            y = vehicle.y;
            z = vehicle.z;
        } else {
            x += velocity.field_1352;
            y += velocity.field_1351;
            z += velocity.field_1350;
            // Velocity halves every tick and there is no gravity, unlike Minecraft, whose entities
            // fall and lose a smaller share of their speed.
            velocity = velocity.method_1021(0.5);
        }
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_73189() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double method_5858(class_1297 other) {
        return method_73189().method_1025(other.method_73189());
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        // Pitch is ignored here, while Minecraft stores it as well.
        this.yaw = yaw;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz);
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5804(class_1297 vehicle) {
        // Riding always succeeds and the vehicle gets no passenger list, unlike Minecraft, where
        // mounting can be refused.
        this.vehicle = vehicle;
        return true;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5655() {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_5819 method_59922() {
        return random;
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }
}
