/* Stand-in for the host (Minecraft 1.7.10): a registry of objects by name and by numeric id. */
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RegistryNamespaced {
	private final Map<String, Object> byName = new TreeMap<String, Object>();
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();
	private final Map<Object, String> names = new HashMap<Object, String>();

	private static String full(String name) {
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	/** addObject */
	public void func_148756_a(int id, String name, Object object) {
		byName.put(full(name), object);
		byId.put(id, object);
		ids.put(object, id);
		names.put(object, full(name));
	}

	/** getObject by name */
	public Object func_82594_a(String name) {
		return name == null ? null : byName.get(full(name));
	}

	/** containsKey */
	public boolean func_148741_d(String name) {
		return name != null && byName.containsKey(full(name));
	}

	/** getObjectById */
	public Object func_148754_a(int id) {
		return byId.get(id);
	}

	/** getIDForObject, -1 when unknown */
	public int func_148757_b(Object object) {
		Integer id = ids.get(object);
		return id == null ? -1 : id;
	}

	/** getNameForObject */
	public String func_148750_c(Object object) {
		return names.get(object);
	}

	/** the lowest free id from the given one */
	public int nextId(int from) {
		int id = from;
		while (byId.containsKey(id)) id++;
		return id;
	}
}
