package com.bradatix.treasure.worldgen.chest;

import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;

/**
 * Places a wooden chest as the locked wooden chest generator does, at a land surface or
 * underground with a shaft, by the wooden chest's own chance, enable flags and biome lists.
 */
public class WoodenChestGenerator extends LockedWoodenChestGenerator {

	/**
	 * The wooden chest block goes to the locked wooden chest generator; the overrides below only
	 * swap in the wooden chest's biome lists, chance and enable flags.
	 */
	public WoodenChestGenerator() {
		super(TreasureBlocks.woodenChest);
	}

	@Override
	public void init() {
		init(GeneralConfig.woodenChestAboveGroundBiomeWhiteList, GeneralConfig.woodenChestAboveGroundBiomeBlackList,
				GeneralConfig.woodenChestBelowGroundBiomeWhiteList, GeneralConfig.woodenChestBelowGroundBiomeBlackList);
	}

	@Override
	protected int getGenProbability() {
		return GeneralConfig.woodenChestGenProbability;
	}

	@Override
	protected boolean isAboveGroundEnabled() {
		return GeneralConfig.enableWoodenChestAboveGround;
	}

	@Override
	protected boolean isBelowGroundEnabled() {
		return GeneralConfig.enableWoodenChestBelowGround;
	}
}
