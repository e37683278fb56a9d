/*
 * Generates a well in one pass. The steps are a percentage roll and y check, a land surface
 * search, a random plans copy from the directory turned at random, a base check, tree clearing and
 * construction, a chest hook, and last the registration of the well and the proximity block under
 * it. Subclasses change only the kind, chance, directory and chest step. Each early exit returns
 * false, and a failure after construction leaves the built well in the world.
 */
package com.bradatix.treasure.worldgen.well;

import com.bradatix.mod.Coords;
import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

/**
 * Builds a well from a random plan in the general wells directory on the land surface, at
 * simpleWellGenProbability percent, and registers it as a place of interest with a discovered-place
 * block under its centre.
 */
public class SimpleWellGenerator extends AbstractStructureGenerator {

	public SimpleWellGenerator() {
		// Whether the shared plans processor places spawners is fixed from the config when the
		// generator is created.
		getPlansProcessor().setEnableSpawners(GeneralConfig.enableWellSpawners);
	}

	public Wells getWell() {
		return Wells.SIMPLE_WELL;
	}

	public int getProbability() {
		return GeneralConfig.simpleWellGenProbability;
	}

	public String getPlansDirectory() {
		return GeneralConfig.generalWellsDirectory;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		// nextInt(100) gives 0 to 99, so a probability of 5 passes on rolls 0 to 4, five percent
		// of the time; 0 never passes and 100 or more always does.
		if (random.nextInt(100) >= getProbability() || !isValidY(y)) return false;

		int ySpawn = getValidLandSurfaceY(world, x, y, z);
		// -1 marks that no valid land surface was found for this column, and the well is skipped.
		if (ySpawn == -1) return false;

		ConnectorPlans plans = null;
		try {
			List<Plans> plansList = Treasure.plansMap.get(getPlansDirectory());
			// Picks one plans entry at random and works on a copy of it. An empty list makes
			// nextInt throw, and the catch below turns that into a false result.
			plans = new ConnectorPlans((ConnectorPlans) plansList.get(random.nextInt(plansList.size())));
			// The turned plans can have width and depth swapped, so every size used after this
			// line comes from the rotated plans.
			plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
		}
		catch(Exception e) {
			Treasure.logger.error("Unable to load plans: " + e);
			return false;
		}

		// The base is checked on the rotated footprint at the surface y, using the inherited
		// minimum platform and air sizes.
		if (!WorldUtil.isValidAboveGroundBase(world, new Coords(x, ySpawn, z), plans.getWidth(), plans.getDepth(), getMinPlatformSize(), getMinAirSize())) {
			return false;
		}
		// Trees are cleared only after the base check passes, so a rejected spot is left
		// untouched.
		clearTrees(world, x, z, plans.getWidth(), plans.getDepth());
		try {
			getPlansProcessor().construct(world, x, ySpawn, z, plans);
		}
		catch(Exception e) {
			Treasure.logger.error("Error processing plans:", e);
			return false;
		}
		// The chest step runs after construction. A false result fails generation but does not
		// remove the well.
		if (!generateChest(world, random, x, ySpawn, z, plans)) return false;

		// register the well and place the block that marks it discovered, under the well's lowest layer
		int proxX = x + plans.getWidth() / 2;
		// x and z take the footprint centre with integer division: width 5 from x 100 gives 102.
		// The block goes one below the lowest layer, so ySpawn 64 with offset -1 gives y 62, while
		// the registry and the tile entity record 64.
		int proxY = ySpawn + plans.getVerticalOffset() - 1;
		int proxZ = z + plans.getDepth() / 2;
		// The registry key is the upper-cased display name, so a simple well registers as SIMPLE
		// WELL, with the space kept.
		Treasure.getPoiRegistry().register(getWell().getValue().toUpperCase(), PoiType.WELL.getName(), new Coords(proxX, ySpawn, proxZ));
		world.func_147449_b(proxX, proxY, proxZ, TreasureBlocks.discoveredPoiProximityActionBlock);
		IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(proxX, proxY, proxZ);
		// The proximity radius is half the larger side, rounded down: a 5 by 3 well gets 2.
		pate.setProximity(Math.max(plans.getWidth(), plans.getDepth()) / 2);
		pate.setX(proxX);
		// The tile entity stores the surface y, not its own block's y, matching the coords given
		// to the registry.
		pate.setY(ySpawn);
		pate.setZ(proxZ);

		Treasure.logger.info("CHEATER! " + getWell().getValue() + " generated at coords: " + proxX + " " + ySpawn + " " + proxZ);
		return true;
	}

	/**
	 * A well of this kind has no chest.
	 */
	public boolean generateChest(World world, Random random, int x, int y, int z, ConnectorPlans plans) {
		return true;
	}
}
