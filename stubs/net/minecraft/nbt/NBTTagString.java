/* Stand-in for the host (Minecraft 1.7.10): a tag holding one String. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	String value;

	public NBTTagString(String value) {
		this.value = value;
	}

	public byte func_74732_a() {
		return 8;
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readUTF();
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(value);
	}

	public String toString() {
		// Bare text here; the host wraps it in quotes.
		return String.valueOf(value);
	}
}
