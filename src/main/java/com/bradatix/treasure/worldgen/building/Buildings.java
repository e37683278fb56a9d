package com.bradatix.treasure.worldgen.building;

/**
 * The kinds of building. The value is the name shown to a player.
 */
public enum Buildings {
	BUILDING("Building");

	private final String value;

	Buildings(String value) {
		this.value = value;
	}

	/**
	 * Gives the constant's name "BUILDING"; getValue gives "Building".
	 */
	public String getName() {
		return name();
	}

	public String getValue() {
		return value;
	}
}
