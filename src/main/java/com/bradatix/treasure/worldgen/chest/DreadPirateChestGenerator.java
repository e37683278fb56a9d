/*
 * Generates a dread pirate chest underground when a percentage roll and a biome whitelist and
 * blacklist check pass. It picks a depth below the surface, then either digs a shaft or builds a
 * randomly chosen, randomly rotated chamber plan that a simple shaft joins to the surface. The
 * constructors load the biome lists through init, and func_76484_a consults them on every call.
 * Once a structure is built, func_76484_a places the chest block, fills its tile entity through
 * fillChestWithTreasure, places markers at the connection point and registers the chest location
 * as a point of interest. fillChestWithTreasure always adds a pirate journal first, then either
 * defers to a chest configuration or rolls a fixed loot table.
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

/**
 * Places a dread pirate chest underground, either in a shaft or in a plan-based chamber, with a
 * connection to the surface.
 */
public class DreadPirateChestGenerator extends AbstractTreasureChestGenerator {

	/**
	 * Biome filters read from the general config by init and passed to WorldGenUtil.isBiomeAllowed
	 * on every generation attempt; each init call replaces both lists.
	 */
	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;

	public DreadPirateChestGenerator() {
		super(TreasureBlocks.dreadPirateChest);
		// Each constructor runs init after super so the biome lists exist before any generation
		// call; without it the lists would still be null when the biome check runs.
		init();
	}

	/**
	 * @param chest
	 */
	public DreadPirateChestGenerator(Block chest) {
		super(chest);
		init();
	}

	/**
	 * @param chest
	 * @param config
	 */
	public DreadPirateChestGenerator(Block chest, ChestConfig config) {
		super(chest, config);
		init();
	}

	/**
	 * Builds new lists instead of clearing the old ones, so calling init again after the config
	 * changes does not mix in entries from an earlier call.
	 */
	public void init() {
		biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		biomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.dreadPirateChestBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.dreadPirateChestBiomeBlackList, biomeBlackList);
	}

	/**
	 * Returns true only when a chest block was placed with a tile entity; every early exit returns
	 * false, and a failed opening percentage roll leaves isGenerated false. x and z pick the
	 * column, and y is only a starting height handed to getValidSurfaceY.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		// Both start null and are set by whichever branch runs. chestCoords is where the chest
		// goes; markerCoords is where markers are placed and, in the plans branch, where the
		// surface shaft starts.
		Coords chestCoords = null;
		Coords markerCoords = null;
		boolean isGenerated = false;

		// chance to try a spawn - config 
		if (random.nextInt(100) < GeneralConfig.dreadPirateChestGenProbability) {
			Treasure.logger.debug("Generating a Dread Pirate Chest.");

			BiomeGenBase biome = world.func_72807_a(x, z);

			// check if generation is allowed in this biome
			if (!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				// The biome is checked before any height search, so a rejected biome costs no
				// surface lookups.
				return false;
			}
			// get a surface y
			int ySpawn = 0;
			int ySurface = getValidSurfaceY(world, x, y, z) - 1; // -1, to go into the surface

			// check for min height
			if (ySurface <= 15) {
				// Requires a surface above 15 so the depth draw below has a positive bound:
				// ySurface 16 gives nextInt(1) + 10, which is always 10, while 15 would give
				// nextInt(0), which throws.
				return false;
			}

			// get a new Y for the "plans" 
			ySpawn = random.nextInt(ySurface - 15) + 10; // 10 <= y < ySurface - 5
			// a new surface y
			ySpawn = getValidSurfaceY(world, x, ySpawn, z);
			// check y range
			if (!isValidY(ySpawn)) {
				// The random depth was re-snapped by getValidSurfaceY, so it is range-checked
				// again before anything is built. For example, ySurface 60 draws nextInt(45) + 10,
				// a depth from 10 to 54.
				return false;
			}

			// randomly select generation : 0 = shaft, 1 = chamber plans
			switch (random.nextInt(2)) {
			// Half of the attempts use plans, and the plans directory is itself a coin flip
			// between chambers and chamber mines.
			case 1: // plans
				// select a plans file and create ConnectorPlans instance wrapper
				ConnectorPlans plans = null;
				// Any exception here aborts the attempt. A directory missing from plansMap gives a
				// null list and a NullPointerException, and an empty list makes nextInt(0) throw
				// IllegalArgumentException.
				try {
					String dir = random.nextInt(2) == 0 ? GeneralConfig.chambersDirectory : GeneralConfig.chamberMinesDirectory;
					List<Plans> plansList = Treasure.plansMap.get(dir);
					// Every entry in the chosen list must be a ConnectorPlans, or the cast throws
					// into the catch below.
					plans = new ConnectorPlans((ConnectorPlans) plansList.get(random.nextInt(plansList.size())));
					plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
				}
				catch (Exception e) {
					Treasure.logger.error("Unable to load plans: " + e);
					return false;
				}

				// check for null
				if (plans == null) {
					Treasure.logger.debug("Plan not loaded");
					return false;
				}
				Treasure.logger.trace("Plan loaded: " + plans);

				// check that the plans will fit
				if (ySpawn + plans.getHeight() >= (ySurface - 5)) {
					// Rejects plans whose top would come within five blocks of the surface: with
					// ySurface 60, ySpawn 40 and height 15, 55 >= 55 fails.
					Treasure.logger.trace("Chamber height is above threshold: y=" + (ySpawn + plans.getHeight()) + ", ySurface-5=" + (ySurface - 5));
					return false;
				}
				// check that the plans are not too deep
				if (ySpawn + plans.getVerticalOffset() <= 15) {
					// Rejects plans whose base, ySpawn plus the vertical offset, is 15 or lower;
					// ySpawn 12 with offset 2 gives 14 and fails.
					Treasure.logger.debug("Chamber height is above threshold: y=" + (ySpawn + plans.getHeight()) + ", ySurface-5=" + (ySurface - 5));
					return false;
				}

				// create a generator and pass the args
				ChamberGenerator chamberGenerator = new ChamberGenerator(plans, ySurface);
				// ChamberGenerator gets ySurface as well as the spawn point. Its result decides
				// between plan-relative chest coordinates and the fallback chest further down.
				isGenerated = chamberGenerator.func_76484_a(world, random, x, ySpawn, z);

				if (isGenerated) {
					Treasure.logger.debug("Plan Treasure chest coords:" + plans.getTreasureChestCoords());
					Treasure.logger.debug("Top connector coords:" + plans.getTopConnectorCoords());

					if (plans.getTreasureChestCoords() != null) {
						// Plan coordinates are offsets from the spawn point, and y also adds the
						// vertical offset. A chest at (3,1,4) with offset 2, spawned from
						// (100,40,200), lands at (103,43,204).
						chestCoords = new Coords(x + plans.getTreasureChestCoords().getX(),
								ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), z + plans.getTreasureChestCoords().getZ());

						if (plans.getTopConnectorCoords() != null) {
							markerCoords = new Coords(x + plans.getTopConnectorCoords().getX(),
									ySpawn + plans.getTopConnectorCoords().getY() + plans.getVerticalOffset(), z + plans.getTopConnectorCoords().getZ());
						}
						else {
							// Without a top connector, the shaft and markers start at the chest
							// itself.
							Treasure.logger.trace("Using Chest Coords for Top Connector Coords.");
							markerCoords = new Coords(x + plans.getTreasureChestCoords().getX(),
									ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), z + plans.getTreasureChestCoords().getZ());
						}

						// draw the connection from the markerCoords x, z to the surface
						new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());
					}
					else {
						// A chamber built without chest coordinates ends the attempt with false
						// and no chest.
						return false;
					}
				}
				else {
					// NOT generated but still place a chest
					Treasure.logger.debug("Chamber NOT generated, but placing a chest.");

					// The fallback puts the chest at the spawn point and forces success whatever
					// the shaft generator returns.
					chestCoords = new Coords(x, ySpawn, z);
					markerCoords = new Coords(x, ySpawn, z);
					new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
					isGenerated = true;
				}
				break;
			case 0: // shaft
				// One roll in ten uses the simple shaft and the other nine use the inherited
				// generateRandomShaft. In both cases the chest and markers sit at the spawn point,
				// and isGenerated carries the shaft result.
				int trapRoll = random.nextInt(10);
				if (trapRoll == 0) {
					isGenerated = new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
					// TODO if not 0 trapRoll then add hostile mobs

				}
				else {
					isGenerated = generateRandomShaft(world, random, x, ySpawn, z, ySurface);
				}
				chestCoords = new Coords(x, ySpawn, z);
				markerCoords = new Coords(x, ySpawn, z);
				break;
			case -1: // nothing
				break;
			}

			// create the standard chest
			if (isGenerated) {
				// create the treasure chest tile entity
				if(chestCoords == null) {
					Treasure.logger.warn("Chest Coords are null!");
					return false;
				}
				Treasure.logger.trace("Generating Dread Pirate Chest at " + chestCoords);
				// The value read here is used both when the chest block is set and in the
				// following call at the same position.
				int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), getChest(), meta, 2);
				world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);
				// The chest needs a tile entity to hold loot. If none exists, the block just
				// placed is replaced using Blocks.field_150350_a and the attempt fails, so no
				// empty chest is left behind.
				TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				if (te == null) {
					world.func_147449_b(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), Blocks.field_150350_a);
					Treasure.logger.warn("Unable to create TileEntityChest, removing BlockChest");
					return false;
				}
				// The tile entity must be an AbstractTreasureChestTileEntity or this cast throws.
				// Markers go at markerCoords, which differs from chestCoords only in the plans
				// branch.
				fillChestWithTreasure((AbstractTreasureChestTileEntity) te, random);
				placeMarkers(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());
				// register the chest as a point of interest
				Treasure.getPoiRegistry().register(Chests.DREAD_PIRATE_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), chestCoords);
				
				Treasure.logger.info("CHEATER! Dread Pirate Chest at coords: " + markerCoords.getX() + " " + markerCoords.getY() + " " + markerCoords.getZ());

			}
		}
		return isGenerated;

	}

	/**
	 * Adds a pirate journal, then either lets the superclass fill the chest from its configuration
	 * or rolls the hard-coded table below. Every roll draws from the same Random in a fixed order,
	 * so adding, removing or reordering an entry changes every later outcome for the same seed.
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
		try {
			// The journal is added before the config check, so configured chests also get one.
			addPirateJournalToChest(chest, random);

			// use the chest configuration if one is set
			if (getChestConfig() != null) {
				// fill chest data-configuration
				super.fillChestWithTreasure(chest, random);
				// Returning here skips the whole hard-coded table.
				return;
			}

			// add a 2x1 painting
			if (random.nextInt(100) < 10) {
				// get list of paintings by size
				Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("2x1");
				// artCollectionsMap is keyed by painting size, so the 2x1 and 1x1 collections are
				// looked up separately for their matching painting items.
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem2x1, random);
			}

			// add a 1x1 painting
			if (random.nextInt(100) < 15) {
				// get list of paintings by size
				Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("1x1");
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
			}

			// skull sword
			if (random.nextInt(100) < 10) {
				// Each random.nextInt(100) < p check gives a p percent chance: nextInt returns 0
				// to 99, so < 10 holds for 10 of the 100 values.
				TreasureChestUtil.addItemToChest(chest, TreasureItems.skullSword, 1, 1, 0, random);
			}

			// add eye patch
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.eyePatch, 1, 3, 0, random);
			}

			// place mystical artifact
			if (random.nextInt(100) < 5) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldenChalice, 1, 1, 0, random);
			}

			// enchanted book
			if (random.nextInt(100) < 20) {
				TreasureChestUtil.addEnchantedBookToChest(chest, 1, 5, random);

			}
			if (random.nextInt(100) < 50) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151063_bx, 120, 1, 2, 0, random);
			}
			// potions
			for (int i = 0; i < 5; i++) {
				// Each of the five passes rolls 25 percent on its own, so 0 to 5 potions are
				// added, 1.25 on average, each one a random entry of
				// TreasureChestUtil.getPotions().
				if (random.nextInt(100) < 25) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151068_bn, TreasureChestUtil.getPotions()[random.nextInt(TreasureChestUtil.getPotions().length)], 1, 1, 0, random);
				}
			}
			if (random.nextInt(100) < 5) {
				// The third ItemStack argument is the item damage, drawn here from 0 to 4.
				ItemStack skullStack = new ItemStack(Items.field_151144_bL, 1, random.nextInt(5));
				TreasureChestUtil.addItemToChest(chest, skullStack, 0, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151048_u, 1, 1, 3, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151163_ad, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151173_ae, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151175_af, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151161_ac, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151166_bC, 1, 3, 0, random);
			}

			// dye
			if (random.nextInt(100) < 60) {
				TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(351), 5, 15, 0, random);
			}

			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151153_ao, 1, 2, 0, random);
			}
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151113_aN, 1, 1, 0, random);
			}
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151111_aL, 1, 1, 0, random);
			}

			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151174_bG, 1, 4, 0, random);
			}
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151172_bF, 1, 4, 0, random);
			}
			if (random.nextInt(100) < 50) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldCoin, 2, 8, 0, random);
			}
			if (random.nextInt(100) < 50) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.silverCoin, 2, 16, 0, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150381_bn, 1, 1, 0, random);
			}
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150467_bQ, 1, 1, 0, random);
			}
			// keys
			TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey, 0, 10, 0, random);
			// Entries from here on with no percentage check are attempted on every fill.
			TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey, 0, 8, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.pirateKey, 1, 4, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.skeletonKey, 1, 2, 0, random);

			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151125_bZ, 0, 1, 0, random);
			}
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151136_bY, 0, 1, 0, random);
			}
			if (random.nextInt(100) < 35) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151138_bX, 0, 1, 0, random);
			}
			TreasureChestUtil.addItemToChest(chest, Items.field_151163_ad, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151173_ae, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151161_ac, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151175_af, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151030_Z, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151165_aa, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151028_Y, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151167_ab, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151032_g, 45, 100, 0, random);

			if (random.nextInt(100) < 35) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151141_av, 0, 1, 0, random);
			}

			TreasureChestUtil.addItemToChest(chest, Items.field_151074_bl, 10, 45, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151043_k, 2, 15, 0, random);
			TreasureChestUtil.addItemToChest(chest, Blocks.field_150335_W, 0, 10, 0, random);

			TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(49), 2, 15, 0, random);

			TreasureChestUtil.addItemToChest(chest, Blocks.field_150450_ax, 0, 10, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151042_j, 10, 35, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151046_w, 0, 1, 1, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151056_x, 0, 1, 1, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151047_v, 0, 1, 1, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151035_b, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151036_c, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151037_a, 0, 1, 0, random);

			TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(50), 45, 64, 0, random);
			TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(50), 0, 64, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151025_P, 0, 12, 0, random);

			TreasureChestUtil.addItemToChest(chest, Items.field_151121_aF, 0, 15, 0, random);
		}
		catch (Exception e) {
			// The exception is passed to the logger so its stack trace is kept; the chest keeps
			// whatever was added before the failure.
			Treasure.logger.error("Error filling Dread Pirate Treasure chest: ", e);
		}
	}

	/**
	 * Places a random pirate journal from the loaded books into a random slot of the chest.
	 * 
	 * @param chest
	 * @param random
	 */
	public void addPirateJournalToChest(ITreasureChestTileEntity chest, Random random) {
		// A null or empty book list adds nothing. Otherwise a copy of one book is set into a
		// random slot from 0 to 26.
		if (Treasure.pirateBooks == null || Treasure.pirateBooks.size() < 1) {
			// Returning on an empty list also keeps nextInt below from getting a bound of zero,
			// which would throw.
			return;
		}
		Treasure.logger.debug("Pirate Book size:" + Treasure.pirateBooks.size());

		// select a random book
		int index = random.nextInt(Treasure.pirateBooks.size());
		// place the random book in chest
		chest.getProxy().func_70299_a(random.nextInt(27), Treasure.pirateBooks.get(index).func_77946_l());

	}

}
