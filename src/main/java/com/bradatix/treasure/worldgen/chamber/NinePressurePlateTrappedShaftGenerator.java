/*
 * Cuts a shaft column toward ySurface and sets a nine-column trap around it at a random height.
 * The shaft is sealed three blocks below the surface. When the origin opens into a cavern, it
 * first moves up to the cavern ceiling. yDist = ySurface - y - 2 selects a full shaft above 6, a
 * two-block cap from 2 to 6, or nothing below 2, and every path returns true.
 */
package com.bradatix.treasure.worldgen.chamber;

import com.bradatix.treasure.Treasure;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Generates a shaft up to the surface with a pressure plate trap placed at a random height.
 */
public class NinePressurePlateTrappedShaftGenerator extends WorldGenerator {
	// fields
	private int ySurface;
	
	public NinePressurePlateTrappedShaftGenerator(int ySurface) {
		this.ySurface = ySurface;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		
		boolean isCavern = false;
		int trapY = 0;
			
		Block block = world.func_147439_a(x, y + 1, z);
		if (block == null || block.isAir(world, x, y + 1, z)) {
			isCavern = true;				
		}
		
		if (isCavern) {
			int ceilingHeight = 1;
			// The loop steps up from y + 1 to the first non-air block, moving at most 10. Air at y
			// + 1 and y + 2 with a solid block at y + 3 moves y to y + 3; if every checked block
			// is air, y moves up by 10.
			while (world.func_147439_a(x, y + ceilingHeight, z).isAir(world, x, y + ceilingHeight, z) && ++ceilingHeight != 10) {}
			y += ceilingHeight++;			
		}
		
		// compute the distance to the surface
		int yDist = ySurface - y - 2;
		// if the dist is > 6 then generate the shaft and trap
		if (yDist > 6) {
			
			// select a random trap y
			trapY = random.nextInt(yDist) + y;
			
			// trapY runs from y to ySurface - 3: with ySurface 70 and y 40, yDist is 28, trapY
			// lies in 40 to 67, and the shaft covers 44 to 65. Half the time the shaft is all air;
			// otherwise each layer is air, field_150354_m or field_150344_f at 50, 25 and 25
			// percent.
			if (random.nextInt(2) == 0) {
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
					
		    	}
		    	
			}
			
			/*
			 * Generate Pressure Plate trap
			 */
			world.func_147465_d(x, trapY, z + 1, Blocks.field_150335_W, 0, 1);
			// The edge columns (x, z ± 1) and (x ± 1, z) stand three blocks high with
			// field_150452_aw at trapY + 2. The corner columns and the center stand two high with
			// it at trapY + 1.
			world.func_147465_d(x, trapY + 1, z + 1, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x, trapY + 2, z + 1, Blocks.field_150452_aw, 0, 1);
			
			world.func_147465_d(x - 1, trapY, z + 1, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x + 1, trapY, z + 1, Blocks.field_150344_f, 0, 1);
			
			world.func_147465_d(x - 1, trapY + 1, z + 1, Blocks.field_150452_aw, 0, 1);
			world.func_147465_d(x + 1, trapY + 1, z + 1, Blocks.field_150452_aw, 0, 1);
			

			world.func_147465_d(x - 1, trapY, z, Blocks.field_150488_af, 0, 1);
			world.func_147465_d(x + 1, trapY, z, Blocks.field_150488_af, 0, 1);
			
			world.func_147465_d(x - 1, trapY + 1, z, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x + 1, trapY + 1, z, Blocks.field_150344_f, 0, 1);	
			world.func_147465_d(x, trapY, z, Blocks.field_150344_f, 0, 1);	
			world.func_147449_b(x, trapY + 1, z, Blocks.field_150452_aw);	
			
			world.func_147465_d(x - 1, trapY + 2, z, Blocks.field_150452_aw, 0, 1);
			world.func_147465_d(x + 1, trapY + 2, z, Blocks.field_150452_aw, 0, 1);
			
			world.func_147465_d(x, trapY, z - 1, Blocks.field_150488_af, 0, 1);
			world.func_147465_d(x, trapY + 1, z - 1, Blocks.field_150344_f, 0, 1);									
			world.func_147465_d(x, trapY + 2, z - 1, Blocks.field_150452_aw, 0, 1);
			
			world.func_147465_d(x - 1, trapY, z - 1, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x + 1, trapY, z - 1, Blocks.field_150344_f, 0, 1);

			world.func_147465_d(x - 1, trapY + 1, z - 1, Blocks.field_150452_aw, 0, 1);
			world.func_147465_d(x + 1, trapY + 1, z - 1, Blocks.field_150452_aw, 0, 1);

			// The plug is laid last, so in column (x, z) it replaces any trap block from ySurface
			// - 4 to ySurface - 2.
			world.func_147465_d(x, ySurface - 2, z, Blocks.field_150344_f, 0, 1);
			world.func_147465_d(x, ySurface - 3, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, ySurface - 4, z, Blocks.field_150344_f, 0, 1);
			
		}
		// if the dist is between 2 and 6 then only cap the shaft
		else if (yDist >= 2) {
			world.func_147465_d(x, y + 1, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, y + 2, z, Blocks.field_150344_f, 0, 1);
		}
		
		// trapY is still 0 in this message when no trap was placed.
		Treasure.logger.debug("Generated Nine Pressure Plate Trapped Shaft Chamber at " + x + " " + trapY + " " + z);		
		return true;	
	}
	

}
