/*
 * Gives each generator a fixed string key, and ChestWorldGen passes getName() to the world
 * generator map. Changing a string therefore breaks that lookup unless the map also holds an entry
 * under the new string.
 */
package com.bradatix.treasure.worldgen;

/**
 * The world generators by name: each constant's name keys Treasure.getWorldGenerators().
 */
public enum Generators {
	WOODEN_CHEST_GEN("woodenChestGen"),
	LOCKED_WOODEN_CHEST_GEN("lockedWoodenChestGen"),
	IRON_BOUND_CHEST_GEN("ironBoundChestGen"),
	PIRATE_CHEST_GEN("pirateChestGen"),
	DREAD_PIRATE_CHEST_GEN("dreadPirateChestGen"),
	OBSIDIAN_CHEST_GEN("obsidianChestGen"),
	FOREST_BUILDING_GEN("forestBuildingGen"),
	SIMPLE_WELL_GEN("simpleWellGen"),
	MYCELIUM_WELL_GEN("myceliumWellGen"),
	DREAD_PIRATE_WELL_GEN("dreadPirateWellGen"),
	OCEAN_SHIP_GEN("oceanShipGen"),
	DEEP_OCEAN_SHIP_GEN("deepOceanShipGen"),
	DREAD_PIRATE_SHIP_GEN("dreadPirateShipGen"),
	WITHER_TREE_GEN("witherTreeGen"),
	HERMIT_GEN("hermitGen"),
	CAVE_LABYRINTH_GEN("caveLabyrinthGen"),
	DUNGEON_LABYRINTH_GEN("dungeonLabyrinthGen");

	/**
	 * Set once by the constructor; it differs from name(), which returns the upper-case constant
	 * name.
	 */
	private String name;

	Generators(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
