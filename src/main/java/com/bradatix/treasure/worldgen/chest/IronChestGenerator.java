/*
 * Places an iron-bound treasure chest underground and fills it. The generate method rolls the
 * configured chance and checks the biome lists built by init. It then picks a depth under the
 * surface and either digs a shaft or builds a chamber from randomly chosen connector plans.
 * Finally it swaps the block at the chest position for this generator's chest, fills it and
 * registers it as a point of interest. Filling uses the chest config when one is set, otherwise
 * the hard-coded table in fillChestWithTreasure.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class IronChestGenerator extends AbstractTreasureChestGenerator {
	
	/**
	 * Biome filter lists, filled by init from GeneralConfig and passed to
	 * WorldGenUtil.isBiomeAllowed in the generate method.
	 */
	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;
	
	/**
	 * Every constructor calls init after super, so both biome lists exist before any generation
	 * call.
	 */
	public IronChestGenerator() {
		super(TreasureBlocks.ironChest);
		init();
	}

	public IronChestGenerator(Block chest) {
		super(chest);
		init();
	}

	public IronChestGenerator(final Block chest, final ChestConfig config) {
		super(chest, config);
		init();
	}

	/**
	 * Calling init again builds fresh lists, so the biome filters reload from the current
	 * GeneralConfig values.
	 */
	public void init() {
		this.biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		this.biomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.ironChestBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.ironChestBiomeBlackList, biomeBlackList);
	}
	
	/**
	 * Returns true only when a chest block was placed, its tile entity was found and it was
	 * filled; every early exit returns false.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {

		// initialize the coords
		Coords chestCoords = null;
		// Where the markers go: the chest spot on the shaft path, or the plans' top connector
		// (falling back to the chest spot) on the chamber path.
		Coords markerCoords = null;

		// init
		boolean isGenerated = false;
		
		// nextInt(100) yields 0 to 99, so a probability of 20 passes 20 values, that is 20% of
		// calls; 100 or more always passes and 0 or less never does.
		if (random.nextInt(100) < GeneralConfig.ironChestGenProbability) {
			// get the biome
			BiomeGenBase biome = world.func_72807_a(x, z);
						
			// check if we should generate based on biome
			if (!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				return false;
			}
			
			int ySpawn = 0;
			// The y-coordinate one below the valid surface found from y; every later height check
			// is measured against it.
			int ySurface = getValidSurfaceY(world, x, y, z) - 1;

			// check if min vertical clearance cannot be met
			if (ySurface <= 15) {
				// This also keeps the argument of the next nextInt positive: at ySurface 15,
				// nextInt(0) would throw.
				return false;
			}

			// randomly generate a y-value for the chest
			ySpawn = random.nextInt(ySurface - 15) + 10;
			// Example: ySurface 64 gives nextInt(49) + 10, a value from 10 to 58, before it is
			// snapped with getValidSurfaceY.
			ySpawn = getValidSurfaceY(world, x, ySpawn, z);
			// check if y found is valid
			if (!isValidY(ySpawn)) return false;
			
			// Rolls of 26 to 99 take this shaft path (74%); rolls of 0 to 25 take the
			// chamber-plans path (26%).
			if (random.nextInt(100) > 25) {

				
				// randomly pick one of the generation types
				int trapRoll = random.nextInt(10);
				// Rolls 0 to 2 of 10 (30%) use the simple shaft generator; rolls 3 to 9 (70%) use
				// generateRandomShaft.
				if (trapRoll < 3) {					
					isGenerated = new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
				}
				else {
					isGenerated =  generateRandomShaft(world, random, x, ySpawn, z, ySurface);
				}
				// On this path the chest and the markers both sit at the spawn origin.
				chestCoords = new Coords(x, ySpawn, z);
				markerCoords = new Coords(x, ySpawn, z);
			} else {
				ConnectorPlans plans = null;
				try {
					// An empty list makes nextInt(0) throw and a missing key gives a null list;
					// both exceptions are caught below and end generation with false.
					List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.chamberMinesDirectory);
					plans = new ConnectorPlans((ConnectorPlans)plansList.get(random.nextInt(plansList.size())));
					plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
				}
				catch (Exception e) {
					Treasure.logger.error("Unable to load plans: " + e);
					return false;
				}
				// Guards against rotateMap returning null, which the cast lets through without an
				// exception.
				if (plans == null) {
					Treasure.logger.warn("Plans not loaded. Exiting generation.");
					return false;
				}

				// validate that chamber top & bottom fall within parameters
				if (ySpawn + plans.getHeight() >= ySurface - 5) {
					Treasure.logger.debug("Chamber height is above threshold: y=" + (ySpawn + plans.getHeight()) + ", ySurface-5=" + (ySurface - 5));
					return false;
				}
				// Keeps the chamber bottom above y 15: ySpawn 20 with a vertical offset of -6
				// gives 14, which rejects it.
				if (ySpawn + plans.getVerticalOffset() <= 15) {
					Treasure.logger.debug("Chamber bottom is below threshold(15): y=" + (ySpawn + plans.getVerticalOffset()));
					return false;
				}

				ChamberGenerator chamberGenerator = new ChamberGenerator(plans, ySurface);
				isGenerated = chamberGenerator.func_76484_a(world, random, x, ySpawn, z);
				if (isGenerated) {
					Treasure.logger.debug("Plans Treasure chest coords:" + plans.getTreasureChestCoords());
					Treasure.logger.debug("Top connector coords:" + plans.getTopConnectorCoords());

					// Without chest coordinates in the plans there is no position to place and
					// fill, so generation stops.
					if (plans.getTreasureChestCoords() == null) {
						return false;
					}

					// Plans offsets are relative to the origin, with the vertical offset added to
					// y: x 100 with offset 3 gives 103, and ySpawn 30 plus 2 plus -4 gives y 28.
					chestCoords = new Coords(
							x + plans.getTreasureChestCoords().getX(),
								ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
								z + plans.getTreasureChestCoords().getZ());

					if (plans.getTopConnectorCoords() != null) {
						markerCoords = new Coords(
								x + plans.getTopConnectorCoords().getX(),
								ySpawn + plans.getTopConnectorCoords().getY() + plans.getVerticalOffset(),
								z + plans.getTopConnectorCoords().getZ());
					} else {
						Treasure.logger.debug("Using Chest Coords for Top Connector Coords.");
						markerCoords = new Coords(
								x + plans.getTreasureChestCoords().getX(),
								ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
								z + plans.getTreasureChestCoords().getZ());
					}

					// shaft up to surface
					new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());
				} else {
					// A failed chamber still yields a chest at the origin with a shaft above it,
					// so isGenerated is forced to true.
					Treasure.logger.debug("Chamber NOT generated, but placing a chest.");
					chestCoords = new Coords(x, ySpawn, z);
					markerCoords = new Coords(x, ySpawn, z);
					// shaft all the way up to surface
					new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
					isGenerated = true;
				}
			}
			// The metadata read before the swap is passed to the new block and set again
			// afterwards, so the replaced block keeps its value.
			if (isGenerated) {
				// fetch the metadata to persist across block change
				int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());

				// replace the BlockChest with the TreasureChest
				world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), getChest(), meta, 2);

				// replace the meta data
				world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);

				// grab the tile entity
				TileEntity tileEntity = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());

				// check that tileEntity successfully created
				if (tileEntity == null) {
					// remove the chest
					world.func_147449_b(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), Blocks.field_150350_a);
					
					// Returning false here also skips filling, markers and registration.
					Treasure.logger.debug("Unable to create TileEntityChest, removing BlockChest");
					return false;
				}

				// fill the chest with treasure
				fillChestWithTreasure((AbstractTreasureChestTileEntity)tileEntity, random);

				// place the marker
				placeMarkers(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());
				
				
				// register the chest spawn
				Treasure.getPoiRegistry().register(Chests.IRON_BOUND_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), chestCoords);
				
				// Logs the origin x, ySpawn and z rather than chestCoords, which differ from them
				// on the chamber path.
				Treasure.logger.info("CHEATER! Iron chest at coords: " + x + " " + ySpawn + " " + z);
			}
		}
		return isGenerated;
	}

	/**
	 * With no chest config, every item below is added directly; each nextInt(100) < n check gives
	 * an n% chance, while calls without a check always run.
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
		// Any exception while filling is logged and swallowed, so the chest stays in the world
		// holding whatever was added before the failure.
		try {
			// if there's a chestConfig then process it
			if (getChestConfig() != null) {
				super.fillChestWithTreasure(chest, random);
			} else {
				// add a painting
				if (random.nextInt(100) < 4) {
					// Art collections are looked up by painting size, and the painting item passed
					// matches that size.
					Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("2x1");
					TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem2x1, random);
				}
				
				if (random.nextInt(100) < 8) {
					Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("1x1");
					TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
				}
				// add emerald
				if (random.nextInt(100) < 10)
					TreasureChestUtil.addItemToChest(chest, Items.field_151166_bC, 1, 1, 0, random);
				
				// add dye
				if (random.nextInt(100) < 30)
					TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(351), 1, 6, 0, random);
				
				// Each optional item is rolled on its own, so several can land in the same chest.
				if (random.nextInt(100) < 10)
					TreasureChestUtil.addItemToChest(chest, Items.field_151153_ao, 1, 1, 0, random);
				
				if (random.nextInt(100) < 5)
					TreasureChestUtil.addItemToChest(chest, Items.field_151113_aN, 1, 1, 0, random);
				
				if (random.nextInt(100) < 5)
					TreasureChestUtil.addItemToChest(chest, Items.field_151111_aL, 1, 1, 0, random);
				
				if (random.nextInt(100) < 10) 
					TreasureChestUtil.addItemToChest(chest, Items.field_151174_bG, 1, 2, 0, random);

				if (random.nextInt(100) < 10) 
					TreasureChestUtil.addItemToChest(chest, Items.field_151172_bF, 1, 2, 0, random);

				if (random.nextInt(100) < 25) 
					TreasureChestUtil.addItemToChest(chest, Items.field_151099_bA, 1, 1, 0, random);
				
				// add iron sword
				if (random.nextInt(100) < 6) 
					TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 1, 1, 1, random);
				
				// add bow
				if (random.nextInt(100) < 6)
					TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 2, random);
				
								
				// add IRON keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey, 1, 4, 0, random);
				
				// add GOLD keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey, 1, 4, 0, random);
				
				// add PIRATE keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.pirateKey, 1, 2, 0, random);
				
				
				
				// add saddle
                if (random.nextInt(100) < 35)
                    TreasureChestUtil.addItemToChest(chest, Items.field_151141_av, 1, 1, 0, random);
                
				// add diamonds
				TreasureChestUtil.addItemToChest(chest, Items.field_151045_i, 0, 2, 0, random);
				
				// add gold nuggets
				TreasureChestUtil.addItemToChest(chest, Items.field_151074_bl, 3, 15, 0, random);
				
                // add gold ingots
                TreasureChestUtil.addItemToChest(chest, Items.field_151043_k, 2, 5, 0, random);
				
				// add iron ingots
				TreasureChestUtil.addItemToChest(chest, Items.field_151042_j, 5, 15, 0, random);
				
				// Blocks are added through the same helper as items, with the same minimum and
				// maximum arguments.
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150335_W, 0, 3, 0, random);
				
				// add obsidian
				TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(49), 2, 8, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150450_ax, 0, 3, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151114_aO, 3, 5, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151127_ba, 0, 3, 0, random);
				
				// add bow
				TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 0, random);
				
				// add arrows
				TreasureChestUtil.addItemToChest(chest, Items.field_151032_g, 30, 50, 0, random);
				
				// add iron horse armor
				if (random.nextInt(100) < 25)
					TreasureChestUtil.addItemToChest(chest, Items.field_151138_bX, 1, 1, 0, random);
				
				// The unconditional entries run in this fixed order, so each one consumes the same
				// number of random draws regardless of earlier outcomes.
				TreasureChestUtil.addItemToChest(chest, Items.field_151030_Z, 0, 1, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151165_aa, 0, 1, 0, random);
				
				// add sword
				TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 0, 1, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151024_Q, 0, 1, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151021_T, 0, 1, 0, random);
				
				// add iron pickaxe
				TreasureChestUtil.addItemToChest(chest, Items.field_151035_b, 0, 3, 0, random);
				
				// add iron axe
				TreasureChestUtil.addItemToChest(chest, Items.field_151036_c, 0, 3, 0, random);
				
				// add iron shovel
				TreasureChestUtil.addItemToChest(chest, Items.field_151037_a, 0, 3, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151117_aB, 0, 1, 0, random);

				TreasureChestUtil.addItemToChest(chest, Items.field_151121_aF, 0, 5, 0, random);
				
				// This entry has the highest minimum of any block entry, 10, and a maximum of 30.
				TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(50), 10, 30, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151025_P, 0, 6, 0, random);
				
				// add bones
				TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 1, 3, 0, random);

				// add grass
				TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(2), 0, 1, 0, random);
			}
		}  catch (Exception e) {
			// Only the failure is logged, and generation still continues to the marker and
			// registration steps in the caller.
			Treasure.logger.error("Error filling IronWoodenTreasure chest: ", e);
		}
	}
}
