package com.bradatix.treasure.worldgen.chamber;

import com.bradatix.treasure.Treasure;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Generates a plain shaft, without traps, from above the given y up to the surface, plugged just
 * under the surface as the trapped shafts are.
 */
public class SimpleShaftChamberGenerator extends WorldGenerator {
	// fields
	private int ySurface;

	public SimpleShaftChamberGenerator(int ySurface) {
		this.ySurface = ySurface;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {

		boolean isCavern = false;

		// A missing block or air just above y means a cavern roof must be found first.
		Block block = world.func_147439_a(x, y + 1, z);
		if (block == null || block.isAir(world, x, y + 1, z)) {
			isCavern = true;
		}

		if (isCavern) {
			// the same ceiling scan as the trapped shafts
			int ceilingHeight = 1;
			// Climbs through air, at most 10 blocks. E.g. air at y+1 to y+3 with solid at y+4
			// gives 4, which moves y up to that solid block.
			while (world.func_147439_a(x, y + ceilingHeight, z).isAir(world, x, y + ceilingHeight, z) && ++ceilingHeight != 10) {}
			y += ceilingHeight++;
		}

		// E.g. ySurface 70 and y 60 give 8: air from 61 to 65, then a plug from 66 to 68.
		int yDist = ySurface - y - 2;
		if (yDist > 6) {
			// air from above y to the plug
			for (int i = y + 1; i <= ySurface - 5; i++) {
				world.func_147465_d(x, i, z, Blocks.field_150350_a, 0, 1);
			}
			// three-block plug just under the surface
			world.func_147465_d(x, ySurface - 2, z, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x, ySurface - 3, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, ySurface - 4, z, Blocks.field_150344_f, 0, 1);
			Treasure.logger.debug("Generated Simple Shaft at " + x + " " + y + " " + z);
		}
		// if the dist is between 2 and 6 then only cap the shaft
		else if (yDist >= 2) {
			world.func_147465_d(x, y + 1, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, y + 2, z, Blocks.field_150344_f, 0, 1);
		}
		// True even when yDist is under 2 and nothing was placed.
		return true;
	}
}
