package com.bradatix.treasure.lock;

/**
 * The kinds of key, each with the name shown to a player. NONE is the key of a lock that needs
 * none.
 */
public enum Keys {
	/**
	 * The shown name is kept apart from the constant's name, so renaming one leaves the other.
	 */
	NONE("None"),
	IRON("Iron Key"),
	GOLD("Gold Key"),
	PIRATE("Pirate Key"),
	SKELETON("Skeleton Key"),
	OBSIDIAN("Obsidian Key"),
	WITHER("Wither Key");

	private final String value;

	Keys(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
