package com.bradatix.treasure.worldgen;

/**
 * The sizes of a labyrinth's sections. Each name is also a key of the labyrinth builder's directory map.
 */
public enum LabyrinthSize {
	SMALL("small"),
	MEDIUM("medium"),
	LARGE("large");

	/**
	 * Lookups use this string, not the constant's name.
	 */
	private String name;

	LabyrinthSize(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
