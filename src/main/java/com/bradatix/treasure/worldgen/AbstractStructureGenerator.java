package com.bradatix.treasure.worldgen;

import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.rotate.Rotate;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * The base of the generators that build a structure: a plans processor that also turns the
 * connector and chest coords, the surface and y checks, the minimum platform and air sizes of a
 * base, and the markers above a buried treasure.
 */
public abstract class AbstractStructureGenerator extends WorldGenerator implements IStructureGenerator {
	/** the blocks that mark where a treasure is buried */
	private static Block[] markers;

	/**
	 * A ConnectorPlansProcessor by default; a subclass may swap it with the setter.
	 */
	private ConnectorPlansProcessor plansProcessor = new ConnectorPlansProcessor();
	/** percent of the footprint that must be solid ground */
	private int minPlatformSize = 50;
	/** percent of the footprint above the ground that must be air (or water under water) */
	private int minAirSize = 50;

	public ConnectorPlansProcessor getPlansProcessor() {
		return plansProcessor;
	}

	public void setPlansProcessor(ConnectorPlansProcessor plansProcessor) {
		this.plansProcessor = plansProcessor;
	}

	/**
	 * One of the four quarter turns, evenly.
	 */
	public Rotate getRandomRotation(Random random) {
		// Even odds over every Rotate constant, however many there are.
		return Rotate.values()[random.nextInt(Rotate.values().length)];
	}

	public boolean isValidY(int y) {
		return WorldUtil.isValidY(y);
	}

	public int getValidSurfaceY(World world, int x, int y, int z) {
		return WorldUtil.getValidSurfaceY(world, x, y, z);
	}

	public int getValidLandSurfaceY(World world, int x, int y, int z) {
		return WorldUtil.getValidLandSurfaceY(world, x, y, z);
	}

	public int getLandSurfaceY(World world, int x, int y, int z) {
		return WorldUtil.getLandSurfaceY(world, x, y, z);
	}

	/**
	 * Min and max inclusive.
	 */
	public int getRandomInclusiveBounds(Random random, int min, int max) {
		return WorldUtil.randomInt(random, min, max);
	}

	/**
	 * Removes the wood and leaves that stand on the footprint of width (x) by depth (z).
	 */
	public void clearTrees(World world, int x, int z, int width, int depth) {
		for (int xOffset = 0; xOffset < width; xOffset++) {
			for (int zOffset = 0; zOffset < depth; zOffset++) {
				// Starts one below the height the world gives for the column.
				int y = world.func_72976_f(x + xOffset, z + zOffset) - 1;
				Block block = world.func_147439_a(x + xOffset, y, z + zOffset);
				// Stops at the first block that is neither wood nor leaves, so any wood under it
				// stays. y 0 is never cleared.
				while (y > 0 && (block.isWood(world, x + xOffset, y, z + zOffset) || block.isLeaves(world, x + xOffset, y, z + zOffset))) {
					world.func_147468_f(x + xOffset, y, z + zOffset);
					y--;
					block = world.func_147439_a(x + xOffset, y, z + zOffset);
				}
			}
		}
	}

	/**
	 * Places between GeneralConfig's min and max gravestones per chest on the land surface around
	 * x, z (not on its column, one to a column), each turned a random way.
	 */
	public void placeMarkers(World world, Random random, int x, int y, int z) {
		if (!GeneralConfig.enableGravestones) return;
		// Built on first use and shared by every generator.
		if (markers == null) {
			markers = new Block[] {TreasureBlocks.gravestone1, TreasureBlocks.gravestone2, TreasureBlocks.gravestone3, TreasureBlocks.skullBones};
		}
		// The count is only an upper bound, because skipped draws are not retried.
		int count = getRandomInclusiveBounds(random, GeneralConfig.minGravestonesPerChest, GeneralConfig.maxGravestonesPerChest);
		for (int i = 0; i < count; i++) {
			// Offsets run from -4 to 4, a 9x9 square around x, z.
			int xMarker = x + random.nextInt(9) - 4;
			int zMarker = z + random.nextInt(9) - 4;
			if (xMarker == x && zMarker == z) continue;
			int yMarker = getValidLandSurfaceY(world, xMarker, world.func_72976_f(xMarker, zMarker), zMarker);
			// one marker to a column
			if (!isValidY(yMarker) || Arrays.asList(markers).contains(world.func_147439_a(xMarker, yMarker - 1, zMarker))) continue;
			// Metadata 0 to 3.
			world.func_147465_d(xMarker, yMarker, zMarker, markers[random.nextInt(markers.length)], random.nextInt(4), 2);
		}
	}

	public int getMinPlatformSize() {
		return minPlatformSize;
	}

	public void setMinPlatformSize(int minPlatformSize) {
		this.minPlatformSize = minPlatformSize;
	}

	public int getMinAirSize() {
		return minAirSize;
	}

	public void setMinAirSize(int minAirSize) {
		this.minAirSize = minAirSize;
	}
}
