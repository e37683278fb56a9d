package com.bradatix.treasure.worldgen.tree;

/**
 * The kinds of tree. The value is the name shown to a player.
 */
public enum Trees {
	WITHER_TREE("Wither Tree");

	private final String value;

	Trees(String value) {
		this.value = value;
	}

	/**
	 * This gives the constant name WITHER_TREE, not the display value.
	 */
	public String getName() {
		return name();
	}

	public String getValue() {
		return value;
	}
}
