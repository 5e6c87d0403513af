// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.charset.*;
import java.util.*;

public class FriendlyByteBuf {
	private byte[] data = new byte[32];
	private int readerIndex, writerIndex;

	public FriendlyByteBuf writeByte(int value) {
		if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writerIndex++] = (byte) value;
		return this;
	}

	private int advance(int length) {
		if (length < 0 || length > writerIndex - readerIndex) throw new IndexOutOfBoundsException("Read past the end");
		return (readerIndex += length) - length;
	}

	public byte readByte() { return data[advance(1)]; }
	public FriendlyByteBuf writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }
	public boolean readBoolean() { return readByte() != 0; }

	public FriendlyByteBuf writeFloat(float value) {
		int bits = Float.floatToIntBits(value);
		for (int shift = 24; shift >= 0; shift -= 8) writeByte(bits >>> shift);
		return this;
	}

	public float readFloat() {
		int bits = 0;
		for (int i = 0; i < 4; i++) bits = bits << 8 | readByte() & 0xFF;
		return Float.intBitsToFloat(bits);
	}

	public FriendlyByteBuf writeVarInt(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) writeByte(value & 0x7F | 0x80);
		return writeByte(value);
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}

	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		for (byte b : bytes) writeByte(b);
		return this;
	}

	/**
	 * No maximum length is checked here, unlike Minecraft's readUtf, which rejects strings longer
	 * than 32767 characters.
	 */
	public String readUtf() {
		int length = readVarInt();
		return new String(data, advance(length), length, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeEnum(Enum<?> value) { return writeVarInt(value.ordinal()); }
	public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }
}
