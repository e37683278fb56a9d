package com.bradatix.treasure.registry;

import com.bradatix.mod.Coords;

/**
 * A generated place that a player has not yet found: its name, its category (a PoiType name) and
 * where it is.
 */
public class PlaceOfInterest {
	private String name;
	private String category;
	private Coords coords;

	/**
	 * All fields are set only here; there are no setters.
	 */
	public PlaceOfInterest(String name, String category, Coords coords) {
		this.name = name;
		this.category = category;
		this.coords = coords;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public Coords getCoords() {
		return coords;
	}

	@Override
	public String toString() {
		return "PlaceOfInterest [name=" + name + ", category=" + category + ", coords=" + coords + "]";
	}
}
