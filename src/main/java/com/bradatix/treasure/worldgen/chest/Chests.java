package com.bradatix.treasure.worldgen.chest;

/**
 * The kinds of treasure chest. The name is the config identifier in upper case (e.g.
 * PIRATE_CHEST for "pirate_chest"); the value is the name shown to a player.
 */
public enum Chests {
	WOODEN_CHEST("Wooden Chest"),
	LOCKED_WOODEN_CHEST("Locked Wooden Chest"),
	IRON_BOUND_CHEST("Ironbound Chest"),
	PIRATE_CHEST("Pirate Chest"),
	DREAD_PIRATE_CHEST("Dread Pirate Chest"),
	OBSIDIAN_CHEST("Obsidian Chest"),
	WITHER_CHEST("Wither Chest");

	private final String value;

	Chests(String value) {
		this.value = value;
	}

	/**
	 * The constant's name, e.g. PIRATE_CHEST. placeChest registers the upper-cased value instead,
	 * so changing a value changes registry keys.
	 */
	public String getName() {
		return name();
	}

	public String getValue() {
		return value;
	}
}
