/* Stand-in for the host (Forge 1.7.10): the types of each vanilla biome. */
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
	public enum Type {
		HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END,
		MUSHROOM, MAGICAL, OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY,
		WASTELAND, BEACH, DESERT, FROZEN
	}

	private static final Map<BiomeGenBase, Set<Type>> types = new HashMap<BiomeGenBase, Set<Type>>();

	static {
		// Only these eleven biomes get types in this stub; Forge's own dictionary registers every
		// vanilla biome.
		registerBiomeType(BiomeGenBase.field_76771_b, Type.OCEAN, Type.WATER);
		registerBiomeType(BiomeGenBase.field_76772_c, Type.PLAINS);
		registerBiomeType(BiomeGenBase.field_76769_d, Type.HOT, Type.DRY, Type.SANDY, Type.DESERT);
		registerBiomeType(BiomeGenBase.field_76770_e, Type.MOUNTAIN, Type.HILLS);
		registerBiomeType(BiomeGenBase.field_76767_f, Type.FOREST);
		registerBiomeType(BiomeGenBase.field_76768_g, Type.COLD, Type.CONIFEROUS, Type.FOREST);
		registerBiomeType(BiomeGenBase.field_76780_h, Type.WET, Type.SWAMP);
		registerBiomeType(BiomeGenBase.field_76781_i, Type.RIVER, Type.WATER);
		registerBiomeType(BiomeGenBase.field_76789_p, Type.MUSHROOM);
		registerBiomeType(BiomeGenBase.field_76782_w, Type.HOT, Type.WET, Type.DENSE, Type.JUNGLE, Type.FOREST);
		registerBiomeType(BiomeGenBase.field_150575_M, Type.OCEAN, Type.WATER);
	}

	public static boolean registerBiomeType(BiomeGenBase biome, Type... biomeTypes) {
		Set<Type> set = types.get(biome);
		if (set == null) {
			set = EnumSet.noneOf(Type.class);
			types.put(biome, set);
		}
		for (Type type : biomeTypes) set.add(type);
		return true;
	}

	/**
	 * A biome never registered gives false here, whereas Forge first guesses its types.
	 */
	public static boolean isBiomeOfType(BiomeGenBase biome, Type type) {
		Set<Type> set = types.get(biome);
		return set != null && set.contains(type);
	}
}
