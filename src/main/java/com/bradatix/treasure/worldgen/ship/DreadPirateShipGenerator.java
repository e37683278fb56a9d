package com.bradatix.treasure.worldgen.ship;

import com.bradatix.mod.Coords;
import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;
import com.bradatix.treasure.worldgen.Generators;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Uses the same deep-ships directory and deep depth range as the deep ocean generator, but always
 * places a dread pirate chest.
 */
public class DreadPirateShipGenerator extends AbstractStructureGenerator {
	
	/**
	 * Defaults to a minimum platform size of 25. Spawners follow GeneralConfig.enableShipSpawners.
	 */
	public DreadPirateShipGenerator() {
		// default values
		setMinPlatformSize(25);
		getPlansProcessor().setEnableSpawners(GeneralConfig.enableShipSpawners);
	}
	
	public DreadPirateShipGenerator(int minPlatformSize) {
		setMinPlatformSize(minPlatformSize);
		getPlansProcessor().setEnableSpawners(GeneralConfig.enableShipSpawners);
	}
	
	@Override
	public boolean func_76484_a(World world, Random random, int x, int ySurface, int z) {
		Coords chestCoords = null;

		// Both depth bounds are exclusive: with min 10 and max 30, only depths 11 to 29 pass.
		int y = getValidYPos(world, x, ySurface, z);
		int yDiff = ySurface - y;
		
		// check if within the depth range
		if (yDiff > GeneralConfig.minDeepShipDepth && yDiff < GeneralConfig.maxDeepShipDepth) {
			// pick plans
			ConnectorPlans plans = null;
			// A missing directory entry or an empty list makes the pick throw, since nextInt
			// rejects 0. The catch below then fails generation.
			try {
				List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.deepShipsDirectory);
				plans = new ConnectorPlans((ConnectorPlans)plansList.get(random.nextInt(plansList.size())));
				// rotate the plans				
				plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
			}
			catch(Exception e) {
				Treasure.logger.error("Unable to load plans: " + e);
				return false;
			}
			
			if (plans == null) {
				Treasure.logger.warn("Plans not loaded");
				return false;
			}
			
			// check for a valid location for spawning
			if (WorldUtil.isValidUnderWaterBase(world, new Coords(x, y, z), plans.getWidth(), plans.getDepth(), getMinPlatformSize(), getMinAirSize())) {
				try {
					// generate the structure
					getPlansProcessor().construct(world, x, y, z, plans);
				}
				catch(Exception e) {
					Treasure.logger.error("Error processing plans:", e);
					return false;
				}
				
				// only generate a chest if the plans provide the coords for the chest
				if (plans.getTreasureChestCoords() != null) {
					// Plan chest coordinates are offsets from the ship origin (x, y, z).
					chestCoords = new Coords(x + plans.getTreasureChestCoords().getX() , y + plans.getTreasureChestCoords().getY(), z + plans.getTreasureChestCoords().getZ());
					// gen Dread chest
					AbstractTreasureChestGenerator chestGenerator = (AbstractTreasureChestGenerator)Treasure.getWorldGenerators().get(Generators.DREAD_PIRATE_CHEST_GEN.getName());
					
					// gen the treasure chest
					int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
					// Places TreasureBlocks.dreadPirateChest directly rather than
					// chestGenerator.getChest(). It reuses the metadata read just before.
					world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), TreasureBlocks.dreadPirateChest, meta, 2);
					world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);
					TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
					
					// The structure is already built, so returning false leaves it without a chest
					// fill or proximity block.
					if (te == null) return false;
					
					// DREAD_PIRATE_CHEST_GEN must be registered. The tile entity must be an
					// AbstractTreasureChestTileEntity, or the cast throws.
					chestGenerator.fillChestWithTreasure((AbstractTreasureChestTileEntity)te, random);
					
					// get the radius from the perspective of the largest side
					int radius = Math.max(plans.getWidth(), plans.getDepth()) / 2;
					// get global coordinates for the proximity center block
					int proxX = x + plans.getWidth() / 2;
					// Halves are rounded down: width 15 and depth 24 give radius 12, with the
					// centre at x + 7, z + 12.
					int proxZ = z + plans.getDepth() / 2;
									
					// dev:register the dread pirate ship
					Treasure.getPoiRegistry().register(Ships.DREAD_PIRATE_SHIP.getValue().toUpperCase(), PoiType.SHIP.getName(), new Coords(proxX, y, proxZ));
					
					// Placed one below the ship base at the footprint centre. The tile entity read
					// back there must implement IPromixityActionTileEntity.
					world.func_147449_b(proxX, y - 1, proxZ, TreasureBlocks.discoveredPoiProximityActionBlock);

					// get the tile entity to update data
					IPromixityActionTileEntity pate = (IPromixityActionTileEntity)world.func_147438_o(proxX, y - 1, proxZ);
					
					// set radius and update coords
					pate.setProximity(radius);
					// Stores the ship base y, which matches the registered point, not y - 1.
					pate.setX(proxX);
					pate.setY(y);
					pate.setZ(proxZ);
					
					Treasure.logger.info("CHEATER! Dread Pirate Ship generated at coords: " + proxX + " " + y + " " + proxZ);
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		else {
			// fail gen since outside the depth range for deep sea treasure
			return false;		
		}
	}
	
	/**
	 * Checks if the y coord of the structure is suitable to continue spawning the ship.
	 * @return the y position to build at, or -1 if none was found
	 */
	public int getValidYPos(World world, int x, int y, int z) {
		// Walks down while the block below, tested at (x, y, z), is air, burning, field_150355_j,
		// leaves or foliage. Unlike the deep ocean version, replaceable blocks end the walk.
		// Finding field_150353_l below, or going below 0, returns -1.
		boolean isGoodBlock = false;
		while(!isGoodBlock) {
			// check the block below - and see if it's good
			Block block = world.func_147439_a(x, y - 1, z);
			if (block == Blocks.field_150353_l) {
				return -1;
			}
			else if (!(block != null && (block.isAir(world, x, y, z) ||
						block.isBurning(world, x, y, z) ||
						block == Blocks.field_150355_j ||
						block.isLeaves(world, x, y, z)  ||
						block.isFoliage(world, x, y, z)))) {
				isGoodBlock = true;
			} else {
				y--;
			}			
			if (y < 0) return -1;
		}
		return y;
	}
}
