/* Stand-in for the host (Minecraft 1.7.10): a compound tag, named tags by key. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep insertion order here, so write and toString follow it; the host keeps them in a
	 * HashMap with no set order.
	 */
	private Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public byte func_74732_a() {
		return 10;
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	/** hasKey */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_74774_a(String key, byte v) { tags.put(key, new NBTTagByte(v)); }
	public void func_74777_a(String key, short v) { tags.put(key, new NBTTagShort(v)); }
	public void func_74768_a(String key, int v) { tags.put(key, new NBTTagInt(v)); }
	public void func_74776_a(String key, float v) { tags.put(key, new NBTTagFloat(v)); }
	public void func_74780_a(String key, double v) { tags.put(key, new NBTTagDouble(v)); }
	public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public void func_74773_a(String key, byte[] v) { tags.put(key, new NBTTagByteArray(v)); }

	private long number(String key) {
		NBTBase t = tags.get(key);
		if (t instanceof NBTTagByte) return ((NBTTagByte) t).value;
		if (t instanceof NBTTagShort) return ((NBTTagShort) t).value;
		if (t instanceof NBTTagInt) return ((NBTTagInt) t).value;
		if (t instanceof NBTTagLong) return ((NBTTagLong) t).value;
		// Casting truncates toward zero, so -1.5 reads as -1; the host floors it to -2.
		if (t instanceof NBTTagFloat) return (long) ((NBTTagFloat) t).value;
		if (t instanceof NBTTagDouble) return (long) ((NBTTagDouble) t).value;
		return 0;
	}

	public byte func_74771_c(String key) { return (byte) number(key); }
	public short func_74765_d(String key) { return (short) number(key); }
	public int func_74762_e(String key) { return (int) number(key); }
	public boolean func_74767_n(String key) { return number(key) != 0; }

	public float func_74760_g(String key) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagFloat ? ((NBTTagFloat) t).value : t instanceof NBTTagDouble ? (float) ((NBTTagDouble) t).value : number(key);
	}

	public double func_74769_h(String key) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagDouble ? ((NBTTagDouble) t).value : func_74760_g(key);
	}

	public String func_74779_i(String key) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagString ? ((NBTTagString) t).value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	/** getTagList of the given tag type */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = tags.get(key);
		if (t instanceof NBTTagList && (((NBTTagList) t).func_74745_c() == 0 || ((NBTTagList) t).func_150303_d() == type)) {
			return (NBTTagList) t;
		}
		return new NBTTagList();
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		tags.clear();
		byte type;
		while ((type = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = NBTBase.create(type);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public String toString() {
		return tags.toString();
	}
}
