// Stand-in for Minecraft's FriendlyByteBuf, which is not served here: only the members this mod calls.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
        return this;
    }

    public int readInt() {
        int value = ByteBuffer.wrap(written.toByteArray(), readerIndex, 4).getInt();
        readerIndex += 4;
        return value;
    }

    /**
     * Prefixes UTF-8 bytes with a fixed four-byte length and no size limit; Minecraft writes a
     * VarInt and caps strings.
     */
    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        written.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        int length = readInt();
        String value = new String(written.toByteArray(), readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return value;
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        return writeInt(value.ordinal());
    }

    public <T extends Enum<T>> T m_130066_(Class<T> enumClass) {
        return enumClass.getEnumConstants()[readInt()];
    }
}
