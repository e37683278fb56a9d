package com.bradatix.treasure.worldgen.tree;

import com.bradatix.mod.Coords;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.ChestConfig;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.tileentity.WitherLogSpawnerTileEntity;
import com.bradatix.treasure.worldgen.chamber.ChamberGenerator;
import com.bradatix.treasure.worldgen.chamber.SimpleShaftChamberGenerator;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;
import com.bradatix.treasure.worldgen.chest.TreasureChestUtil;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Controls the generation of a Wither Tree. 
 *
 */
public class WitherTreeGenerator extends AbstractTreasureChestGenerator {

	// max vertical difference between the tree base and the surrounding surface to place soil
	public static final int VERTICAL_MAX_DIFF = 3;

	// minimum spawn level of the tree
	private static final int MIN_YSPAWN = 15;
	
	public WitherTreeGenerator() {
		super(TreasureBlocks.witherChest);
	}
	
	public WitherTreeGenerator(Block chest) {
		super(chest);
	}

	public WitherTreeGenerator(Block chestBlock, ChestConfig chestConfig) {
		super(chestBlock, chestConfig);
		if (getPlansProcessor() != null) {
			getPlansProcessor().setEnableSpawners(GeneralConfig.enableWitherTreeSpawners);
		}
	}

	/**
	 * This function will generate a Wither Tree chest at the supplied coordinates.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		int ySurfaceAt = 0;
		Block block = null;
		
		if (random.nextInt(100) >= GeneralConfig.witherTreeGenProbability) return false;
		
		// get the Y coordinate of the land surface
		int ySpawn = getValidLandSurfaceY(world, x, y, z);
		// Rejecting ySpawn at or below MIN_YSPAWN also keeps the nextInt bound below positive;
		// nextInt throws on a bound of zero or less.
		if (ySpawn == -1 || ySpawn <= MIN_YSPAWN) {
			Treasure.logger.debug(String.format("Wither Tree generation failed due to INVALID Surface @ %d %d %d.", x, y, z));
			return false;  
		}

		// make sure generated chest is below ySurface - this will randomly chose a valid surface
		int yDepth = random.nextInt(ySpawn - MIN_YSPAWN) + 10;			
		// Before this, yDepth lies in 10 to ySpawn - MIN_YSPAWN + 9, e.g. ySpawn 64 gives 10 to
		// 58, and it is then adjusted by getValidSurfaceY.
		yDepth = getValidSurfaceY(world, x, yDepth, z);	

		// get a set of plans from the registry
		ConnectorPlans plans = null;
		
		try {
			// A missing or empty list, or a non-ConnectorPlans entry, throws here and is caught
			// below as a failed generation.
			List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.chambersDirectory);	
			ConnectorPlans originalPlans = (ConnectorPlans) plansList.get(random.nextInt(plansList.size()));
			// * create a copy of the plans because we are going to transform the map
			plans = new ConnectorPlans(originalPlans);
			// apply a random rotation
			plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
		} 
		catch (Exception e) {
			Treasure.logger.error("Unable to load plans: ", e);
			return false;
		}
		if (plans != null) {
			Treasure.logger.trace("Plan loaded: " + plans);
		}
		else {
			Treasure.logger.info("Plan not loaded");	
			return false;
		}

		Coords topCoords = null;
		// The top connector anchors the plans at x and z, so plans without one cannot be placed.
		if (plans.getTopConnectorCoords() == null) {
			Treasure.logger.debug(String.format("Wither Tree NO top Coords."));
			return false;  			
		}
		else topCoords = plans.getTopConnectorCoords();

		Coords chestCoords = null;
		if (plans.getTreasureChestCoords() != null) {
			// Plans are placed with origin (x - topX, z - topZ) so the top connector lands on the
			// tree column; e.g. x 100, topX 3, chest x 5 gives 102.
			chestCoords = new Coords(x - topCoords.getX() + plans.getTreasureChestCoords().getX(), 
					yDepth + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), 
					z - topCoords.getZ() + plans.getTreasureChestCoords().getZ());

			// check that chest will be a minimum # of blocks below surface
			if (yDepth + plans.getHeight() >= ySpawn -1 ) {
				// Reached when the chamber top comes within one block of the surface, e.g. yDepth
				// 50, height 14, ySpawn 64 gives 64 >= 63.
				Treasure.logger.debug("Wither Chamber height is above threshold: y=" + (yDepth + plans.getHeight()) + ", ySurface-1=" + (ySpawn-1));
				return false;
			}	
			// check that the chamber is not too deep
			if (yDepth + plans.getVerticalOffset() <= MIN_YSPAWN) {
				Treasure.logger.debug("Wither Chamber height is above threshold: y=" + (yDepth + plans.getHeight()) + ", ySurface-1=" + (ySpawn-1));
				return false;
			}
			// generate the chamber
			ChamberGenerator chamberGenerator = new ChamberGenerator(plans, ySpawn);
			// The chamber generator has its own plans processor, so the spawner setting is applied
			// here as well.
			chamberGenerator.getPlansProcessor().setEnableSpawners(GeneralConfig.enableWitherTreeSpawners);
			// Uses the same origin offset as chestCoords so the chest lines up with the generated
			// chamber.
			boolean isGenerated = chamberGenerator.func_76484_a(world, random, x - topCoords.getX(), yDepth, z - topCoords.getZ());
			if (isGenerated) {
				// generate the chest shaft below the opening, to the surface
				new SimpleShaftChamberGenerator(ySpawn).func_76484_a(world, random, x, yDepth + topCoords.getY() + plans.getVerticalOffset(), z);

				// place the wither chest
				int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				// The metadata read before placing is reused; flag 2 sends the change to clients,
				// then the metadata is set again with flag 3.
				world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), getChest(), meta, 2);
				world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);
				TileEntity tec = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				// A chest block without a tile entity is replaced with air, but the already built
				// chamber and shaft stay.
				if (tec == null) {
					world.func_147449_b(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), Blocks.field_150350_a);
					Treasure.logger.warn("Unable to create TileEntityChest, removing BlockChest");
					return false;
				} else {
					// fill the chest
					fillChestWithTreasure((AbstractTreasureChestTileEntity)tec, random);
				}

				// generate the wither tree
				world.func_147449_b(x, ySpawn, z, TreasureBlocks.witherLogSpawner);

				WitherLogSpawnerTileEntity te = (WitherLogSpawnerTileEntity) world.func_147438_o(x, ySpawn, z);				
				if (te == null) {
					Treasure.logger.debug("Unable to create WithLogSpawnerTileEntity!");
					// Only the spawner log is removed; chamber, shaft, chest and soil work are
					// kept.
					world.func_147468_f(x, ySpawn, z);
					return false;
				}

				// place surrounding blocks			
				for (int xOffset = -5; xOffset <= 5; xOffset++) {
					// With the outer loop this spans an 11x11 square; the sum test keeps cells
					// with |dx| + |dz| <= 7, trimming the corners.
					for (int zOffset = -5; zOffset <= 5; zOffset++) {
						// work in a rough circle
						if ((Math.abs(xOffset) + Math.abs(zOffset)) <= 7) {							
							// place soil
							// get the surface height of the block at the branch level
							ySurfaceAt = world.func_72976_f(x + xOffset, z + zOffset);
							ySurfaceAt = getLandSurfaceY(world, x + xOffset, ySurfaceAt, z + zOffset);
							// only fill with earth if the surface is less than the specified diff
							if (Math.abs(ySurfaceAt - ySpawn) < VERTICAL_MAX_DIFF) {
								// Only cells within 2 blocks of ySpawn get this block under their
								// surface; flag 0 sets it without notifying neighbours or clients.
								world.func_147465_d(x + xOffset, ySurfaceAt - 1, z + zOffset, Blocks.field_150346_d, 2, 0);
							}
							// remove any wood blocks stacked up from the surface
							block = world.func_147439_a(x + xOffset, ySurfaceAt, z + zOffset);
							// Removes a stacked column of wood from the surface upward, stopping
							// at the first non-wood block.
							while (block.isWood(world, x + xOffset, ySurfaceAt, z + zOffset)) {
								world.func_147468_f(x + xOffset, ySurfaceAt, z + zOffset);
								ySurfaceAt++;
								block = world.func_147439_a(x + xOffset, ySurfaceAt, z + zOffset);
							}
						}
					}
				}
				// create random branches
				for (int i = 1, height = random.nextInt(4) + 5; i < height; i++) {
					// place the trunk
					world.func_147449_b(x, ySpawn + i, z, TreasureBlocks.witherLog);

					// rotate the branches around the trunk as the trunk goes up
					switch (random.nextInt(4)) {
					// Each case puts a branch on one side of the trunk with its own metadata; the
					// roots below reuse the same side and metadata pairs.
					case 0:
						world.func_147465_d(x, ySpawn + i, z + 1, TreasureBlocks.witherBranch, 3, 2);
						break;
					case 1:
						world.func_147465_d(x - 1, ySpawn + i, z, TreasureBlocks.witherBranch, 4, 2);
						break;
					case 2:
						world.func_147465_d(x, ySpawn + i, z - 1, TreasureBlocks.witherBranch, 2, 2);
						break;
					case 3:
						world.func_147465_d(x + 1, ySpawn + i, z, TreasureBlocks.witherBranch, 5, 2);
						break;
					}
				}
				// create roots 
				if (isValidRootBlock(world, x, ySpawn - 1, z + 1)) world.func_147465_d(x, ySpawn, z + 1, TreasureBlocks.witherRoot, 3, 2);
				// A root is placed beside the trunk base only where the block under it passes
				// isValidRootBlock.
				if (isValidRootBlock(world, x - 1, ySpawn - 1, z)) world.func_147465_d(x - 1, ySpawn, z, TreasureBlocks.witherRoot, 4, 2);
				if (isValidRootBlock(world, x, ySpawn - 1, z - 1)) world.func_147465_d(x, ySpawn, z - 1, TreasureBlocks.witherRoot, 2, 2);
				if (isValidRootBlock(world, x + 1, ySpawn - 1, z)) world.func_147465_d(x + 1, ySpawn, z, TreasureBlocks.witherRoot, 5, 2);

				// make the TE for the trunk proximity-activated
				IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(x, ySpawn, z);
				// The trunk base tile entity is fetched again as the proximity interface and given
				// its own position.
				pate.setX(x);
				pate.setY(ySpawn);
				pate.setZ(z);				

				// register the POI
				Treasure.getPoiRegistry().register(Trees.WITHER_TREE.getValue().toUpperCase(),
						PoiType.TREE.getName(),
						new Coords(x, ySpawn, z));			
				Treasure.logger.info("CHEATER! Generated Wither Tree at coords " + x + " " + ySpawn + " " + z);
				
				return true;
			}
			return false;
		}
		Treasure.logger.warn("Wither Chest Coords are null!");
		return false;
	}


	/**
	 * Fills the chest using the chest config if present, otherwise with a default set of loot.
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {	
		try {
			// Loot comes from the chest config when present; the defaults below apply only without
			// one.
			if (getChestConfig() != null) {
				super.fillChestWithTreasure(chest, random);
			}
			else {
				if (random.nextInt(100) < 20) {
					// The art map for this size may be absent; any exception ends filling at the
					// catch below.
					Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("2x1");
					TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem2x1, random);
				}
				if (random.nextInt(100) < 30) {
					Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("1x1");
					TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
				}			
				TreasureChestUtil.addEnchantedBookToChest(chest, 1, 20, random);

				// add potions
				for (int i = 0; i < 20; i++) {
					// Twenty independent 65% rolls, so about 13 potions on average.
					if (random.nextInt(100) < 65) {
						TreasureChestUtil.addItemToChest(chest, Items.field_151068_bn, TreasureChestUtil.getPotions()[random.nextInt(TreasureChestUtil.getPotions().length)], 1, 1, 0, random);
					}
				}
				// add gold coins
				if (random.nextInt(100) < 50) {
					TreasureChestUtil.addItemToChest(chest, TreasureItems.goldCoin,  2, 8, 0, random);
				}
				// add SilverCoins
				if (random.nextInt(100) < 50) {
					TreasureChestUtil.addItemToChest(chest, TreasureItems.silverCoin,  2, 16, 0, random);
				}
				// add an enchanting table
				if (random.nextInt(100) < 20) {
					TreasureChestUtil.addItemToChest(chest, Blocks.field_150381_bn,  1, 1, 0, random);
				}
				// add keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey,  0, 10, 0, random);
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey,  0, 8, 0, random);
				TreasureChestUtil.addItemToChest(chest, TreasureItems.pirateKey,  1, 4, 0, random);
				TreasureChestUtil.addItemToChest(chest, TreasureItems.skeletonKey,  1, 2, 0, random);
				
				// add bones
				TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 0, 1, 0, random);
				TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 0, 2, 0, random);
				TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 0, 3, 0, random);
								
			}
		}
		catch(Exception e) {
			// Items added before the exception stay in the chest, and generation still goes on.
			Treasure.logger.error("Error filling Wither chest: ", e);
		}
	}
	
	private boolean isValidRootBlock(World world, int x, int y, int z) {
		// True only for a non-null, non-air block other than Blocks.field_150355_j and
		// Blocks.field_150353_l.
		Block block = world.func_147439_a(x, y, z);
		if (block != null && !block.isAir(world, x, y, z) && block != Blocks.field_150355_j && block != Blocks.field_150353_l) return true;
		return false;
	}
}
