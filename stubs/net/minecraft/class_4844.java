// Stand-in for Minecraft's Uuids.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.UUID;

public final class class_4844 {
    /** Eine UUID als vier Ganzzahlen. */
    public static final Codec<UUID> field_25122 = new Codec<>() {
        @Override
        public Object encode(UUID uuid) {
            long most = uuid.getMostSignificantBits();
            long least = uuid.getLeastSignificantBits();
            return new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
        }

        @Override
        public UUID decode(Object data) {
            // No length check here; Minecraft rejects arrays that are not exactly four ints long.
            int[] ints = (int[]) data;
            return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
        }
    };
}
