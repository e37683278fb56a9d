/*
 * A well variant with its own chance and plans directory. It reuses the inherited well building
 * and replaces only the chest step: after the plans are constructed, it puts a dread pirate chest
 * at the plans' chest coords and fills it with that chest generator's treasure. If this step
 * returns false, the inherited generation reports failure, but the well is already built.
 */
package com.bradatix.treasure.worldgen.well;

import com.bradatix.mod.Coords;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.worldgen.Generators;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;

import java.util.Random;

import net.minecraft.world.World;

/**
 * A well from the general wells chest directory, at dreadPirateWellGenProbability percent, with a
 * dread pirate chest where its plans say.
 */
public class DreadPirateWellGenerator extends SimpleWellGenerator {

	@Override
	public Wells getWell() {
		return Wells.DREAD_PIRATE_WELL;
	}

	@Override
	public int getProbability() {
		return GeneralConfig.dreadPirateWellGenProbability;
	}

	@Override
	public String getPlansDirectory() {
		return GeneralConfig.generalWellsChestDirectory;
	}

	/**
	 * Places and fills a dread pirate chest at the plans' chest coords; false without them.
	 */
	@Override
	public boolean generateChest(World world, Random random, int x, int y, int z, ConnectorPlans plans) {
		if (plans.getTreasureChestCoords() == null) return false;
		// Chest coords are relative to the plans' origin, and the vertical offset applies to y as
		// well: with y 64, chest y 1 and offset -1, the chest goes to y 64.
		Coords chestCoords = new Coords(x + plans.getTreasureChestCoords().getX(),
				y + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
				z + plans.getTreasureChestCoords().getZ());
		// Looks up the dread pirate chest generator by name in the mod's generator registry; the
		// cast expects an AbstractTreasureChestGenerator there.
		AbstractTreasureChestGenerator chestGenerator = (AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(Generators.DREAD_PIRATE_CHEST_GEN.getName());
		// Reads the metadata the just-built plans left at the chest spot, so the chest block
		// placed next keeps that metadata.
		int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
		func_150516_a(world, chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), chestGenerator.getChest(), meta);
		AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity) world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
		// If no tile entity is found at the spot, there is no chest to fill, and the chest step
		// fails.
		if (te == null) return false;
		chestGenerator.fillChestWithTreasure(te, random);
		return true;
	}
}
