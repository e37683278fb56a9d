/* Stand-in for the host (Minecraft 1.7.10): the vanilla biomes, by id and name. */
package net.minecraft.world.biome;

public class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
	public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
	public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, "Extreme Hills");
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
	public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga");
	public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
	public static final BiomeGenBase field_76781_i = new BiomeGenBase(7, "River");
	public static final BiomeGenBase field_76789_p = new BiomeGenBase(14, "MushroomIsland");
	public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle");
	public static final BiomeGenBase field_150575_M = new BiomeGenBase(24, "Deep Ocean");

	/** biomeID */
	public final int field_76756_M;
	/** biomeName */
	public String field_76791_y;

	public BiomeGenBase(int id, String name) {
		this.field_76756_M = id;
		this.field_76791_y = name;
		biomeList[id] = this;
	}

	/** the biome whose name, spaces left out, matches the given one, ignoring case */
	public static BiomeGenBase byName(String name) {
		for (BiomeGenBase biome : biomeList) {
			if (biome != null && biome.field_76791_y.replace(" ", "").equalsIgnoreCase(name.replace(" ", "").replace("_", ""))) {
				return biome;
			}
		}
		return null;
	}

	public String toString() {
		return field_76791_y;
	}

	/** true for the oceans: their flat terrain is water over a floor */
	public boolean isOcean() {
		return this == field_76771_b || this == field_150575_M;
	}
}
