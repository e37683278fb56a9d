/* Stand-in for the host (Minecraft 1.7.10): a tag holding one long. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase {
	long value;

	public NBTTagLong(long value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 4;
	}

	void write(DataOutput out) throws IOException {
		out.writeLong(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readLong();
	}

	public NBTBase func_74737_b() {
		return new NBTTagLong(value);
	}

	public String toString() {
		// Gives the bare number; the host appends L.
		return String.valueOf(value);
	}
}
