package com.bradatix.treasure.worldgen.labyrinth;

import com.google.common.collect.ListMultimap;
import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;
import com.bradatix.plans.Chest;
import com.bradatix.plans.Connector;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.Spawner;
import com.bradatix.treasure.worldgen.chest.Chests;

import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;

/**
 * Builds a labyrinth level by level from connector plans: a gateway, passages and junction rooms,
 * levelers between the levels and a treasure room at the end.
 */
public interface ILabyrinthBuilder {

	/**
	 * Clears the state of the last build: levels, sections, coords, chests, spawners and connectors.
	 */
	void reset();

	/**
	 * Builds the labyrinth with its gateway at coords, heading in direction.
	 * @return whether the labyrinth was built
	 */
	boolean build(World world, Random random, Coords coords, Direction direction);

	String getPlansPath();

	void setPlansPath(String plansPath);

	Direction getDefaultDirection();

	void setDefaultDirection(Direction defaultDirection);

	Direction getCurrentDirection();

	void setCurrentDirection(Direction currentDirection);

	int getLevels();

	void setLevels(int levels);

	int getCurrentLevel();

	void setCurrentLevel(int currentLevel);

	int[] getLowestPointPerLevel();

	void setLowestPointPerLevel(int[] lowestPointPerLevel);

	int getSectionsPerLevel();

	void setSectionsPerLevel(int sectionsPerLevel);

	/**
	 * A ListMultimap keeps every connector under its key, duplicates included, in insertion order.
	 */
	ListMultimap<String, Connector> getConnectors();

	void setConnectors(ListMultimap<String, Connector> connectors);

	Coords getStartCoords();

	void setStartCoords(Coords startCoords);

	ConnectorPlansProcessor getPlansProcessor();

	void setPlansProcessor(ConnectorPlansProcessor plansProcessor);

	ILabyrinthBuilderConfig getConfig();

	void setConfig(ILabyrinthBuilderConfig config);

	Chests getChestType();

	void setChestType(Chests chestType);

	Coords getChestCoords();

	void setChestCoords(Coords chestCoords);

	/**
	 * Chests and spawners are gathered by a build, and reset() empties them, so read them before
	 * the next build starts.
	 */
	List<Chest> getChests();

	void setChests(List<Chest> chests);

	boolean isSlantEnabled();

	void setSlantEnabled(boolean slantEnabled);

	boolean isSlopeEnabled();

	void setSlopeEnabled(boolean slopeEnabled);

	/**
	 * When this check is on, the base support height gives how far support is checked; the dungeon
	 * generator sets that height to 2.
	 */
	boolean isBaseSupportCheckEnabled();

	void setBaseSupportCheckEnabled(boolean baseSupportCheckEnabled);

	int getBaseSupportHeight();

	void setBaseSupportHeight(int baseSupportHeight);

	/**
	 * The dungeon generator sets this from its own config flag, apart from the base support check.
	 */
	boolean isAboveGroundCheckEnabled();

	void setAboveGroundCheckEnabled(boolean aboveGroundCheckEnabled);

	Logger getLogger();

	void setLogger(Logger logger);

	List<Spawner> getSpawners();

	void setSpawners(List<Spawner> spawners);
}
