/* Stand-in for the host (Minecraft 1.7.10): a tag holding one int[]. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagIntArray extends NBTBase {
	int[] value;

	public NBTTagIntArray(int[] value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 11;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(value.length); for (int i : value) out.writeInt(i);
	}

	void read(DataInput in) throws IOException {
		value = new int[in.readInt()]; for (int i = 0; i < value.length; i++) value[i] = in.readInt();
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(value.clone());
	}

	public String toString() {
		return java.util.Arrays.toString(value);
	}
}
