/* Stand-in for the host (Minecraft 1.7.10): a tag holding one int. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase {
	int value;

	public NBTTagInt(int value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 3;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readInt();
	}

	public NBTBase func_74737_b() {
		return new NBTTagInt(value);
	}

	public String toString() {
		return String.valueOf(value);
	}
}
