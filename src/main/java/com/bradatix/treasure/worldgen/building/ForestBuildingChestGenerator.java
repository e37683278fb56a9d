/*
 * Places a random, randomly rotated forest building with a treasure chest, but only after a
 * configured percentage roll, the biome lists built in init, a valid y and a suitable surface
 * base. After construction it puts one of three chest kinds at the plans' chest offset and fills
 * it through that chest's generator. It then registers the building as a point of interest and
 * places a proximity block under the footprint's center. Any failed check returns false.
 */
package com.bradatix.treasure.worldgen.building;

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
import com.bradatix.treasure.worldgen.BiomeTypeHolder;
import com.bradatix.treasure.worldgen.Generators;
import com.bradatix.treasure.worldgen.WorldGenUtil;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenerator;

public class ForestBuildingChestGenerator extends AbstractStructureGenerator {

	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;
	
	/**
	 * Both sizes default to 50, and in each constructor init runs after the setters.
	 */
	public ForestBuildingChestGenerator() {
		super();
		setMinPlatformSize(50);
		setMinAirSize(50);	
		init();
	}

	public ForestBuildingChestGenerator(int minPlatformSize, int minAirSize) {
		super();
		this.setMinPlatformSize(minPlatformSize);
		this.setMinAirSize(minAirSize);	
		init();
	}	
	
	/**
	 * WorldGenUtil.loadBiomeTypeMap must have run first, because loadBiomeApprovalList looks each
	 * name up in that map; names not found there are stored as TreasureBiomeDictionary types. An
	 * empty white list leaves the decision to the black list, and two empty lists allow every
	 * biome.
	 */
	public void init() {
		// set the spawners per the general config	
		if (getPlansProcessor() != null) {
			getPlansProcessor().setEnableSpawners(GeneralConfig.enableBuildingSpawners);
		}
		
		biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		biomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		
		// load biome dictionary types
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.forestBuildingBiomeWhiteList, biomeWhiteList);
		
		// load biome dictionary types
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.forestBuildingBiomeBlackList, biomeBlackList);
	}
	
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		
		// nextInt(100) yields 0 to 99, so a probability of 25 passes 25 rolls in 100, 0 never
		// passes, and 100 or more always passes.
		Coords chestCoords = null;
		
		// generate only with the configured probability
		if (random.nextInt(100) < GeneralConfig.forestBuildingGenProbability) {
															
			// test biome
			BiomeGenBase biome = world.func_72807_a(x, z);
			if (!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				return false;
			}
			
			// test for a valid y
			if (!this.isValidY(y)) {
				return false;
			}
			
			// get a valid land surface y
			int ySpawn = getValidLandSurfaceY(world, x, y, z);
			if (ySpawn == -1) {
				return false;
			}

			// load plans
			ConnectorPlans plans = null;
			// An empty plans list makes nextInt(0) throw, and a plans entry that is not a
			// ConnectorPlans fails the cast; both end in the catch below with false. The chosen
			// plans are copied, and the rotated copy is what gets checked and built.
			try {
				// get list of plans
				List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.forestBuildingsDirectory);

				// get a random plans from the list
				plans = new ConnectorPlans((ConnectorPlans) plansList.get(random.nextInt(plansList.size())));
				
				// rotate the map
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
						
			Treasure.logger.debug("Forest Building checking valid base @ " + x + " " + ySpawn + " " + z + "; vo " + plans.getVerticalOffset());

			// Width and depth come from the rotated plans, so the base test uses the footprint
			// that will actually be built.
			if (WorldUtil.isValidAboveGroundBase(world, new Coords(x, ySpawn, z), plans.getWidth(), plans.getDepth(), getMinPlatformSize(), getMinAirSize())) {
				Treasure.logger.debug("Forest Building has a good base.");
				
				// Trees are cleared only after the base passes and before construction.
				clearTrees(world, x, z, plans.getWidth(), plans.getDepth());
				
				// build the structure
				try {
					getPlansProcessor().construct(world, x, ySpawn, z, plans);
				}
				catch(Exception e) {
					Treasure.logger.error("Error processing plans:", e);
					return false;
				}
				
				/*
				 *  if chest coords not NULL, generate chest
				 */
				if (plans.getTreasureChestCoords() != null) {
					// Chest coordinates are relative to the plans' origin, and y also adds the
					// vertical offset: origin (100, 64, 200), chest (3, 1, 4) and offset -2 give
					// (103, 63, 204).
					chestCoords = new Coords(
							x + plans.getTreasureChestCoords().getX(), 
							ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), 
							z + plans.getTreasureChestCoords().getZ());
					
					WorldGenerator chestGenerator = null;
					// select a random type of chest
					int chestType = random.nextInt(3);
					// chestType is 0, 1 or 2 with equal odds, and each value has its own case.
					switch(chestType) {
					case 0:
						chestGenerator = Treasure.getWorldGenerators().get(Generators.WOODEN_CHEST_GEN.getName());
						break;
					case 1:
						chestGenerator = Treasure.getWorldGenerators().get(Generators.IRON_BOUND_CHEST_GEN.getName());
						break;
					case 2:
						chestGenerator = Treasure.getWorldGenerators().get(Generators.LOCKED_WOODEN_CHEST_GEN.getName());							
					}

					// set the chest
					int meta = world.func_72805_g(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
					// The chest block reuses the metadata of whatever block is already at that
					// spot, and the cast requires the chosen generator to be an
					// AbstractTreasureChestGenerator.
					func_150516_a(world, chestCoords.getX(), chestCoords.getY(), chestCoords.getZ(), ((AbstractTreasureChestGenerator) chestGenerator).getChest(), meta);
					
					// generate the chest					
					TileEntity te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
					// Returning false here leaves the building already constructed.
					if (te == null) {
						return false;
					}
					Treasure.logger.info("CHEATER! Forest Buliding Chest generated at coords: " + chestCoords.getX() + " " + chestCoords.getY() + " " + chestCoords.getZ());
					
					// set chest tile entity inventory contents
					((AbstractTreasureChestGenerator)chestGenerator).fillChestWithTreasure((AbstractTreasureChestTileEntity) te, random);
					
					// register the forest building with poi registry			
					int radius = Math.max(plans.getWidth(), plans.getDepth()) / 2;
					// The proximity center is the middle of the footprint and the radius is half
					// the larger side: width 9 and depth 12 give proxX = x + 4, proxZ = z + 6 and
					// radius 6.
					int proxX = x + plans.getWidth() / 2;
					int proxZ = z + plans.getDepth() / 2; 
					Treasure.getPoiRegistry().register(
							Buildings.BUILDING.getValue().toUpperCase(),
							PoiType.BUILDING.getName(), 
							new Coords(proxX, ySpawn, proxZ));
					
					// place a discovered structure block to trigger TE
					world.func_147449_b(proxX, ySpawn - 1, proxZ, TreasureBlocks.discoveredPoiProximityActionBlock);
					// The tile entity sits one block below the center, but the y it stores is
					// ySpawn.
					IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(proxX, ySpawn - 1, proxZ);
					pate.setProximity(radius);
					pate.setX(proxX);
					pate.setY(ySpawn);
					pate.setZ(proxZ);
					
					Treasure.logger.info("CHEATER! Forest Buliding generated at coords: " + proxX + " " + ySpawn + " " + proxZ);
					return true;
				}				
				else  { // treasureChestCoords not set
					// Plans without a chest offset return false even though the building was
					// already constructed.
					return false;
				}
			}
		}
		return false;
	}
}
