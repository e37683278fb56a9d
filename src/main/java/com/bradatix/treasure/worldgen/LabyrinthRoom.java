package com.bradatix.treasure.worldgen;

/**
 * The kinds of labyrinth room. Each name is also a key of the labyrinth builder's directory map.
 */
public enum LabyrinthRoom {
	JUNCTION("junction"),
	LEVLER("leveler"),
	TREASURE("treasure");

	/**
	 * Lookups use this string ("leveler"), not the constant's name.
	 */
	private String name;

	LabyrinthRoom(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
