package com.bradatix.treasure.worldgen.well;

import com.bradatix.treasure.Treasure;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

@Deprecated
public class WishingWellGeneratorOld extends WorldGenerator {

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
            // Lowercased so the "plains" and "ocean" checks match any letter case.
            String biomeName = world.func_72807_a(x, z).field_76791_y.toLowerCase();
            // Stays 0 when the biome is skipped, so the debug line logs y 0.
            int ySpawn = 0;
		// check biome type, no well is built in plains or ocean
            if (!biomeName.contains("plains") && !biomeName.contains("ocean")) {

		// get an appropriate value to start the presence of the wishing well.
            // base on what is not air or plant! AND move downwards until you get a block.
		ySpawn = getValidYPos(world, x, y, z);
		if (ySpawn < 0) return false;

		// Base of well, four blocks
		this.func_150516_a(world, x, ySpawn - 1, z, Blocks.field_150341_Y, 0);
		// Floor is a 2x2 square over x..x+1 and z..z+1, one below the spawn level.
		this.func_150516_a(world, x + 1, ySpawn - 1, z, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x, ySpawn - 1, z + 1, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x + 1, ySpawn - 1, z + 1, Blocks.field_150341_Y, 0);

		// Side of well, eight more blocks
		this.func_150516_a(world, x - 1, ySpawn, z, Blocks.field_150341_Y, 0);
		// The eight side blocks border the 2x2 floor on all four sides, leaving corners and the
		// inside open.
		this.func_150516_a(world, x - 1, ySpawn, z + 1, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x, ySpawn, z - 1, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x + 1, ySpawn, z - 1, Blocks.field_150341_Y, 0);

		this.func_150516_a(world, x, ySpawn, z +2, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x + 1, ySpawn, z + 2, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x +2, ySpawn, z, Blocks.field_150341_Y, 0);
		this.func_150516_a(world, x + 2, ySpawn, z + 1, Blocks.field_150341_Y, 0);
            }

		Treasure.logger.debug("Wishing well at coords " + x + " " + ySpawn + " " + z);

		// Returns true even when the biome check skipped building.
		return true;

	}

	/**
	 * Method to move through the y-axis to a point where a good spawn can occur.
	 * Stops when lava is found or the search goes below 0.
	 * @param world the World object to check on.
	 * @param x the x coord on the matrix.
	 * @param y the y coord to start searching at.
	 * @param z the z coord on the matrix.
	 *
	 * @return the y position found, or -1 if none
	 */
	public int getValidYPos(World world, int x, int y, int z) {
		boolean isGoodBlock = false;
		int yPos = y;
		Block block = null;

			while (!isGoodBlock) {
				// Lava below ends the search at once, at any depth reached.
				block = world.func_147439_a(x, yPos - 1, z); // -1; want the next block down from air space
				if (block == Blocks.field_150353_l) {
					return -1;
				}
				// Air, fire, water, leaves and foliage are passed through; any other block stops
				// the search with yPos just above it.
				if (block != null && (block.isAir(world, x, yPos, z) ||
                                        block.isBurning(world, x, yPos, z) || block == Blocks.field_150355_j ||
                                        block.isLeaves(world, x, yPos, z) || block.isFoliage(world, x,  yPos, z))) {
					yPos--;
				}
				else {
					isGoodBlock = true;
				}
				// check for bounds
				if (yPos < 0) {
					return -1;
				}
			}

		return yPos;
	}
}
