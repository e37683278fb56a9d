/* Stand-in for the host (Minecraft 1.7.10): a tag holding one byte. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
	byte value;

	public NBTTagByte(byte value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 1;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readByte();
	}

	public NBTBase func_74737_b() {
		return new NBTTagByte(value);
	}

	public String toString() {
		// Gives the bare number; the host appends b.
		return String.valueOf(value);
	}
}
