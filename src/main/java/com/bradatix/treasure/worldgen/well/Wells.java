package com.bradatix.treasure.worldgen.well;

/**
 * The kinds of well. The value is the name shown to a player.
 */
public enum Wells {
	SIMPLE_WELL("Simple Well"),
	MYCELIUM_WELL("Mycelium Well"),
	DREAD_PIRATE_WELL("Dread Pirate Well");

	private final String value;

	Wells(String value) {
		this.value = value;
	}

	/**
	 * This gives the constant name, such as MYCELIUM_WELL; getValue is the display name, whose
	 * upper case is the registry key.
	 */
	public String getName() {
		return name();
	}

	public String getValue() {
		return value;
	}
}
