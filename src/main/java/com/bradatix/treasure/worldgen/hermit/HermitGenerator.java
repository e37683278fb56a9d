/*
 * Generates a hermit structure at a given world position. After a probability roll and checks on
 * y, the surface and the area's base, it picks a random entry from the cached plans under the
 * hermit directory, wraps it in a new ConnectorPlans and rotates it. It builds those plans through
 * the plans processor and spawns a hermit entity at a home point taken from the plans. It then
 * registers a point of interest at the plans' horizontal centre and places a proximity block below
 * it. Each constructor sets the minimum sizes and then calls init.
 */
package com.bradatix.treasure.worldgen.hermit;

import com.bradatix.mod.Coords;
import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;
import com.bradatix.treasure.worldgen.BiomeTypeHolder;
import com.bradatix.treasure.worldgen.WorldGenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

public class HermitGenerator extends AbstractStructureGenerator {
	/**
	 * Filled by init from GeneralConfig; each init call replaces both lists with new ones.
	 */
	private List<BiomeTypeHolder> biomeWhiteList;
	private List<BiomeTypeHolder> biomeBlackList;

	public HermitGenerator() {
		super();
		// These minimum sizes of 50 are later passed to isValidAboveGroundBase when the site
		// around the spawn point is checked.
		setMinPlatformSize(50);
		setMinAirSize(50);
		init();
	}
	
	public HermitGenerator(int minPlatformSize, int minAirSize) {
		super();
		setMinPlatformSize(minPlatformSize);
		setMinAirSize(minAirSize);
		init();
	}
	
	/**
	 * Called by every constructor; if the superclass has no plans processor, the spawner setting
	 * is skipped and only the biome lists load.
	 */
	public void init() {
		if (getPlansProcessor() != null) {
			getPlansProcessor().setEnableSpawners(GeneralConfig.enableHermitSpawners);
		}
		// load the biome white and black lists
		biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
		biomeBlackList = new ArrayList<BiomeTypeHolder>(5);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.hermitBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.hermitBiomeBlackList, biomeBlackList);
	}
	
	/**
	 * Only the platform size is set here, so the air size stays at whatever the superclass holds.
	 */
	public HermitGenerator(int minPlatformSize) {
		setMinPlatformSize(minPlatformSize);
		init();
	}

	/**
	 * Returns true only once the structure, hermit, POI and proximity block are all placed, and
	 * false on any failed check. The roll passes when nextInt(100) is below hermitGenProbability,
	 * so a value of 25 gives about a 25% chance.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		Coords homeCoords = null;

		if (random.nextInt(100) < GeneralConfig.hermitGenProbability) {
			// check for valid y value
			if (!isValidY(y)) {
				Treasure.logger.debug("Hermit - Not a valid y");
				return false;
			}
			// check for valid spawnCoords
			// check for valid surface type/air above
			int ySpawn = getValidLandSurfaceY(world, x, y, z);
			// getValidLandSurfaceY signals no usable surface in this column with -1.
			if (ySpawn == -1) {
				Treasure.logger.debug(String.format("Hermit - Not a valid surface @ %d  %d %d", x, y, z));
				return false;
			}			
			
			ConnectorPlans plans = null;
			try {
				// select plans from the cache
				List<Plans> plansList = Treasure.plansMap.get(GeneralConfig.hermitsDirectory);
				// A missing list makes plansList null and an empty one makes nextInt(0) throw.
				// Either case is caught below and ends generation with false.
				plans = new ConnectorPlans((ConnectorPlans)plansList.get(random.nextInt(plansList.size())));
				// rotate plans
				plans = (ConnectorPlans) getPlansProcessor().rotateMap(plans, getRandomRotation(random));	
			}
			catch(Exception e) {
				Treasure.logger.error("Unable to load plans: ", e);
				return false;
			}
			if (plans == null ) { 
				Treasure.logger.warn("Plans not loaded");
				return false;
			}			
			// check if the surrounding area is valid
			if (WorldUtil.isValidAboveGroundBase(world,  new Coords(x, ySpawn, z), plans.getWidth(), plans.getDepth(), getMinPlatformSize(), getMinAirSize())) {
				clearTrees(world, x,  z, plans.getWidth(), plans.getDepth());	
			}
			else {
				return false;
			}
			// build it
			try {
				getPlansProcessor().construct(world, x, ySpawn, z, plans);	
			}
			catch(Exception e) {
				Treasure.logger.error("Error processing plans:", e);
				return false;
			}

			// populate it
			// -- the first chest is the hermit's home
			if (plans.getTreasureChests() != null && plans.getTreasureChests().size() > 0) {
				
				// Chest coords in the plans are relative, so they are offset by the spawn point
				// plus the plans' vertical offset. For example, spawn (100, 64, 200), chest (3, 1,
				// 4) and an offset of -1 give a home at (103, 64, 204).
				Coords home = plans.getTreasureChests().get(0).getCoords();
				homeCoords = new Coords(
							x + home.getX(),
							ySpawn + home.getY() + plans.getVerticalOffset(),
							z + home.getZ());
			}
			// otherwise use the treasureChestCoords field
			else if (plans.getTreasureChestCoords() != null) {
				homeCoords = new Coords(
						x + plans.getTreasureChestCoords().getX(),
						ySpawn + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(),
						z + plans.getTreasureChestCoords().getZ());				
			}
			else {
				// Without any chest position there is no home for the hermit, so this returns
				// false after the structure is already built.
				return false;
			}

			// create the entity
			HermitEntity hermit = new HermitEntity(world);
			// The +0.5 puts the hermit at the centre of the home block, while the next call takes
			// the whole-block coordinates with the value 15.
			hermit.func_70012_b(homeCoords.getX() + 0.5, homeCoords.getY(), homeCoords.getZ() + 0.5, 0, 0);
			hermit.func_110171_b(homeCoords.getX(), homeCoords.getY(), homeCoords.getZ(), 15);
			// add to world
			world.func_72838_d(hermit);

			// register POI with registry
			int proxX = x + plans.getWidth() / 2;
			int proxZ = z + plans.getDepth() / 2;
			Treasure.getPoiRegistry().register(PoiType.HERMIT.getName(), PoiType.HERMIT.getName(), new Coords(proxX, ySpawn, proxZ));
			// register discovered POI proximity block
			world.func_147449_b(proxX, ySpawn -2, proxZ, TreasureBlocks.discoveredPoiProximityActionBlock);
			IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(proxX, ySpawn -2, proxZ);
			pate.setProximity(10);
			pate.setX(proxX);
			pate.setY(ySpawn);
			pate.setZ(proxZ);
			Treasure.logger.info("CHEATER! Hermit generated at coords: " + proxX + " " + ySpawn + " " +proxZ);
			return true;
		}
		return false;
	}
}
