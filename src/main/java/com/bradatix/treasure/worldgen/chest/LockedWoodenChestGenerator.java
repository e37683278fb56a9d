package com.bradatix.treasure.worldgen.chest;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.ChestConfig;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.worldgen.BiomeTypeHolder;
import com.bradatix.treasure.worldgen.WorldGenUtil;
import com.bradatix.treasure.worldgen.chamber.SimpleShaftChamberGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Places a locked wooden chest either at a land surface or underground with a shaft to the
 * surface. Each case has its own biome lists and enable flags.
 */
public class LockedWoodenChestGenerator extends AbstractTreasureChestGenerator {

	private List<BiomeTypeHolder> aboveGroundBiomeWhiteList;
	private List<BiomeTypeHolder> aboveGroundBiomeBlackList;
	private List<BiomeTypeHolder> belowGroundBiomeWhiteList;
	private List<BiomeTypeHolder> belowGroundBiomeBlackList;
	
	public LockedWoodenChestGenerator() {
		super(TreasureBlocks.lockedWoodenChest);
		init();
	}

	public LockedWoodenChestGenerator(Block chest) {
		super(chest);
		init();
	}	

	/**
	 * This constructor also installs the given items map after loading the biome lists.
	 */
	@Deprecated
	public LockedWoodenChestGenerator(Block chest, Map<String, ChestConfig> chestItemsMap) {
		super(chest);
		init();
		setChestItemsMap(chestItemsMap);
	}
	
	public LockedWoodenChestGenerator(final Block chest, final ChestConfig config) {
		super(chest, config);
		init();
	}	
	
	/**
	 * Fills all four biome lists from GeneralConfig: above and below ground, white and black.
	 */
	public void init() {
		init(GeneralConfig.lockedWoodenChestAboveGroundBiomeWhiteList, GeneralConfig.lockedWoodenChestAboveGroundBiomeBlackList,
				GeneralConfig.lockedWoodenChestBelowGroundBiomeWhiteList, GeneralConfig.lockedWoodenChestBelowGroundBiomeBlackList);
	}

	protected void init(String[] aboveGroundWhiteList, String[] aboveGroundBlackList, String[] belowGroundWhiteList, String[] belowGroundBlackList) {
		this.aboveGroundBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		this.aboveGroundBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		this.belowGroundBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		this.belowGroundBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		WorldGenUtil.loadBiomeApprovalList(aboveGroundWhiteList, aboveGroundBiomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(aboveGroundBlackList, aboveGroundBiomeBlackList);
		WorldGenUtil.loadBiomeApprovalList(belowGroundWhiteList, belowGroundBiomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(belowGroundBlackList, belowGroundBiomeBlackList);
	}

	/* the chance and the enable flags of this kind, which the wooden chest generator gives its own */
	protected int getGenProbability() {
		return GeneralConfig.lockedWoodenChestGenProbability;
	}

	protected boolean isAboveGroundEnabled() {
		return GeneralConfig.enableLockedWoodenChestAboveGround;
	}

	protected boolean isBelowGroundEnabled() {
		return GeneralConfig.enableLockedWoodenChestBelowGround;
	}
	
	/**
	 * Above ground requires the enable flag, an allowed biome and a 50% coin flip. If any of these
	 * fails, the below-ground path is tried, so a biome blocked above ground can still get an
	 * underground chest.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		// Set only on the below-ground path. It decides whether a shaft is dug before the chest is
		// placed.
		boolean isUnderground = false;
		
		// do chance check
		if (random.nextInt(100) < getGenProbability()) {
			// get the biome
			BiomeGenBase biome = world.func_72807_a(x, z);
			
			// get the coordinates of the surface
			int ySpawn = getValidSurfaceY(world, x, y, z);
			// save as the surface y-coord
			int ySurface = ySpawn - 1; 
			
			// check if chest will be placed above ground
			if (isAboveGroundEnabled() && WorldGenUtil.isBiomeAllowed(biome, aboveGroundBiomeWhiteList, aboveGroundBiomeBlackList) 
					&& random.nextInt(2) == 1) { 
				// check for a valid land surface
				ySurface = getValidLandSurfaceY(world, x, ySpawn, z);
				// check for -1
				if (ySurface == -1) return false; 
			}
			// process below surface
			else {
				// check if we should generate based on biome
				if (!isBelowGroundEnabled() ||
						!WorldGenUtil.isBiomeAllowed(biome, belowGroundBiomeWhiteList, belowGroundBiomeBlackList)) return false;
				
				// check if min vertical clearance cannot be met. chest won't generate at this spot
				if (ySurface <= 25) return false;
				
				// randomly generate a y-value for the chest
				ySpawn = random.nextInt(ySurface - 25) + 20;
				// The roll above falls in 20..ySurface-6. For example, ySurface 64 gives
				// nextInt(39) + 20, which is 20..58. The ySurface <= 25 check keeps the bound
				// positive. The height is then used as the start for getValidSurfaceY.
				ySpawn = getValidSurfaceY(world, x, ySpawn, z);
				isUnderground = true;
			}		

			// check if y found is valid
			if (!isValidY(ySpawn)) return false;
			
			// place the markers
			placeMarkers(world, random, x, y, z);
			
			// shaft to surface if the chest goes below ground
			if (isUnderground) {
				// The shaft is dug before the chest is placed, so a trap cannot cover it. It takes the
				// simple form 30% of the time and the random form 70% of the time, running from ySpawn
				// up to ySurface.
				int trapRoll = random.nextInt(10);
				// randomly pick one of the generation types
				if (trapRoll < 3) {
					new SimpleShaftChamberGenerator(ySurface).func_76484_a(world, random, x, ySpawn, z);
				}
				else {
					generateRandomShaft(world, random, x, ySpawn, z, ySurface);
				}
			}
			
			// place the chest
			if (!placeChest(world, new Coords(x, ySpawn, z))) return false;
			
			// grab the tile entity
			TileEntity tileEntity = world.func_147438_o(x, ySpawn, z);
			
			// fill the chest with treasure
			fillChestWithTreasure((AbstractTreasureChestTileEntity)tileEntity, random);
			
			Treasure.logger.info("CHEATER! Locked Wooden Chest at coords: " + x + " " + ySpawn + " " + z);
			// Once placeChest succeeds, the method reports success regardless of the shaft result.
			return true;
		}
		// False when the chance roll fails.
		return false;
	}

	/**
	 * A chest config takes precedence. Without one, each "< n" guard is an n% roll, and unguarded
	 * items are always attempted with the given min and max.
	 */
	@Override
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
		// Any exception stops filling at that item. Items already added stay, and the error is
		// only logged.
		try {
			// if there's a chestConfig then process it
			if (getChestConfig() != null) {
				super.fillChestWithTreasure(chest, random);
			} else {
				// add a painting
				if (random.nextInt(100) < 4) {
					Map<String, ArtCollection> artCollectionMap = Treasure.artCollectionsMap.get("1x1");
					TreasureChestUtil.addArtToChest(chest, artCollectionMap, TreasureItems.paintingItem1x1, random);
				}			
				
				if (random.nextInt(100) < 4) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151052_q, 1, 1, 1, random);
				}
								
				// bow
				if (random.nextInt(100) < 4) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 1, random);
				}
				
				// emerald
				if (random.nextInt(100) < 5) {
					TreasureChestUtil.addItemToChest(chest, Items.field_151166_bC, 1, 1, 0, random);
				}
				
				// dye
				if (random.nextInt(100) < 20) {
					TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(351), 1, 6, 0, random);
				}
						
				// add iron keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.ironKey, 1, 4, 0, random);
				// add GOLD keys
				TreasureChestUtil.addItemToChest(chest, TreasureItems.goldKey, 1, 4, 0, random);
						
				// gold nuggets
				TreasureChestUtil.addItemToChest(chest, Items.field_151074_bl, 2, 8, 0, random);
				
				// wool
				TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(35), 0, 4, 0, random);
				
				// iron ingots
				TreasureChestUtil.addItemToChest(chest, Items.field_151042_j, 2, 10, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151058_ca, 0, 5, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Item.func_150899_d(50), 0, 4, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151025_P, 0, 6, 0, random);
	
				// iron pickaxe
				TreasureChestUtil.addItemToChest(chest, Items.field_151035_b, 0, 3, 0, random);
				
				// iron axe
				TreasureChestUtil.addItemToChest(chest, Items.field_151036_c, 0, 3, 0, random);
				
				// iron shovel
				TreasureChestUtil.addItemToChest(chest, Items.field_151037_a, 0, 3, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151019_K, 0, 3, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151027_R, 0, 1, 0, random);
				
				TreasureChestUtil.addItemToChest(chest, Items.field_151026_S, 0, 1, 0, random);
				
				// arrows
				TreasureChestUtil.addItemToChest(chest, Items.field_151032_g, 5, 30, 0, random);
				
				// bow
				TreasureChestUtil.addItemToChest(chest, Items.field_151031_f, 0, 1, 0, random);
				
				// bones
				TreasureChestUtil.addItemToChest(chest, Items.field_151103_aS, 1, 3, 0, random);
	
				// grass
				TreasureChestUtil.addItemToChest(chest, Block.func_149729_e(2), 0, 1, 0, random);
			}
		} catch (Exception e) {
			Treasure.logger.error("Error filling LockedWoodenTreasure chest: ", e);
		}
	}
	
}
