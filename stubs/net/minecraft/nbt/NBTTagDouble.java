/* Stand-in for the host (Minecraft 1.7.10): a tag holding one double. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase {
	double value;

	public NBTTagDouble(double value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 6;
	}

	void write(DataOutput out) throws IOException {
		out.writeDouble(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readDouble();
	}

	public NBTBase func_74737_b() {
		return new NBTTagDouble(value);
	}

	public String toString() {
		// Gives the bare number; the host appends d.
		return String.valueOf(value);
	}
}
