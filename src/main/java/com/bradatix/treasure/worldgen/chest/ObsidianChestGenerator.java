package com.bradatix.treasure.worldgen.chest;

import com.bradatix.mod.Coords;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.block.TreasureChestBlock;
import com.bradatix.treasure.config.ChestConfig;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.item.UniqueKeyItem;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IUniqueTreasureChestTileEntity;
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Generates an obsidian chest underground and puts its unique key in slot 0 of another registered
 * treasure chest. Nothing is built unless a chest to hold that key is found first.
 */
public class ObsidianChestGenerator extends AbstractTreasureChestGenerator {
	/**
	 * The slot of the holder chest that takes the key; getNearestChestCoords skips chests already
	 * holding a unique key there.
	 */
	private static final int UNIQUE_KEY_SLOT = 0;
	
	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;

	public ObsidianChestGenerator() {
		super(TreasureBlocks.obsidianChest);
		init();
	}
	
	public ObsidianChestGenerator(Block chest) {
		super(chest);
		init();
	}
	
	public ObsidianChestGenerator(Block chest, ChestConfig config) {
		super(chest, config);
		init();
	}

	/**
	 * Called by every constructor, so each generator reads the biome lists from the config when it
	 * is built.
	 */
	public void init() {
		biomeWhiteList = new ArrayList<>(5);
		biomeBlackList = new ArrayList<>(5);

		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.obsidianChestBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.obsidianChestBiomeBlackList, biomeBlackList);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		Coords chestCoords = null;
		Coords markerCoords = null;
		boolean isGenerated = false;

		// only generate a certain chance.
		if (random.nextInt(100) < GeneralConfig.obsidianChestGenProbability) {
			BiomeGenBase biome = world.func_72807_a(x, z);
			if (!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				return false;
			}
			
			// Surface is very bad place to spawn something
			int ySpawn = 0;
			int ySurface = getValidSurfaceY(world, x, y, z)-1;

			// The next spawn roll uses nextInt(ySurface-15), which throws for an argument of 0 or
			// less. Checking ySurface > 15 keeps that argument at 1 or more.
			if (ySurface <= 15) {
				return false;
			}
			
			// A Good place to spawn something
			ySpawn = random.nextInt(ySurface-15) + 10; // try to spawn on a solid block within bounds (y=10.)
			ySpawn = getValidSurfaceY(world, x, ySpawn, z);
			
			if (!isValidY(ySpawn))
				return false;
			
			// Getting nearest chest
			Coords nearestChestCoords = getNearestChestCoords(world, x, y, z);
			if (nearestChestCoords == null) {
				return false;
			}
			
			Treasure.logger.trace("Generating a Obsidian Chest.");
			// Choosing a random chamber plan
			ConnectorPlans plans = null;
			// A null or empty list for the chosen directory, or an entry that is not
			// ConnectorPlans, throws here. The catch turns that into a failed generation.
			try {
				String dir = random.nextInt(2) == 0 ? GeneralConfig.chambersDirectory : GeneralConfig.chamberMinesDirectory;
				List<Plans> plansList = Treasure.plansMap.get(dir);
				plans = new ConnectorPlans( ((ConnectorPlans)plansList.get(random.nextInt(plansList.size()))) );
				plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));
			} catch (Exception e) {
				Treasure.logger.error("Unable to load plans: " + e);
				return false;
			}
			if (plans == null)  {
				Treasure.logger.debug("Plan not loaded");
				return false;
			}
			Treasure.logger.trace("Plan loaded: " + plans);

			// Is the chamber too high
			if (ySpawn + plans.getHeight() >= ySurface - 5) {
				Treasure.logger.trace("Chamber height is above threshold: y=" + (ySpawn + plans.getHeight()) + ", ySurface-5=" + (ySurface -5));
				return false;
			}
			// The shifted chamber base must be above y=15.
			if (ySpawn + plans.getVerticalOffset() <= 15) {
				Treasure.logger.debug("Chamber height is above threshold: y=" + (ySpawn + plans.getHeight()) + ", ySurface-5=" + (ySurface -5));
				return false;				
			}
			
			// Generate chamber
			ChamberGenerator chamberGenerator = new ChamberGenerator(plans, ySurface);
			isGenerated = chamberGenerator.func_76484_a(world, random, x, ySpawn, z);
			
			if (isGenerated) {
				Treasure.logger.debug("Plan Treasure chest coords:" + plans.getTreasureChestCoords());
				Treasure.logger.debug("Top connector coords:" + plans.getTopConnectorCoords());
				// Choosing location to maybe place chest
				if (plans.getTreasureChestCoords() == null) {
					return false;
				}
				
				// Plan coordinates are relative to the plan origin. For example, x=100, z=200,
				// ySpawn=30, a vertical offset of -2 and a chest offset of (3,2,4) give
				// (103,30,204).
				chestCoords = new Coords(
						x + plans.getTreasureChestCoords().getX(),
						ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
						z + plans.getTreasureChestCoords().getZ());
				
				// Finding best place to start shaft mesh
				if (plans.getTopConnectorCoords() != null) {
					markerCoords = new Coords(
							x + plans.getTopConnectorCoords().getX(),
							ySpawn + plans.getTopConnectorCoords().getY() + plans.getVerticalOffset(),
							z + plans.getTopConnectorCoords().getZ());
				}
				else {
					Treasure.logger.trace("Using Chest Coords for Top Connector Coords.");
					markerCoords = new Coords(
							x + plans.getTreasureChestCoords().getX(),
							ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
							z + plans.getTreasureChestCoords().getZ());
				}
				
				// Shaft generator
				new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());
			}
			
			// Falling back if chamber is not generated
			else {
				// try to place chest at this location if it was not on surface
				Treasure.logger.debug("Chamber NOT generated, but placing a chest.");
				chestCoords = new Coords(x, ySpawn, z);
				markerCoords= new Coords(x, ySpawn, z);
				new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
				isGenerated = true;
			}

			if (isGenerated) {
				Treasure.logger.trace("Generating Obsidian Chest at " + chestCoords);
				// generate block. retrieve the existing metadata
				int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				// generate block. place chest block into the world (flag 2).
				world.func_147465_d(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), getChest(), meta, 2);
				// update the metadata (flag 3).
				world.func_72921_c(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), meta, 3);

				// get the tileEntity
				TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
				// A chest block without a tile entity is reverted, so neither registry ever
				// records it.
				if (te == null) {
					world.func_147449_b(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), Blocks.field_150350_a);
					Treasure.logger.warn("Unable to create TileEntityChest, removing BlockChest");
					return false;
				}
				
				// add chests location to PoI
				Treasure.getPoiRegistry().register(
					Chests.OBSIDIAN_CHEST.getValue().toUpperCase(),
					PoiType.CHEST.getName(), chestCoords);

				// add keychest combo to keychest registry	
				Treasure.getKeyChestRegistry().register(
						chestCoords, 
						nearestChestCoords, 
						((IUniqueTreasureChestTileEntity) te).getKeyCuts());

				// Whatever is in slot 0 of the holder chest is replaced by the key.
				placeKeyInChest(world, nearestChestCoords, te);
				
				// The cast requires the tile entity to extend AbstractTreasureChestTileEntity.
				fillChestWithTreasure((AbstractTreasureChestTileEntity) te, random);
				
				// place markers
				placeMarkers(world, random, markerCoords.getX(), markerCoords.getY(), markerCoords.getZ());	
				Treasure.logger.info("CHEATER! Obsidian Chest at coords: " + markerCoords.getX() + " " + markerCoords.getY() + " " + markerCoords.getZ());
			}
		}
		// Stays false when the probability roll fails.
		return isGenerated;
	}

	@Override
	public boolean placeChest(World world, Coords coords) {
		try {
			// get the nearest chest
			Coords nearestChestCoords = getNearestChestCoords(world, coords.getX(), coords.getY(), coords.getZ());
			if (nearestChestCoords == null) {
				Treasure.logger.warn("Unable to locate a suitable Chest for the Obsidian Key.");
				return false;
			}
			
			// place the chest
			if (!super.placeChest(world, coords)) {				
				return false;
			}
			TileEntity te = world.func_147438_o(coords.getX(), coords.getY(), coords.getZ());
			
			// save/place the key contents to the nearest chest
			placeKeyInChest(world, nearestChestCoords, te);
			
			// register the key/chest combo
			Treasure.getKeyChestRegistry().register(
					coords, 
					nearestChestCoords,
					((IUniqueTreasureChestTileEntity)te).getKeyCuts());

			return true;
		}
		catch(Exception e) {
			Treasure.logger.error("An error occurred placing an Obsidian Chest: ", e);
		}
		return false;
	}
	
	/**
	 * The holder's tile entity must implement ITreasureChestTileEntity. Its proxy must be non-null
	 * for the key to be stored.
	 */
	private void placeKeyInChest(World world, Coords nearest, TileEntity chest) {
		ITreasureChestTileEntity nearestChestTileEntity = (ITreasureChestTileEntity) world.func_147438_o(nearest.getX(), nearest.getY(), nearest.getZ());
		
		// create the Obsidian Key
		ItemStack keyStack = new ItemStack(TreasureItems.obsidianKey);
		// The key stack gets a tag compound first so that keyCuts has somewhere to be written.
		if (!keyStack.func_77942_o()) keyStack.func_77982_d(new NBTTagCompound());
		// add cut data by copying from the TE (set by TE on init)
		keyStack.func_77978_p().func_74778_a("keyCuts", ((IUniqueTreasureChestTileEntity)chest).getKeyCuts());					
		
		// add the key to the 1st slot
		nearestChestTileEntity.getProxy().func_70299_a(UNIQUE_KEY_SLOT, keyStack);
		// Debug message
		Treasure.logger.info(String.format("CHEATER! Obsidian Key generated @ %d %d %d", nearest.getX(), nearest.getY(), nearest.getZ()));
	}
	

	/**
	 * Get the location of the registered chest that will hold this chest's key.
	 * 
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return the location of the chest to hold the key, or null if none is suitable.
	 */
	private Coords getNearestChestCoords(World world, int x, int y, int z) {
		// Only POIs of the chest category are candidates. Returns null when the registry has none.
		List<PlaceOfInterest> chestsByCategory = Treasure.getPoiRegistry().getByCategory(PoiType.CHEST.getName());
		if (chestsByCategory == null || chestsByCategory.isEmpty()) {
			Treasure.logger.info("Unable to locate a chests by category");
			return null;
		}
		// iterate over the chests and place the key in the closest of the CHEST type
		PlaceOfInterest nearestPoi = null;
		// -1 means no candidate yet. The smaller compared value wins after that.
		float nearestDistance = -1;
		
		for(PlaceOfInterest poi : chestsByCategory) {
			TreasureChestBlock chest = null;
			Block block = world.func_147439_a(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ());
			if (block instanceof TreasureChestBlock) {
				chest = (TreasureChestBlock) block;
				
				// Configured names are uppercased, so the chest type names they are compared with
				// must be uppercase to match.
				List<String> chestTypes = new ArrayList<String>();
				
				for(String s : GeneralConfig.obsidianKeyGenChests) {
					chestTypes.add(s.toUpperCase());
				}

				if (chestTypes.contains(chest.getChestType().getName())) {
					// A chest already holding a UniqueKeyItem in slot 0 is skipped, so no chest
					// holds two unique keys.
					AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity) world.func_147438_o(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ());
					// test the tileEntity isn't already holding a special key
					if (te.getProxy() != null &&
							te.getProxy().func_70301_a(UNIQUE_KEY_SLOT) != null &&
							te.getProxy().func_70301_a(UNIQUE_KEY_SLOT).func_77973_b() instanceof UniqueKeyItem) {
					    	// chest is already holding a special key. skip it.
							continue;
					  }
					ChunkCoordinates chunkCoords = new ChunkCoordinates(x, y, z);
					
					float distance = chunkCoords.func_71569_e(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ());
					if (nearestDistance == -1 || distance < nearestDistance) {
						nearestDistance = distance;
						nearestPoi = poi;
					}
				}
			}
		}
		// The fallback takes the first chest POI without the type check. It still requires a
		// TreasureChestBlock at that spot with no unique key in its key slot, or returns null.
		if (nearestPoi == null) {
			Treasure.logger.info("Unable to located a chest of type PIRATE_CHEST|DREAD|WITHER_CHEST. Placing in the first chest in POI.");
			PlaceOfInterest poi = chestsByCategory.get(0);
			Block block = world.func_147439_a(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ());
			// test it is a treasure chest
			if (block instanceof TreasureChestBlock) {
				ItemStack keyStack = ((ITreasureChestTileEntity) world.func_147438_o(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ())).getProxy().func_70301_a(UNIQUE_KEY_SLOT);
				if (keyStack == null || !(keyStack.func_77973_b() instanceof UniqueKeyItem)) return poi.getCoords();
			}
			return null;
		}
		return nearestPoi.getCoords();
	}
	
	/**
	 * Fills the chest from the chest config if one is set, otherwise with the default loot.
	 * @param chest
	 * @param random
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
		// Exceptions are logged and swallowed, so a chest may be left partly filled.
		try {
			// configured method
			if (this.getChestConfig() != null) {
				super.fillChestWithTreasure(chest, random);
				return;
			}
			
			// default method
			Map<String, ArtCollection> artCollectionMap;
			// paintings 2x1
			if (random.nextInt(100) < 15) {
				artCollectionMap = Treasure.artCollectionsMap.get("2x1");
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem2x1, random);
			}
			
			// paintings 1x1
			if (random.nextInt(100) < 20) {
				artCollectionMap = Treasure.artCollectionsMap.get("1x1");
				TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
			}
			
			// golden chalice
			if (random.nextInt(100) < 8) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldenChalice, 1, 1, 0, random);
			}
			
			// skull_sword
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, TreasureItems.skullSword, 1, 1, 0, random);
			}

			// diamond sword
			if (random.nextInt(100) < 20) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151048_u, 1, 1, 4, random);
			}

			// bow
			if (random.nextInt(100) < 20) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 3, random);
			}

			// enchanted books
			if (random.nextInt(100) < 30) {
				TreasureChestUtil.addEnchantedBookToChest(chest, 1, 5, random);
			}
			
			// spawn egg
			if (random.nextInt(100) < 50) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151063_bx, 120, 1, 2, 0, random);
			}
			
			// potions
			for (int i = 0; i < 5; i++) {
				if (random.nextInt(100) < 25) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151068_bn, TreasureChestUtil.getPotions()[random
						.nextInt((TreasureChestUtil.getPotions()).length)], 1, 1, 0, random);
				}
			}
			
			// gold coins
			TreasureChestUtil.addItemToChest(chest, TreasureItems.goldCoin, 4, 16, 0, random);
			// silver coins
			TreasureChestUtil.addItemToChest(chest, TreasureItems.silverCoin, 4, 24, 0, random);
			
			// Ender pearl
			if (random.nextInt(100) < 20) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151079_bi, 1, 5, 0, random);
			}
			
			// Ender eye
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151061_bv, 1, 3, 0, random);
			}
			// Ender chest
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150477_bB, 1, 1, 0, random);
			}
			// Blaze rod
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151072_bj, 1, 5, 0, random);
			}
			
			// Blaze powder
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151065_br, 1, 5, 0, random);
			}

			// Ghast tear
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151073_bk, 1, 5, 0, random);
			}
			// Magma cream
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151064_bs, 1, 5, 0, random);
			}
			// nether star
			if (random.nextInt(100) < 5) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151156_bN, 1, 1, 0, random);
			}			
			// beacon
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150461_bJ, 1, 1, 0, random);
			}
			// Ender chest
			if (random.nextInt(100) < 10) {
					TreasureChestUtil.addItemToChest(chest, Blocks.field_150477_bB, 1, 1, 0, random);
			}
			
			// experience bottles
			for (int i = 0; i < 5; i++) {
				if (random.nextInt(100) < 10) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151062_by, 1, 1, 0, random);
				}
			}

			// golden apple
			if (random.nextInt(100) < 35) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151153_ao, 1, 2, 0, random);
				
			}
			// iron
			TreasureChestUtil.addItemToChest(chest, Items.field_151042_j, 15, 45, 0, random);
			// iron block
			TreasureChestUtil.addItemToChest(chest, Blocks.field_150339_S, 1, 5, 0, random);
			// gold ingot
			TreasureChestUtil.addItemToChest(chest, Items.field_151043_k, 4, 20, 0, random);
			// gold block
			TreasureChestUtil.addItemToChest(chest, Blocks.field_150340_R, 0, 3, 0, random);

			// diamonds
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151045_i, 2, 8, 0, random);
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150484_ah, 0, 3, 0, random);
			}

			// emeralds
			if (random.nextInt(100) < 25) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151166_bC, 2, 6, 0, random);
				TreasureChestUtil.addItemToChest(chest, Blocks.field_150475_bE, 0, 1, 0, random);
			}

			// diamond armor
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151163_ad, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151173_ae, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151175_af, 0, 1, 3, random);
			}
			if (random.nextInt(100) < 15) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151161_ac, 0, 1, 3, random);
			}

			// name tags
			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151057_cb, 1, 2, 0, random);
			}

			if (random.nextInt(100) < 10) {
				TreasureChestUtil.addItemToChest(chest, Items.field_151152_bP, 1, 5, 0, random);
			}

			// normal keys
			TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey, 1, 10, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey, 1, 8, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.pirateKey, 1, 5, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.skeletonKey, 1, 3, 0, random);
			TreasureChestUtil.addItemToChest(chest, TreasureItems.witherKey, 0, 1, 0, random);

			// adventure stuff
			TreasureChestUtil.addItemToChest(chest, Items.field_151125_bZ, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151136_bY, 0, 1, 0, random);
			// diamond armor
			TreasureChestUtil.addItemToChest(chest, Items.field_151163_ad, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151173_ae, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151161_ac, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151175_af, 0, 1, 0, random);
			// iron gear
			TreasureChestUtil.addItemToChest(chest, Items.field_151030_Z, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151165_aa, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151040_l, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151028_Y, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151167_ab, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 0, random);
			TreasureChestUtil.addItemToChest(chest, Items.field_151032_g, 45, 100, 0, random);
			
			// skulls
			if (random.nextInt(100) < 5) {
				// The damage value is drawn from 0..4.
				ItemStack skullStack = new ItemStack(Items.field_151144_bL, 1, random.nextInt(5));
				TreasureChestUtil.addItemToChest(chest, skullStack, 0, random);
			}
		} catch (Exception e) {
			Treasure.logger.error("Error filling Dread Pirate Treasure chest: ", e);
		}
	}
	
	/**
	 * A copy of the journal goes into a random slot in 0..26 and replaces anything already there.
	 */
	public void addPirateJournalToChest(ITreasureChestTileEntity chest, Random random) {
		if (Treasure.pirateBooks != null && Treasure.pirateBooks.size() >= 1) {
			Treasure.logger.debug("Pirate Book size:" + Treasure.pirateBooks.size());
			int index = random.nextInt(Treasure.pirateBooks.size());
			chest.getProxy().func_70299_a(random.nextInt(27), Treasure.pirateBooks.get(index).func_77946_l());
		}
	}
}
