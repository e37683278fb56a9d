package com.bradatix.treasure.worldgen;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * The biome types the mod's configs name that Forge's BiomeDictionary does not have.
 */
public class TreasureBiomeDictionary {

	public enum Type {
		DEEP_OCEAN(BiomeGenBase.field_150575_M);

		private BiomeGenBase[] biomes;

		Type(BiomeGenBase... biomes) {
			this.biomes = biomes;
		}

		/**
		 * The type of the given name, or null when there is none.
		 */
		public static Type getType(String name) {
			// The match is exact and case-sensitive: "DEEP_OCEAN" matches, "deep_ocean" does not.
			for (Type type : values()) {
				if (type.name().equals(name)) {
					return type;
				}
			}
			return null;
		}
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type) {
		if (type == null) return false;
		for (BiomeGenBase b : type.biomes) {
			// Compared by identity with the listed biome instances.
			if (b == biome) return true;
		}
		return false;
	}
}
