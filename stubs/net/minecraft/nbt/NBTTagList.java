/* Stand-in for the host (Minecraft 1.7.10): a list of tags of one type. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte type = 0;

	public byte func_74732_a() {
		return 9;
	}

	/** appendTag */
	public void func_74742_a(NBTBase tag) {
		// Any tag is added and sets the list's type; the host skips a tag whose type differs from
		// the list's.
		type = tag.func_74732_a();
		tags.add(tag);
	}

	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
	}

	/** getStringTagAt */
	public String func_150307_f(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagString ? ((NBTTagString) tags.get(i)).value : "";
	}

	/** tagCount */
	public int func_74745_c() {
		return tags.size();
	}

	/** the type of the tags held */
	public int func_150303_d() {
		return type;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 0 : type);
		out.writeInt(tags.size());
		for (NBTBase tag : tags) tag.write(out);
	}

	void read(DataInput in) throws IOException {
		type = in.readByte();
		int n = in.readInt();
		tags.clear();
		for (int i = 0; i < n; i++) {
			NBTBase tag = NBTBase.create(type);
			tag.read(in);
			tags.add(tag);
		}
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.type = type;
		for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
		return copy;
	}

	public String toString() {
		return tags.toString();
	}
}
