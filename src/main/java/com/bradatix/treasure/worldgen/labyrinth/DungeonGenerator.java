/*
 * Sets up the inherited cave machinery for dungeons. The constructor passes super a
 * LabyrinthBuilder made from a new builder config, then tunes that builder and fills the inherited
 * fields with dungeon values from GeneralConfig. getBuilderConfig has to be static because Java
 * allows no instance call before super returns.
 */
package com.bradatix.treasure.worldgen.labyrinth;

import com.bradatix.mod.enums.Direction;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.LabyrinthConfig;

/**
 * World generator that builds a dungeon labyrinth as the cave generator builds a cave, from the
 * dungeon plans directory and with the dungeon settings: straight passages, its levels, sections,
 * passage lengths, strata, chest sets and treasure room spawner mobs.
 */
public class DungeonGenerator extends CaveGenerator {

	public DungeonGenerator() {
		// The plans path is the labyrinth root and the dungeon's relative directory joined by
		// plain string concatenation, with no separator added.
		super(new LabyrinthBuilder(getBuilderConfig(), new ConnectorPlansProcessor(), Treasure.labyrinthPlansMap, LabyrinthConfig.labyrinthDirectory + LabyrinthConfig.relativeDungeonDirectory, Direction.SOUTH));
		getBuilder().setLogger(Treasure.logger);
		getBuilder().setBaseSupportCheckEnabled(GeneralConfig.enableDungeonSupportCheck);
		// The support height is fixed at 2 here and is not read from config, while both checks are
		// switched by config flags.
		getBuilder().setBaseSupportHeight(2);
		getBuilder().setAboveGroundCheckEnabled(GeneralConfig.enableDungeonAboveGroundCheck);
		// Spawners are switched on the builder's plans processor, which is the one created in the
		// super call.
		getBuilder().getPlansProcessor().setEnableSpawners(GeneralConfig.enableDungeonLabyrinthSpawners);

		labyrinthType = LabyrinthType.DUNGEON;
		genProbability = GeneralConfig.dungeonLabyrinthGenProbability;
		// Each row is one config string array: six strata rows here and four chest set rows below.
		strata = new String[][] {GeneralConfig.dungeonStrata1, GeneralConfig.dungeonStrata2, GeneralConfig.dungeonStrata3,
				GeneralConfig.dungeonStrata4, GeneralConfig.dungeonStrata5, GeneralConfig.dungeonStrata6};
		maxLabyrinthLevels = GeneralConfig.maxDungeonLevels;
		minSectionsPerLevel = GeneralConfig.minDungeonSectionsPerLevel;
		maxSectionsPerLevel = GeneralConfig.maxDungeonSectionsPerLevel;
		chestSets = new String[][] {GeneralConfig.dungeonLabyrinthChestSet1, GeneralConfig.dungeonLabyrinthChestSet2,
				GeneralConfig.dungeonLabyrinthChestSet3, GeneralConfig.dungeonLabyrinthChestSet4};
		spawnerMobs = GeneralConfig.dungeonLabyrinthTreasureRoomSpawnerMobs;
		spawnerMinSpawns = GeneralConfig.dungeonLabyrinthTreasureRoomSpawnerMinSpawns;
		spawnerMaxSpawns = GeneralConfig.dungeonLabyrinthTreasureRoomSpawnerMaxSpawns;
	}

	/**
	 * The labyrinth builder config with the dungeon's levels and passage lengths.
	 */
	private static ILabyrinthBuilderConfig getBuilderConfig() {
		ILabyrinthBuilderConfig config = new LabyrinthBuilderConfig();
		// The directory entries come from the shared LabyrinthConfig.builderConfig and the y range
		// from LabyrinthConfig, while levels and passage lengths are set only on this new config
		// object.
		config.getDirectoryComponentMap().putAll(LabyrinthConfig.builderConfig.getDirectoryComponentMap());
		config.setMinYSpawn(LabyrinthConfig.minYSpawn);
		config.setMaxYSpawn(LabyrinthConfig.maxYSpawn);
		config.setMaxLevels(GeneralConfig.maxDungeonLevels);
		config.setMinPassageLength(GeneralConfig.minDungeonPassageLength);
		config.setMaxPassageLength(GeneralConfig.maxDungeonPassageLength);
		return config;
	}
}
