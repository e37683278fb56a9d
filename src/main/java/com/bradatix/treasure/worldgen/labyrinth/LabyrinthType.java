package com.bradatix.treasure.worldgen.labyrinth;

/**
 * The kinds of labyrinth. Each name is also a key of the labyrinth builder's directory map.
 */
public enum LabyrinthType {
	CAVE("cave"),
	DUNGEON("dungeon"),
	FORTRESS("fortress");

	private String name;

	LabyrinthType(String name) {
		this.name = name;
	}

	/**
	 * This returns the lowercase key, such as "dungeon", not the constant name.
	 */
	public String getName() {
		return name;
	}
}
