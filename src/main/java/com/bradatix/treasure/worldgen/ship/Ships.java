package com.bradatix.treasure.worldgen.ship;

/**
 * The kinds of ship. The value is the name shown to a player.
 */
public enum Ships {
	OCEAN_SHIP("Ocean Ship"),
	DEEP_OCEAN_SHIP("Deep Ocean Ship"),
	DREAD_PIRATE_SHIP("Dread Pirate Ship");

	private final String value;

	Ships(String value) {
		this.value = value;
	}

	/**
	 * This gives the constant name, such as DEEP_OCEAN_SHIP; getValue gives the display text.
	 */
	public String getName() {
		return name();
	}

	public String getValue() {
		return value;
	}
}
