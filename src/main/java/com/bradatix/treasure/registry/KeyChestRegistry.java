/*
 * Keeps one KeyChest per key cuts, in insertion order. Registering a pair whose cuts are already
 * present replaces the earlier pair and keeps its place in the order. Unregistering cuts that are
 * not present does nothing.
 */
package com.bradatix.treasure.registry;

import com.bradatix.mod.Coords;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key/chest pairs of unique locks, keyed by the key's cuts.
 */
public class KeyChestRegistry {
	private final Map<String, KeyChest> registryMap = new LinkedHashMap<String, KeyChest>();

	public void register(Coords ownerChestCoords, Coords holderChestCoords, String keyCuts) {
		register(new KeyChest(ownerChestCoords, holderChestCoords, keyCuts));
	}

	public void register(KeyChest pair) {
		registryMap.put(pair.getKeyCuts(), pair);
	}

	public void unregister(String keyCuts) {
		registryMap.remove(keyCuts);
	}

	/**
	 * Returns the live map, so changes made through it change the registry.
	 */
	public Map<String, KeyChest> getRegistryMap() {
		return registryMap;
	}
}
