// Stand-in for Minecraft's RegistryByteBuf: the bytes a play payload is written to and read from.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int readIndex;

    public void writeByte(int value) {
        bytes.put((byte) value);
    }

    public byte readByte() {
        if (!isReadable()) {
            throw new IndexOutOfBoundsException("Read past the written bytes");
        }
        return bytes.get(readIndex++);
    }

    public boolean isReadable() {
        return readIndex < bytes.position();
    }
}
