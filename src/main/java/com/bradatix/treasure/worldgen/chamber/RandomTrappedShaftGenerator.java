package com.bradatix.treasure.worldgen.chamber;

import com.bradatix.treasure.Treasure;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Generates a shaft up to the surface with traps placed at random heights.
 */
public class RandomTrappedShaftGenerator extends WorldGenerator {
	// fields
	private int ySurface;
	
	public RandomTrappedShaftGenerator(int ySurface) {
		this.ySurface = ySurface;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		
		boolean isCavern = false;
			
		Block block = world.func_147439_a(x, y + 1, z);
		if (block == null || block.isAir(world, x, y + 1, z)) {
			isCavern = true;				
		}
		
		if (isCavern) {
			int ceilingHeight = 1;
			// Same ceiling scan as the nine-plate shaft: at most 10 blocks, and y moves to the
			// first non-air layer.
			while (world.func_147439_a(x, y + ceilingHeight, z).isAir(world, x, y + ceilingHeight, z) && ++ceilingHeight != 10) {}
			y += ceilingHeight++;			
		}
						
    	int yDist = ySurface - y - 2;
		if (yDist > 6) {
			
	    	// trapped shaft
	    	world.func_147465_d(x, y + 1, z, Blocks.field_150335_W, 0, 1);
	    	world.func_147465_d(x, y + 2, z, Blocks.field_150344_f, 0, 1);
	    	world.func_147465_d(x, y + 3, z, Blocks.field_150452_aw, 0, 1);
	    	
	    	int shaftRoll = random.nextInt(2);
	    	if (shaftRoll == 0) {
	    		// generate air from y bottom to top
				for (int i = y + 4; i <= ySurface - 5; i++) {							
					world.func_147465_d(x, i, z, Blocks.field_150350_a, 0, 1);			    	
				}
	    	}
	    	else {
		    	for (int i = y + 4; i <= ySurface - 5; i++) {
		    		int layerRoll = random.nextInt(100);
					// generate air block occasionally					
					if (layerRoll < 50) {
			    		world.func_147465_d(x, i, z, Blocks.field_150350_a, 0, 1);
			    	}
			    	else if (layerRoll < 75) {
			    		world.func_147465_d(x, i, z, Blocks.field_150354_m, 0, 1);
			    	}
			    	else if (layerRoll < 100) {
			    		world.func_147465_d(x, i, z, Blocks.field_150344_f, 0, 1);
			    	}
					
					// generate random trap chance (rnd < 15)
			    	if ( random.nextInt(100) < 15) {
			    		// Offsets are -1..1 on each axis, so a trap can land in the shaft column
			    		// itself or any of the eight neighbours.
			    		int rndX = random.nextInt(3) - 1;
			    		int rndZ = random.nextInt(3) - 1;
			    		
			    		
			    		world.func_147465_d(x + rndX, i, z + rndZ, Blocks.field_150335_W, 0, 1);
			    		world.func_147465_d(x + rndX, i + 1, z + rndZ, Blocks.field_150344_f, 0, 1);
			    		world.func_147465_d(x + rndX, i + 2, z + rndZ, Blocks.field_150452_aw, 0, 1);
			    		
			    		Treasure.logger.debug("Random Trapped at " + (x + rndX) + " " + i + " " + (z + rndZ));
			    		// a trap in the shaft column keeps the two layers above it
			    		if (rndX == 0 && rndZ == 0) i += 2;
			    	}
						    	
		    	}
			}
			
		
			
			// Three-block plug just under the surface, above the highest shaft layer at
			// ySurface-5, laid after the shaft and its traps.
			world.func_147465_d(x, ySurface - 2, z, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x, ySurface - 3, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, ySurface - 4, z, Blocks.field_150344_f, 0, 1);
			
			Treasure.logger.debug("Generated Random Trapped Shaft at " + x + " " + y + " " + z);
		}
		// if the dist is between 2 and 6 then only cap the shaft
		else if (yDist >= 2) {
			world.func_147465_d(x, y + 1, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, y + 2, z, Blocks.field_150344_f, 0, 1);
		}
	
		
		return true;	
	}
	

}
