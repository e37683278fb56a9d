/* Stand-in for the host (Minecraft 1.7.10): a tag holding one byte[]. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByteArray extends NBTBase {
	byte[] value;

	public NBTTagByteArray(byte[] value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 7;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(value.length); out.write(value);
	}

	void read(DataInput in) throws IOException {
		value = new byte[in.readInt()]; in.readFully(value);
	}

	public NBTBase func_74737_b() {
		return new NBTTagByteArray(value.clone());
	}

	public String toString() {
		// The host prints only the length, as [n bytes].
		return java.util.Arrays.toString(value);
	}
}
