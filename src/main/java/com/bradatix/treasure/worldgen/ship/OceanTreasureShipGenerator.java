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
 * Builds a ship from the shallow-ships directory within the shallow depth range. It picks one of
 * three chest types.
 */
public class OceanTreasureShipGenerator extends AbstractStructureGenerator {
	
	/**
	 * Defaults to a minimum platform size of 25. Spawners follow GeneralConfig.enableShipSpawners.
	 */
	public OceanTreasureShipGenerator() {
		// default values
		setMinPlatformSize(25);
		getPlansProcessor().setEnableSpawners(GeneralConfig.enableShipSpawners);
	}
	
	public OceanTreasureShipGenerator(int minPlatformSize) {
		setMinPlatformSize(minPlatformSize);
		getPlansProcessor().setEnableSpawners(GeneralConfig.enableShipSpawners);
	}
	
	@Override
	public boolean func_76484_a(World world, Random random, int x, int ySurface, int z) {
		Coords chestCoords = null;

		// Both bounds (minShipDepth, maxShipDepth) are exclusive: with min 5 and max 20, only
		// depths 6 to 19 pass.
		int y = getValidYPos(world, x, ySurface, z);
		int yDiff = ySurface - y;
		
		// check if within the depth range
		if (yDiff > GeneralConfig.minShipDepth && yDiff < GeneralConfig.maxShipDepth) {
			// pick plans
			ConnectorPlans plans = null;
			// A missing directory entry or an empty list makes the pick throw, since nextInt
			// rejects 0. The catch below then fails generation.
			try {
				List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.shallowShipsDirectory);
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
					// gen chest
					AbstractTreasureChestGenerator chestGenerator = null;

					// choose a treasure generator for type of chest to spawn;
					int chestType = random.nextInt(3); 
					// nextInt(3) yields 0 to 2, and each value has a case, so chestGenerator is
					// always set. Keep the bound and the cases in step.
					switch (chestType) {
					case 0:
						chestGenerator = (AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(Generators.PIRATE_CHEST_GEN.getName());
						break;
					case 1:
						chestGenerator = (AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(Generators.IRON_BOUND_CHEST_GEN.getName());
						break;
					case 2:
						chestGenerator = (AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(Generators.LOCKED_WOODEN_CHEST_GEN.getName());
						break;
					}			

					// gen the treasure chest
					int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
					// The metadata read just before is reused, so the chest keeps the value the
					// constructed plan left there. It is written again after placement.
					world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(),
							chestGenerator.getChest(), meta, 2);
					world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);
					TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());

					// The structure is already built, so returning false leaves it without a chest
					// fill or proximity block.
					if (te == null)
						return false;

					// The placed chest must yield an AbstractTreasureChestTileEntity, or this cast
					// throws.
					chestGenerator.fillChestWithTreasure((AbstractTreasureChestTileEntity) te, random);

					// get the radius from the perspective of the largest side
					int radius = Math.max(plans.getWidth(), plans.getDepth()) / 2;
					// get global coordinates for the proximity center block
					int proxX = x + plans.getWidth() / 2;
					// Halves are rounded down: width 20 and depth 11 give radius 10, with the
					// centre at x + 10, z + 5.
					int proxZ = z + plans.getDepth() / 2;

					// dev:register the ocean treasure ship
					Treasure.getPoiRegistry().register(Ships.OCEAN_SHIP.getValue().toUpperCase(), PoiType.SHIP.getName(), new Coords(proxX, y, proxZ));
					
					// Placed one below the ship base at the footprint centre. The tile entity read
					// back there must implement IPromixityActionTileEntity.
					world.func_147449_b(proxX, y - 1, proxZ, TreasureBlocks.discoveredPoiProximityActionBlock);

					// get the tile entity to update data
					IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(proxX, y - 1,
							proxZ);

					// set radius and update coords
					pate.setProximity(radius);
					// Stores the ship base y, which matches the registered point, not y - 1.
					pate.setX(proxX);
					pate.setY(y);
					pate.setZ(proxZ);

					Treasure.logger.info("CHEATER! Treasure Ship generated at coords: " + proxX + " " + y + " " + proxZ);
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// fail gen since outside the depth range for ship treasure
			return false;		
		}
	}
	
	/**
	 * Checks if the y coord of the structure is suitable to continue spawning the ship.
	 * @return the y position to build at, or -1 if none was found
	 */
	public int getValidYPos(World world, int x, int y, int z) {
		// Walks down while the block below, tested at (x, y, z), is air, burning, field_150355_j,
		// leaves or foliage. Replaceable blocks end the walk here. Finding field_150353_l below
		// returns -1.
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
			block.isLeaves(world, x, y, z) ||
			block.isFoliage(world, x, y, z)))) {
				isGoodBlock = true;
			}
			else {
				y--;
			}			
			// Once y goes negative the walk gives up and returns -1.
			if (y < 0) return -1;
		}
		return y;
	}
}
