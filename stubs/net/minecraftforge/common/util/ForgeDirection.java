/* Stand-in for the host (Forge 1.7.10): the six sides of a block. */
package net.minecraftforge.common.util;

public enum ForgeDirection {
	/**
	 * The host's enum also has UNKNOWN, which this one lacks.
	 */
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
