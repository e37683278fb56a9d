/*
 * A small replacement for outside code (the NBT tag tree by AtomicStrykers): a named tag of a type
 * with its value, and a read of a gzipped NBT stream such as a .schematic file. Only the members
 * that the project calls. A list or compound holds its children as Tag[]; list items have no name.
 */
package com.atomicstrykers;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class Tag {
	/** the NBT tag types, in the order of their ids */
	public enum Type {
		TAG_End, TAG_Byte, TAG_Short, TAG_Int, TAG_Long, TAG_Float, TAG_Double, TAG_Byte_Array, TAG_String, TAG_List, TAG_Compound, TAG_Int_Array
	}

	private final Type type;
	private final String name;
	private final Object value;

	public Tag(Type type, String name, Tag[] value) {
		this(type, name, (Object) value);
	}

	/** an empty list of the given item type */
	public Tag(String name, Type listType) {
		// The item type is ignored here, so such a list keeps no item type; the library's tag
		// keeps it.
		this(Type.TAG_List, name, new Tag[0]);
	}

	public Tag(Type type, String name, Object value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public Type getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	/** reads the root tag of a gzipped NBT stream, and closes the stream */
	public static Tag readFrom(InputStream stream) throws IOException {
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(stream))) {
			Type type = Type.values()[in.readByte()];
			return new Tag(type, in.readUTF(), readValue(in, type));
		}
	}

	private static Object readValue(DataInputStream in, Type type) throws IOException {
		switch (type) {
		case TAG_Byte: return in.readByte();
		case TAG_Short: return in.readShort();
		case TAG_Int: return in.readInt();
		case TAG_Long: return in.readLong();
		case TAG_Float: return in.readFloat();
		case TAG_Double: return in.readDouble();
		case TAG_String: return in.readUTF();
		case TAG_Byte_Array: {
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return bytes;
		}
		case TAG_Int_Array: {
			int[] ints = new int[in.readInt()];
			for (int i = 0; i < ints.length; i++) ints[i] = in.readInt();
			return ints;
		}
		case TAG_List: {
			Type itemType = Type.values()[in.readByte()];
			Tag[] items = new Tag[in.readInt()];
			for (int i = 0; i < items.length; i++) items[i] = new Tag(itemType, null, readValue(in, itemType));
			return items;
		}
		case TAG_Compound: {
			List<Tag> tags = new ArrayList<Tag>();
			for (Type t; (t = Type.values()[in.readByte()]) != Type.TAG_End;) {
				tags.add(new Tag(t, in.readUTF(), readValue(in, t)));
			}
			return tags.toArray(new Tag[tags.size()]);
		}
		default: return null;
		}
	}
}
