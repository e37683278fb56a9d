/*
 * Generates a multi-level cave labyrinth. After a probability roll and y checks, it maps the
 * surface height to a level cap through the strata bands. It then picks a random level count,
 * section count, direction and chest type, and drives the builder through reset, setLevels,
 * setSectionsPerLevel and build in that order. When the build succeeds, it reads the builder's
 * chests and spawners back, places and fills each chest, and swaps each spawner for a one-time
 * spawner. It finally places markers, registers a labyrinth POI and puts a proximity block above
 * the start.
 */
package com.bradatix.treasure.worldgen.labyrinth;

import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;
import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.Chest;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.Spawner;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.LabyrinthConfig;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;
import com.bradatix.treasure.worldgen.chest.Chests;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CaveGenerator extends AbstractStructureGenerator {
	/**
	 * The labyrinth builder
	 */
	private ILabyrinthBuilder builder;

	/* the settings of the labyrinth type built here, from GeneralConfig; a subclass sets its own type's */
	protected LabyrinthType labyrinthType = LabyrinthType.CAVE;
	/**
	 * A percentage compared against nextInt(100).
	 */
	protected int genProbability = GeneralConfig.caveLabyrinthGenProbability;
	/**
	 * Each stratum is read as three numeric strings: lower y bound, upper y bound and maximum
	 * levels. They are parsed with Integer.valueOf on every call, so a non-numeric entry throws
	 * NumberFormatException; the sixth row's upper bound is never read.
	 */
	protected String[][] strata = {GeneralConfig.caveStrata1, GeneralConfig.caveStrata2, GeneralConfig.caveStrata3,
			GeneralConfig.caveStrata4, GeneralConfig.caveStrata5, GeneralConfig.caveStrata6};
	/**
	 * Upper cap applied to the level count taken from the strata.
	 */
	protected int maxLabyrinthLevels = GeneralConfig.maxCaveLevels;
	protected int minSectionsPerLevel = GeneralConfig.minCaveSectionsPerLevel;
	protected int maxSectionsPerLevel = GeneralConfig.maxCaveSectionsPerLevel;
	/**
	 * Chest type names indexed by the built level count: set 1 for one level, 2 for two, 3 for
	 * three, and set 4 for any other count. Names are upper-cased before Chests.valueOf.
	 */
	protected String[][] chestSets = {GeneralConfig.caveLabyrinthChestSet1, GeneralConfig.caveLabyrinthChestSet2,
			GeneralConfig.caveLabyrinthChestSet3, GeneralConfig.caveLabyrinthChestSet4};
	/**
	 * Given to each one-time spawner that replaces a plans spawner.
	 */
	protected String[] spawnerMobs = GeneralConfig.caveLabyrinthTreasureRoomSpawnerMobs;
	protected int spawnerMinSpawns = GeneralConfig.caveLabyrinthTreasureRoomSpawnerMinSpawns;
	protected int spawnerMaxSpawns = GeneralConfig.caveLabyrinthTreasureRoomSpawnerMaxSpawns;
	
	/**
	 * Default constructor
	 */
	public CaveGenerator() {
		setBuilder(new LabyrinthBuilder(LabyrinthConfig.builderConfig, new ConnectorPlansProcessor(), Treasure.labyrinthPlansMap, LabyrinthConfig.labyrinthDirectory + LabyrinthConfig.relativeCavesDirectory, Direction.SOUTH));
		getBuilder().setLogger(Treasure.logger);
		getBuilder().setSlantEnabled(true);
		getBuilder().setSlopeEnabled(true);
		getBuilder().setBaseSupportCheckEnabled(GeneralConfig.enableCaveSupportCheck);
		getBuilder().setBaseSupportHeight(2);
		getBuilder().setAboveGroundCheckEnabled(GeneralConfig.enableCaveAboveGroundCheck);
		// This flag on the builder's processor also gates the spawner replacement step after a
		// successful build.
		getBuilder().getPlansProcessor().setEnableSpawners(GeneralConfig.enableCaveLabyrinthSpawners);
	}
	
	/**
	 * Unlike the default constructor, this applies none of the logger, slant, slope or check
	 * settings to the builder.
	 */
	public CaveGenerator(ILabyrinthBuilder builder) {
		setBuilder(builder);
	}

	/**
	 * Returns the builder's build result, except that it returns false when any chest position
	 * holds no chest. The surface y must pass isValidY and also lie strictly between the builder
	 * config's min and max spawn y.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		boolean isGenerated = false;
		if (random.nextInt(100) < genProbability) {
			// check that y is valid
			int ySpawn = WorldUtil.getValidLandSurfaceY(world, x, y, z);
			if (!isValidY(ySpawn)) {
				Treasure.logger.debug("Invalid Y spawn point");
				return false;
			}
			// check that ySpawn is > minSpawn and < max spawn
			if (!(ySpawn > getBuilder().getConfig().getMinYSpawn() && ySpawn < getBuilder().getConfig().getMaxYSpawn())) {
				return false;
			}
			// pick a random direction
			Direction direction = Direction.values()[random.nextInt(4)+2];

			// calculate number levels
			int maxLevels = 1;
			// determine the number of levels
			if (ySpawn > Integer.valueOf(strata[0][0]) && ySpawn < Integer.valueOf(strata[0][1])) {
				maxLevels = Integer.valueOf(strata[0][2]);
			}
			// z2
			else if (ySpawn >= Integer.valueOf(strata[1][0]) && ySpawn < Integer.valueOf(strata[1][1]) ){
				maxLevels = Integer.valueOf(strata[1][2]);
			}
			// z3
			else if (ySpawn >= Integer.valueOf(strata[2][0]) && ySpawn < Integer.valueOf(strata[2][1]) ){
				maxLevels = Integer.valueOf(strata[2][2]);
			}
			// z4
			else if (ySpawn >= Integer.valueOf(strata[3][0]) && ySpawn < Integer.valueOf(strata[3][1]) ){
				maxLevels = Integer.valueOf(strata[3][2]);
			}
			// z5
			else if (ySpawn > Integer.valueOf(strata[4][0]) & ySpawn < Integer.valueOf(strata[4][1])) {
				maxLevels = Integer.valueOf(strata[4][2]);
			}
			// z6
			else
				if (ySpawn > Integer.valueOf(strata[5][0])) {
					maxLevels = Integer.valueOf(strata[5][2]);
			}
			
			// set the maximum range on the number of levels
			maxLevels = maxLevels > maxLabyrinthLevels ? maxLabyrinthLevels  : maxLevels ;			
			
			// calculate the actual number of levels to build
			int levels = getRandomInclusiveBounds(random, 1, maxLevels);
			
			// calculate the number of chambers per level
			int sections = WorldUtil.randomInt(random, minSectionsPerLevel, maxSectionsPerLevel);
			// get a chest type
			Chests chestType = null;
			// The chest set follows the actual level count; for example, levels 3 picks a random
			// name from chestSets[2]. An empty set makes nextInt throw, and an unknown name makes
			// valueOf throw.
			if (levels == 1) {
				chestType = Chests.valueOf(chestSets[0][random.nextInt(chestSets[0].length)].toUpperCase());
			}
			else if (levels == 2) {
				chestType = Chests.valueOf(chestSets[1][random.nextInt(chestSets[1].length)].toUpperCase());
			}
			else if (levels == 3) {
				chestType = Chests.valueOf(chestSets[2][random.nextInt(chestSets[2].length)].toUpperCase());
			}
			else {
				chestType = Chests.valueOf(chestSets[3][random.nextInt(chestSets[3].length)].toUpperCase());
			}
			
			// build the cave
			Treasure.logger.debug("Building Cave using levels=" + levels + ", sections=" + sections);
			// initialize the cave generator
			getBuilder().reset();
			// set the levels
			getBuilder().setLevels(levels);
			// set the sections
			getBuilder().setSectionsPerLevel(sections);
			// attempt to build the structure
			isGenerated = getBuilder().build(world, random, new Coords(x, ySpawn, z), direction);

			// Start coords, chests and spawners are read from the builder only after it reports a
			// successful build.
			if (isGenerated) {
				// get the cave start
				Coords startCoords = getBuilder().getStartCoords();
				Coords chestCoords = getBuilder().getChestCoords();

				// place and fill each chest
				if (getBuilder().getChests() != null && getBuilder().getChests().size() > 0) {
					for (Chest chest : getBuilder().getChests()) {
						boolean isChestGenerated = true;
						// get the coords
						chestCoords = chest.getCoords();
						// A position without a chest aborts with false, although the labyrinth and
						// any earlier chests already stand in the world.
						if (!AbstractTreasureChestGenerator.checkForChest(world, chestCoords)) {
							Treasure.logger.warn("Chest Tile Entity is not a chest/treasure chest @ " + chestCoords);
							return false;
						}
						// The same chest type, and so the same generator, is used for every chest
						// in this labyrinth.
						AbstractTreasureChestGenerator chestGen = AbstractTreasureChestGenerator.getChestGeneratorByChestType(chestType);
						Treasure.logger.debug(String.format("Using chest from chestGen: %s", chestGen.getChest()));
						if (!chestGen.placeChest(world, chestCoords)) {
							isChestGenerated = false;
						}
						// fill the chest with treasure
						TileEntity te = null;
						// Filling needs both a successful placement and a tile entity at the spot.
						// The cast assumes placeChest left an AbstractTreasureChestTileEntity
						// there.
						if (isChestGenerated) {
							te = world.func_147438_o(chestCoords.getX(), chestCoords.getY(), chestCoords.getZ());
							if (te == null) {
								isChestGenerated = false;
							}
						}
						if (isChestGenerated)
							chestGen.fillChestWithTreasure((AbstractTreasureChestTileEntity) te, random);
					}
				}
				
				// replace spawners
				if (getBuilder().getPlansProcessor().isEnableSpawners() && getBuilder().getSpawners() != null && getBuilder().getSpawners().size() > 0 ) {
					// replace the spawner block in plans at location with One Time Spawner
					for (Spawner spawner : getBuilder().getSpawners()) {
						// get the coords
						Coords coords = spawner.getCoords();
						
						// clear the tile entity  
						world.func_147468_f(coords.getX(), coords.getY(), coords.getZ());
						// The tile entity and block left by the plans are cleared before the
						// one-time spawner block is set at the same coords.
						world.func_147475_p(coords.getX(), coords.getY(), coords.getZ());
						// replace the block
						world.func_147465_d(coords.getX(), coords.getY(), coords.getZ(), TreasureBlocks.oneTimeSpawnerBlock, 0, 2);
						world.func_72921_c(coords.getX(), coords.getY(), coords.getZ(), 0, 3);
						world.func_147439_a(coords.getX(), coords.getY(), coords.getZ());
						// add a tile entity
						OneTimeSpawnerTileEntity tileEntity = (OneTimeSpawnerTileEntity)world.func_147438_o(coords.getX(), coords.getY(), coords.getZ());
						// set tile entity properties - spawns
						if (tileEntity != null) {
							tileEntity.setSpawns(Arrays.asList(spawnerMobs));
							tileEntity.setMinSpawns(spawnerMinSpawns);
							tileEntity.setMaxSpawns(spawnerMaxSpawns);
						}						
					}
				}				
				
				// Markers are placed relative to the builder's start coords, not the original x
				// and z.
				placeMarkers(world, random, startCoords.getX(), startCoords.getY(), startCoords.getZ());
				
				// register POI with registry
				Treasure.getPoiRegistry().register(labyrinthType.getName(), PoiType.LABYRINTH.getName(), startCoords);
				if (Treasure.getTreasureWorldSavedData() != null) {
					Treasure.getTreasureWorldSavedData().func_76185_a();
				}
				// register discovered POI proximity block
				world.func_147449_b(startCoords.getX(), startCoords.getY()+1, startCoords.getZ(), TreasureBlocks.discoveredPoiProximityActionBlock);
				IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(startCoords.getX(), startCoords.getY()+1, startCoords.getZ());
				pate.setX(startCoords.getX());
				pate.setY(startCoords.getY());
				pate.setZ(startCoords.getZ());
				Treasure.logger.info("CHEATER! Cave spawned at coords: " + startCoords.getX() + " " + startCoords.getY() + " " + startCoords.getZ());
	
			}
		}	
		// False when the roll, either y check or the build fails.
		return isGenerated;
	}
	
	public ILabyrinthBuilder getBuilder() {
		return builder;
	}
	public void setBuilder(ILabyrinthBuilder builder) {
		this.builder = builder;
	}

}
