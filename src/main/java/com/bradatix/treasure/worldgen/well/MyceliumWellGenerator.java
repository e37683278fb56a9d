package com.bradatix.treasure.worldgen.well;

import com.bradatix.treasure.config.GeneralConfig;

/**
 * A well from the forest wells directory, at myceliumWellGenProbability percent.
 */
public class MyceliumWellGenerator extends SimpleWellGenerator {

	@Override
	public Wells getWell() {
		return Wells.MYCELIUM_WELL;
	}

	@Override
	public int getProbability() {
		return GeneralConfig.myceliumWellGenProbability;
	}

	@Override
	public String getPlansDirectory() {
		// Only the plans directory, the chance and the well kind differ from the simple well; the
		// forest directory is used here.
		return GeneralConfig.forestWellsDirectory;
	}
}
