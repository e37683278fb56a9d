package com.bradatix.treasure.worldgen;

/**
 * The sections a labyrinth is built from. Each name is also a key of the labyrinth builder's directory map.
 */
public enum LabyrinthSection {
	GATEWAY("gateway"),
	ROOM("room"),
	PASSAGE("passage");

	/**
	 * Lookups use this string, not the constant's name.
	 */
	private String name;

	LabyrinthSection(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
