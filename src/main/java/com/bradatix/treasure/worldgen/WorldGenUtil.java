package com.bradatix.treasure.worldgen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

public class WorldGenUtil {
	public static Map<String, BiomeDictionary.Type> biomeTypeMap;
	
	/**
	 * Loads all of the standard BiomeDictionary.Types into a map.
	 */
	public static void loadBiomeTypeMap() {
		// Creates a fresh map on each call. This must run before any other method here reads
		// biomeTypeMap.
		biomeTypeMap = new HashMap<String, BiomeDictionary.Type>();
		for (BiomeDictionary.Type type : BiomeDictionary.Type.values()) {
			// Keys are the enum constant names, which is why lookups elsewhere upper-case the
			// configured names first.
			biomeTypeMap.put(type.name(), type);
		}
	}
	
	/**
	 * clear the standard BiomeDictionary.Types map.
	 */
	public static void clearBiomeTypeMap() {
		// Throws NullPointerException if loadBiomeTypeMap has not run.
		biomeTypeMap.clear();
	}
	
	/**
	 * Loads all of the string biome types to an approved holder based on type
	 * (0 = standard BiomeDictionary, 1 = TreasureBiomeDictionary)
	 * @param biomeTypeNames
	 * @param typeHolders
	 */
	public static void loadBiomeApprovalList(String[] biomeTypeNames, List<BiomeTypeHolder> typeHolders) {
		BiomeTypeHolder holder = null;
		Object biomeType = null;
		for (String name : biomeTypeNames) {
			// Standard dictionary names take priority. A name only falls through to
			// TreasureBiomeDictionary (id 1) when the standard map has no upper-cased match.
			if ((biomeType = biomeTypeMap.get(name.toUpperCase())) != null) {
				holder = new BiomeTypeHolder(0, biomeType);
			}
			else {
				biomeType = TreasureBiomeDictionary.Type.getType(name.toUpperCase());
				holder = new BiomeTypeHolder(1, biomeType);
			}
			// One holder is appended per input name, including duplicates. An empty array adds
			// nothing.
			typeHolders.add(holder);
		}
	}
	
	/**
	 * Determine if a specific biome is allowed by processing the white lists and black lists.
	 * @param biome
	 * @param whiteList
	 * @param blackList
	 * @return
	 */
	public static boolean isBiomeAllowed(BiomeGenBase biome, List<BiomeTypeHolder> whiteList, List<BiomeTypeHolder> blackList) {
		boolean isBiomeAllowed = false;
		// check white list

		if (whiteList != null && whiteList.size() > 0) {		
			for (BiomeTypeHolder holder : whiteList) {
				if (holder.getDictionaryId() == 0) {
					if (BiomeDictionary.isBiomeOfType(biome, (BiomeDictionary.Type)holder.getBiomeType())) {
						return true;
					}
				}
				else {
					if (TreasureBiomeDictionary.isBiomeOfType(biome, (TreasureBiomeDictionary.Type)holder.getBiomeType())) {
						return true;
					}
				}
			}
		}
		else if (blackList != null && blackList.size() > 0) {
			isBiomeAllowed = true;
			for (BiomeTypeHolder holder : blackList) {
				if (holder.getDictionaryId() == 0) {
					if(BiomeDictionary.isBiomeOfType(biome, (BiomeDictionary.Type)holder.getBiomeType())) {
						return false;
					}
				}
				else {
					if (TreasureBiomeDictionary.isBiomeOfType(biome, (TreasureBiomeDictionary.Type)holder.getBiomeType())) {
						return false;
					}
				}
			}

		}
		else {
			// Neither list has entries, so every biome is allowed.
			return true;
		}
		return isBiomeAllowed;
	}
	
	
}
