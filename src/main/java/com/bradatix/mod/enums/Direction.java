package com.bradatix.mod.enums;

/**
 * The six directions. UP and DOWN come first, the four cardinals follow.
 */
public enum Direction {
	UP("up"),
	DOWN("down"),
	NORTH("north"),
	EAST("east"),
	SOUTH("south"),
	WEST("west");

	/**
	 * getName returns this lower-case text. name() still returns the constant's own name, such as
	 * UP.
	 */
	private String name;

	Direction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
