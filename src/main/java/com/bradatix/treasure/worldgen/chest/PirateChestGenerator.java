/*
 * Places a pirate treasure chest underground during world generation, either at the bottom of a
 * shaft or inside a chamber built from a randomly chosen, rotated set of connector plans, then
 * fills it with loot, places markers and registers it as a point of interest. func_76484_a drives
 * the whole path: a probability roll, a biome check against the white and black lists that init
 * builds from GeneralConfig, a depth choice below the surface, the structure, and finally the
 * chest block and its tile entity. fillChestWithTreasure either defers to the superclass when a
 * ChestConfig was given or rolls a fixed list of items. Both methods draw every choice from the
 * Random passed in, so the order of the draws decides the result for a given seed.
 */
package com.bradatix.treasure.worldgen.chest;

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
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.worldgen.BiomeTypeHolder;
import com.bradatix.treasure.worldgen.WorldGenUtil;
import com.bradatix.treasure.worldgen.chamber.ChamberGenerator;
import com.bradatix.treasure.worldgen.chamber.SimpleShaftChamberGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class PirateChestGenerator extends AbstractTreasureChestGenerator {
	/**
	 * Parsed from GeneralConfig.pirateChestBiomeWhiteList by init and checked, with the blacklist
	 * below, by WorldGenUtil.isBiomeAllowed before anything is built.
	 */
	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;

	public PirateChestGenerator() {
		super(TreasureBlocks.pirateChest);
		init();
	}
	
	public PirateChestGenerator(Block chest) {
		super(chest);
		init();
	}
	
	/**
	 * Hands the ChestConfig to the superclass; when getChestConfig() is non-null,
	 * fillChestWithTreasure uses the superclass loot instead of the fixed table here.
	 */
	public PirateChestGenerator(Block chest, ChestConfig config) {
		super(chest, config);
		init();
	}

	/**
	 * Every constructor ends here, so both lists exist before func_76484_a runs. Each call makes
	 * new lists and reloads them from the current GeneralConfig values; the capacity of 5 is only
	 * a starting size.
	 */
	public void init() {
		biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		biomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		// load the whitelist
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.pirateChestBiomeWhiteList, biomeWhiteList);
		// load the blacklist
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.pirateChestBiomeBlackList, biomeBlackList);
	}
	
	/**
	 * Returns true only after a chest block with a tile entity has been placed. Every early return
	 * gives false, and chestCoords and markerCoords stay null until one of the spawn branches sets
	 * them.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		Coords chestCoords = null;
		Coords markerCoords = null;

		boolean isGenerated = false;

		// nextInt(100) yields 0..99, so a pirateChestGenProbability of 25 lets 25 of the 100
		// values through, a 25% chance per call; 0 never passes and 100 or more always does.
		if (random.nextInt(100) < GeneralConfig.pirateChestGenProbability) 	{
			
			// check biome is approved
			// get the biome
			BiomeGenBase biome = world.func_72807_a(x, z);
			if (!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				return false;
			}
					
			// keep track of actual ySpawn
			int ySpawn = 0;
			
			// get the ySurface so the chest can't be deeper than this
			int ySurface = getValidSurfaceY(world, x, y, z)-1;
			// ySurface is one below the value from getValidSurfaceY. The depth roll needs a
			// positive bound of ySurface-15, so 15 or less stops here. For ySurface 64 the roll is
			// nextInt(49)+10, a depth of 10..58, at least 6 below ySurface before getValidSurfaceY
			// may move it.
			if (ySurface <= 15) {
				return false;
			}
			
			// randomly decide the depth of spawn below ySurface
			ySpawn = random.nextInt(ySurface-15) + 10;
			
			// get the actual next valid Y in case there is already a spawn here.
			ySpawn = getValidSurfaceY(world, x, ySpawn, z);
			// test for valid y
			if (!isValidY(ySpawn)) {
				return false;
			}
			
			// 0 builds a shaft with the chest at its bottom, 1 builds a chamber from plans.
			int spawnType = random.nextInt(2);
					
			switch(spawnType) {
				// simple chest
				case 0:
					// randomly select a shaft (trapped or not)
					int trapRoll = random.nextInt(10);
					// Values 0..2 of the ten, a 30% chance, use SimpleShaftChamberGenerator with
					// ySurface; the other 7 use generateRandomShaft. In this case the chest and
					// marker both sit at (x, ySpawn, z).
					if (trapRoll < 3) {
						isGenerated = new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
					}
					else {
						isGenerated = generateRandomShaft(world, random, x, ySpawn, z, ySurface);
					}
					// set the coords for the pirate chest at the bottom of the shaft
					chestCoords = new Coords(x, ySpawn, z);
					// set the coords for the marker
					markerCoords = new Coords(x, ySpawn, z);
					break;
			
				// chamber
				case 1:
					ConnectorPlans plans = null;
					try {
						// Even chance between the two plan directories. The list for that key
						// comes from Treasure.plansMap, one random entry is passed to the
						// ConnectorPlans constructor, and the result is rotated by
						// getRandomRotation. A missing key gives a null list and an empty list
						// makes nextInt(0) throw; either exception, like a failed cast, is logged
						// and ends generation with false.
						String dir = (random.nextInt(2) == 0
								? GeneralConfig.chambersDirectory
										: GeneralConfig.chamberMinesDirectory);						
						List<Plans> plansList = Treasure.plansMap.get(dir);
						// chose a random plan
						plans = new ConnectorPlans((ConnectorPlans) plansList.get(random.nextInt(plansList.size())));					
						
						// rotate the plans
						plans = (ConnectorPlans)(getPlansProcessor().rotateMap(plans, getRandomRotation(random)));
					} 
					catch (Exception e) {
						Treasure.logger.error("Unable to load plans: " + e);
						return false;
					}
					
					if (plans == null) {
						Treasure.logger.warn("Plans not loaded. Exiting generation.");
						return false;
					}

					// Refuses chambers whose top would come within 5 of ySurface. With ySurface
					// 64, ySpawn 30 and height 12 the top is 42, below 59, so it continues; height
					// 30 gives 60 and stops.
					if (ySpawn + plans.getHeight() >= ySurface-5) {
						Treasure.logger.debug("Chamber height is above threshold: y="+ (ySpawn + plans.getHeight()) + ", ySurface-5="+ (ySurface-5));
						return false;					
					}
					
					// The bottom, ySpawn plus the plan's vertical offset, must stay above 15;
					// ySpawn 18 with offset -3 gives 15 and is refused.
					if ( (ySpawn + plans.getVerticalOffset()) <= 15) {
						Treasure.logger.debug("Chamber bottom is below threshold: y="+ (ySpawn + plans.getVerticalOffset()));
						return false;
					}
					
					ChamberGenerator chamberGenerator = new ChamberGenerator(plans, ySurface);
					
					isGenerated = chamberGenerator.func_76484_a(world, random, x, ySpawn, z);
					
					// if chamber was generated successfully, then proceed
					if (isGenerated) {
						// set the spawn location of the pirate chest to be the treasure chest coords x, z and y + plans' offset config (this will raise the chest up to the correct level)
						Treasure.logger.debug("Plans Treasure chest coords:" + plans.getTreasureChestCoords());
						Treasure.logger.debug("Top connector coords:" + plans.getTopConnectorCoords());
						// Plan coordinates are offsets from (x, ySpawn, z), with the vertical
						// offset added to y. Spawn (100, 30, 200), chest offset (2, 1, 3) and
						// vertical offset -2 put the chest at (102, 29, 203). The marker uses the
						// top connector offset when present, else the chest position, and a simple
						// shaft is dug at the marker. Plans without chest coordinates end
						// generation with false.
						if (plans.getTreasureChestCoords() != null) {
							chestCoords = new Coords(x + plans.getTreasureChestCoords().getX(), 
									ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), 
									z + plans.getTreasureChestCoords().getZ());
							
							// set the pirate marker block to be the same as top connector block in the plans
							if (plans.getTopConnectorCoords() != null) {
								// set the pirate marker to be the top connector location
								markerCoords = new Coords(x + plans.getTopConnectorCoords().getX(), 
										ySpawn + plans.getTopConnectorCoords().getY() + plans.getVerticalOffset(), 
										z + plans.getTopConnectorCoords().getZ());
							}
							else {
								Treasure.logger.debug("Using Chest Coords for Top Connector Coords.");
								markerCoords = new Coords(x + plans.getTreasureChestCoords().getX(), 
										ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), 
										z + plans.getTreasureChestCoords().getZ());								
							}
							// generate a small shaft to access this lower chamber
							new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());

						}
						else {
							return false;
						}
					}	
					else {
						// A failed chamber still yields a chest: it falls back to the shaft
						// layout, with chest and marker at the spawn point, and isGenerated is
						// forced to true.
						Treasure.logger.debug("Chamber NOT generated, but placing a chest.");
						// set the coords for the pirate chest
						chestCoords = new Coords(x, ySpawn, z);
						// set the coords for the marker
						markerCoords = new Coords(x, ySpawn, z);						
						// generate a small shaft to access the chest
						new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
						isGenerated = true;
					}
					
					break;
			default:
				break;
			}
			
			if (isGenerated) {
				// Guards the placement below, which dereferences chestCoords.
				if (chestCoords == null) {
					Treasure.logger.warn("Chest Coords are null!");
					return false;
				}
				
				Treasure.logger.debug("Generating Pirate Chest at " + chestCoords);

				// generate the chest
				int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());

				// place a chest block at the coords
				world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), getChest(), meta, 2);
				world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);
				
				TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				// Without a tile entity the chest can hold no loot, so the block is replaced with
				// Blocks.field_150350_a and the call reports failure.
				if (te == null) {
					world.func_147449_b(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), Blocks.field_150350_a);		
					Treasure.logger.debug("Unable to create TileEntityChest, removing BlockChest");
					return false;
				}

				// fill the chest with loot
				fillChestWithTreasure((AbstractTreasureChestTileEntity)te, random);

				// place the marker
				placeMarkers(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());

				// register the pirate chest in the POI registry
				Treasure.getPoiRegistry().register(Chests.PIRATE_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), chestCoords);
				// The logged position is the marker, which in chamber spawns can differ from the
				// chest position held in the POI registry.
				Treasure.logger.info("CHEATER! Pirate Chest at coords: " + markerCoords.getX()+ " "+ markerCoords.getY() +" "+ markerCoords.getZ());
			}
		}
		return isGenerated;
	}

	/**
	 * With a ChestConfig the superclass fills the chest and this table is skipped. Otherwise each
	 * guarded entry rolls nextInt(100) < N, an N% chance, and each unguarded call always runs.
	 * Each roll draws from the shared Random in order, so adding, removing or reordering an entry
	 * changes every later outcome for the same seed.
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
		try {
			if (getChestConfig() != null) {
				super.fillChestWithTreasure(chest, random);		
				return;
			}
				
			// paintings
			if(random.nextInt(100) < 6) {
				// Treasure.artCollectionsMap is keyed by painting size; the 2x1 collection goes
				// with paintingItem2x1, and the 1x1 one below with paintingItem1x1.
				Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("2x1");
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem2x1, random);
			}
			if(random.nextInt(100) < 10) {
				Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("1x1");
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
			}
			
			// add items
			if(random.nextInt(100) < 5) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.eyePatch, 1, 1, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addEnchantedBookToChest(chest, 0, 2, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151166_bC, 1, 3, 0, random);
			}
			
			if(random.nextInt(100) < 40) {
				TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(351), 5, 10, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151153_ao, 1, 1, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151113_aN, 1, 1, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151111_aL, 1, 1, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151174_bG, 1, 4, 0, random);
			}
			
			if(random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151172_bF, 1, 4, 0, random);
			}
			if(random.nextInt(100) < 10) {
				// gold coin
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldCoin, 1, 4, 0, random);
			}
			if(random.nextInt(100) < 10) {
				// silver coin
				TreasureChestUtil.addItemToChest(chest, TreasureItems.silverCoin, 1, 8, 0, random);
			}
			if(random.nextInt(100) < 5) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150381_bn, 1, 1, 0, random);
			}
			if(random.nextInt(100) < 5) {
				// 1 skull
				ItemStack skullStack = new ItemStack(Items.field_151144_bL, 1, random.nextInt(5));
				TreasureChestUtil.addItemToChest(chest, skullStack, 0, random);
			}
			// Five separate 15% rolls, so 0 to 5 potions. Each one passes a random entry of
			// TreasureChestUtil.getPotions() after the item.
			for (int i = 0; i < 5; i++) {
				if(random.nextInt(100) < 15) {
					// random potion
					TreasureChestUtil.addItemToChest(chest, Items.field_151068_bn, TreasureChestUtil.getPotions()[random.nextInt(TreasureChestUtil.getPotions().length)], 1, 1, 0, random);
				}
			}
			
			if(random.nextInt(100) < 5) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150467_bQ, 1, 1, 0, random);
			}
			
			if(random.nextInt(100) < 8) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 1, 1, 2, random);
			}
			
			if(random.nextInt(100) < 8) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151030_Z, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151165_aa, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151167_ab, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151028_Y, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151035_b, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151036_c, 0, 1, 2, random);
			}
			
			if(random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151037_a, 0, 1, 2, random);
			}
			
			// keys
			TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey, 0, 4, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey, 0, 4, 0, random);
			// The key calls have no probability roll in front of them; any variation comes from
			// addItemToChest with the two numbers passed.
			TreasureChestUtil.addItemToChest(chest, TreasureItems.pirateKey, 1, 2, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.skeletonKey, 1, 1, 0, random);

			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151099_bA, 1, 1, 0, random);
			}
			if (random.nextInt(100) < 35) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151141_av, 0, 1, 0, random);
			}

			// From here on most calls run every time; only the two 15% and 25% rolls further down
			// can skip an item.
			TreasureChestUtil.addItemToChest(chest, Items.field_151045_i, 1, 5, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151074_bl, 5, 25, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151043_k, 2, 10, 0, random);

			TreasureChestUtil.addItemToChest(chest, Blocks.field_150335_W, 0, 6, 0, random);			

			TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(49), 2, 15, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151042_j, 5, 25, 0, random);			

			TreasureChestUtil.addItemToChest(chest, Blocks.field_150450_ax, 0, 10, 0, random);
			
			TreasureChestUtil.addItemToChest(chest, Items.field_151114_aO, 3, 15, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151127_ba, 0, 3, 0, random);	
			
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151136_bY, 0, 1, 0, random);
			}	
			
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151138_bX, 0, 1, 0, random);
			}	
			
			TreasureChestUtil.addItemToChest(chest, Items.field_151163_ad, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151173_ae, 0 , 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151161_ac, 0 ,1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151175_af, 0, 1, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151030_Z, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151165_aa, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151028_Y, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151167_ab, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151032_g, 45, 64, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151046_w, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151056_x, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151047_v, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151012_L, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151035_b, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151036_c, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151037_a, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151019_K, 0, 1, 0, random);
			
			TreasureChestUtil.addItemToChest(chest, Items.field_151159_an, 0, 4, 0, random);
			TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(50), 30, 64, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151025_P, 0, 6, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151117_aB, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151121_aF, 0, 10, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 1, 3, 0, random);	
			TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(2), 0, 1, 0, random);
		}
		catch (Exception e) {
			// Any exception stops the filling and is only logged, so the chest keeps whatever was
			// already added and func_76484_a still goes on to place markers and return true.
			Treasure.logger.error("Error filling Pirate Treasure chest: ", e);
		}
	}	

}
