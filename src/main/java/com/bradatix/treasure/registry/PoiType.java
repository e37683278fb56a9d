package com.bradatix.treasure.registry;

/**
 * The categories of places of interest.
 */
public enum PoiType {
	CHEST,
	SHIP,
	BUILDING,
	TREE,
	HERMIT,
	WELL,
	LABYRINTH;

	/**
	 * Returns the constant's name, for example "CHEST", which is used as a place's category.
	 * Renaming a constant changes it.
	 */
	public String getName() {
		return name();
	}
}
