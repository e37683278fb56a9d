/* Stand-in for the host (Minecraft 1.7.10): a tag holding one float. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase {
	float value;

	public NBTTagFloat(float value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 5;
	}

	void write(DataOutput out) throws IOException {
		out.writeFloat(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readFloat();
	}

	public NBTBase func_74737_b() {
		return new NBTTagFloat(value);
	}

	public String toString() {
		// Gives the bare number; the host appends f.
		return String.valueOf(value);
	}
}
