package com.bradatix.mod.util;

import com.bradatix.mod.Coords;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * @summary Utility class for informational type of tasks on the world e.g. finding validating coordinate points. No modification should be
 *          made to the world objects in this class.
 */
public class WorldUtil {
	
	/**
	 * Shared logger for world lookups; the methods of this class do not log.
	 */
	public static Logger logger = LogManager.getLogger("WorldUtil");

	/**
	 * Inclusive of max.
	 * 
	 * @param random
	 * @param min
	 * @param max
	 * @return
	 */
	public static int randomInt(Random random, int min, int max) {
		// When min is greater than max the range is ignored and the result falls in 1..min
		// instead; min must then be positive or nextInt throws.
		if (min == max) {
			return min;
		} else if (min > max) {
			return random.nextInt(min) + 1;
		} else {
			// Example: min 3, max 5 gives nextInt(3) + 3, one of 3, 4 or 5.
			return random.nextInt(max - min + 1) + min;
		}

	}

	public static int randomInt(int min, int max) {
		// A new Random per call; pass a shared Random to keep results reproducible.
		return randomInt(new Random(), min, max);
	}
	
	/**
	 * Returns whether the given Y value is valid or not.
	 * @param y
	 * @return
	 */
	public static boolean isValidY(int y) {
		// Accepts 1 through 256 inclusive; 0 and negatives are rejected.
		if (y < 1 || y > 256) return false;
		return true;
	}
	
	/**
	 * Returns a Y top surface position that is "on" top of a land or water block.
	 * 
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return -1 if no valid "surface" could be found.
	 */
	public static int getValidSurfaceY(World world, int x, int y, int z) {
		boolean isGoodBlock = false;
		do {
			// if not bad block, return
			if (isGoodBlock) {
				return y;
			} else {
				// get the block - remember to get the one below with the -1 offset
				Block block = world.func_147439_a(x, y - 1, z);
				// Lava, logs and any stairs end the search at once with -1
				// rather than being stepped over.
				if (block == Blocks.field_150353_l || block == Blocks.field_150364_r || block == Blocks.field_150363_s || block instanceof BlockStairs ) {
					return -1;
				}	else if ((block != null 
						&& (block.isAir(world, x, y, z) 
						|| block.isBurning(world, x, y, z) 
						|| block == Blocks.field_150355_j 
						|| block.isLeaves(world, x, y, z) 
						|| block.isFoliage(world, x, y, z))) || block.func_149688_o().func_76222_j()) {
					// keep search for surface coords
					y--;
				} else {
					// any other block
					isGoodBlock = true;
				}
			}
		} while (y >= 0);
		// the search went out of bounds
		return -1;
	}

	/**
	 * Return the y surface that is valid for anchoring into. This means NOT going all the way to water and ignoring water surfaces.
	 * 
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return
	 */
	public static int getValidLandSurfaceY(World world, int x, int y, int z) {
		boolean isGoodBlock = false;
		do {
			// if not bad block, return
			if (isGoodBlock) {
				return y;
			} else {
				// get the block - remember to get the one below with the -1 offset
				Block block = world.func_147439_a(x, y - 1, z);
				// search terminates if hits any of these
				if (block == Blocks.field_150353_l 
						|| block == Blocks.field_150355_j 
						|| block == Blocks.field_150364_r 
						|| block == Blocks.field_150363_s 
						|| block == Blocks.field_150486_ae
						|| (block instanceof BlockStairs)) {
					return -1;
				}	else if ((block != null 
						&& (block.isAir(world, x, y, z) 
						|| block.isBurning(world, x, y, z)
						|| block.isLeaves(world, x, y, z) 
						|| block.isFoliage(world, x, y, z))) || block.func_149688_o().func_76222_j()) {
					// keep search for surface coords
					y--;
				} else {
					// any other block
					isGoodBlock = true;
				}
			}
		} while (y >= 0);
		// the search went out of bounds
		return -1;
	}

	/**
	 * 
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return
	 */
	public static int getLandSurfaceY(World world, int x, int y, int z) {
		boolean isGoodBlock = false;
		do {
			// if not bad block, return
			if (isGoodBlock) {
				return y;
			} else {
				// get the block - remember to get the one below with the -1 offset
				Block block = world.func_147439_a(x, y - 1, z);
				// if lava or water, return
				if (block == Blocks.field_150353_l || block == Blocks.field_150355_j) {
					return -1;
				}	else if ((block != null 
						&& (block.isAir(world, x, y, z) 
						|| block.isBurning(world, x, y, z)
						|| block.isLeaves(world, x, y, z) 
						|| block.isFoliage(world, x, y, z))) || block.func_149688_o().func_76222_j() || block == Blocks.field_150364_r || block == Blocks.field_150363_s) {
					// keep search for surface coords
					y--;
				} else {
					// any other block
					isGoodBlock = true;
				}
			}
		} while (y >= 0);
		// the search went out of bounds
		return -1;
	}
	
	/**
	 * Checks if the footprint is suitable (solid blocks for at least minPercent) to anchor a non-floating
	 * structure. The width refers to the length along the x axis and depth refers to the length along
	 * the z axis.
	 * @param world
	 * @param x the higher south-west point
	 * @param y the higher south-west point
	 * @param z the higher south-west point
	 * @param width length along the x axis
	 * @param depth length along the z axis
	 * @param percentRequired the minimum percentage of solid blocks
	 * @return
	 */
	public static boolean isSolidBase(World world, int x, int y, int z, int width, int depth, int percentRequired) {
		int platformSize = 0;
		for (int i = 0; i < depth; i++) {
			for (int k = 0; k < width; k++) {
				Block block = world.func_147439_a(x + k, y - 1, z + i);
				if (block != null && block.func_149747_d(world, x + k, y - 1, z + i, 0) && !block.func_149688_o().func_76222_j()) {
					platformSize++;
				}
			}
		}
		// convert to a percentage
		float percent = ((float) platformSize / (depth * width)) * 100f;

		if (percent < percentRequired) {
			return false;
		} 		
		return true;
		
	}	

	/**
	 * Checks if the footprint has at least percentRequired water or replaceable blocks.
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @param width
	 * @param depth
	 * @param percentRequired
	 * @return
	 */
	public static boolean isWaterBase(World world, int x, int y, int z, int width, int depth, int percentRequired) {
		int platformSize = 0;
		for (int i = 0; i < depth; i++) {
			for (int k = 0; k < width; k++) {
				Block block = world.func_147439_a(x + k, y - 1, z + i);
				if (block != null && (block == Blocks.field_150355_j || block.func_149688_o().func_76222_j())) {
					platformSize++;
				}
			}
		}
		// convert to a percentage
		float percent = ((float) platformSize / (depth * width)) * 100f;

		if (percent < percentRequired) {
			return false;
		} 		
		return true;
		
	}
	
	/**
	 * Checks if the footprint has at least percentRequired air or replaceable blocks.
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @param width
	 * @param depth
	 * @param percentRequired
	 * @return
	 */
	public static boolean isAirBase(World world, int x, int y, int z, int width, int depth, int percentRequired) {
		int platformSize = 0;
		for (int i = 0; i < depth; i++) {
			for (int k = 0; k < width; k++) {
				Block block = world.func_147439_a(x + k, y - 1, z + i);
				if (block == null || block.isAir(world, x + k, y - 1, z + i) || block.func_149688_o().func_76222_j()) {
					platformSize++;
				}
			}
		}
		// convert to a percentage
		float percent = ((float) platformSize / (depth * width)) * 100f;

		if (percent < percentRequired) {
			return false;
		} 		
		return true;
		
	}

	/**
	 * Finds a support ground block beneath the structure coords.
	 * @param world
	 * @param coords the structure's proposed base coords.
	 * @param width 
	 * @param depth
	 * @param maxBaseOffset the number of blocks deep to search for the a solid base.
	 * @return the valid base y or -1 if not found.
	 */
	public static int getValidSupportBaseY(World world, Coords coords, int width, int depth, int maxBaseOffset, int percentRequired) {
		int y = coords.getY();
		for (int i = 0; i < maxBaseOffset; i++) {
			if (isSolidBase(world, coords.getX(), y, coords.getZ(), width, depth, percentRequired)) {
				return y;
			} else {
				y--;
			}
		}
		return -1;
	}
	
	/**
	 * Checks if the Coords passed in represent a valid base for building a structure that has a minimun
	 * footprint of width x depth (ie. wxd).
	 * Must have x% block count of a width width and depth depth of solid blocks below
	 * Must have y% block count of empty space above
	 * @param world
	 * @param coords
	 * @param width
	 * @param depth
	 * @param airPercentRequired defines how much air must be in the footprint above the top surface
	 * @return
	 */
	public static boolean isValidAboveGroundBase(World world, Coords coords, int width, int depth, int groundPercentRequired, int airPercentRequired) {
		// define the "platform of support" - walk through the x,z range of the structure
		if (isSolidBase(world, coords.getX(), coords.getY(), coords.getZ(), width, depth, groundPercentRequired)
				&& isAirBase(world, coords.getX(), (coords.getY() + 1), coords.getZ(), width, depth, airPercentRequired)) {
			return true;
		} 
		return false;
	}
	
	
	/**
	 * Same as isValidAboveGroundBase but requires water or replaceable blocks above the ground;
	 * airPercentRequired is used as the water percentage.
	 */
	public static boolean isValidUnderWaterBase(World world, Coords coords, int width, int depth, int groundPercentRequired, int airPercentRequired) {
		// define the "platform of support" - walk through the x,z range of the structure
		if (isSolidBase(world, coords.getX(), coords.getY(), coords.getZ(), width, depth, groundPercentRequired)
				&& isWaterBase(world, coords.getX(), (coords.getY() + 1), coords.getZ(), width, depth, airPercentRequired)) {
			return true;
		} 
		return false;
	}
	
	/**
	 * Checks blockCount blocks straight up from y + 1; a blockCount of zero returns NaN.
	 */
	public static float getAboveAirPercent(World world, Coords coords, int blockCount) {
		int airBlocks = 0;
		for (int i = 0; i < blockCount; i++){
			Block block = world.func_147439_a(coords.getX(), (coords.getY() + 1 + i), coords.getZ());
			if (block.isAir(world, coords.getX(), (coords.getY() + 1 + i), coords.getZ())) {
				airBlocks++;
			}
		}
		return (float) airBlocks / blockCount * 100f;
	}

	/**
	 * Positive when the valid surface is above coords; if no surface is found, -1 is used as the
	 * y, so the difference is not meaningful.
	 */
	public static int getDifferenceWithValidSurface(World world, Coords coords) {
		int ySurface = world.func_72976_f(coords.getX(), coords.getZ());
		ySurface = WorldUtil.getValidSurfaceY(world,  coords.getX(), ySurface, coords.getZ());
		return ySurface - coords.getY();
	}
}
