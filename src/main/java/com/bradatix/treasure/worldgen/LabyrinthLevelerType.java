package com.bradatix.treasure.worldgen;

/**
 * The parts of a leveler, the room that joins one level to the next. Each name is also a key of the labyrinth builder's directory map.
 */
public enum LabyrinthLevelerType {
	TOP("top"),
	MIDDLE("middle"),
	BOTTOM("bottom");

	/**
	 * The builder's map is looked up by this string, not by the constant's name.
	 */
	private String name;

	LabyrinthLevelerType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
