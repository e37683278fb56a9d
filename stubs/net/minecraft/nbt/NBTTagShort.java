/* Stand-in for the host (Minecraft 1.7.10): a tag holding one short. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase {
	short value;

	public NBTTagShort(short value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 2;
	}

	void write(DataOutput out) throws IOException {
		out.writeShort(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readShort();
	}

	public NBTBase func_74737_b() {
		return new NBTTagShort(value);
	}

	public String toString() {
		// Gives the bare number; the host appends s.
		return String.valueOf(value);
	}
}
