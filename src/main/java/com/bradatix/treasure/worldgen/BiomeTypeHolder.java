package com.bradatix.treasure.worldgen;

/**
 * A biome type and the dictionary it comes from: 0 for Forge's BiomeDictionary, 1 for
 * TreasureBiomeDictionary.
 */
public class BiomeTypeHolder {
	/**
	 * Says which dictionary's type biomeType holds, and so what to cast it to.
	 */
	private int dictionaryId;
	private Object biomeType;

	public BiomeTypeHolder(int dictionaryId, Object biomeType) {
		this.dictionaryId = dictionaryId;
		this.biomeType = biomeType;
	}

	public int getDictionaryId() {
		return dictionaryId;
	}

	public Object getBiomeType() {
		return biomeType;
	}
}
