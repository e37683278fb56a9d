package com.bradatix.plans;

import com.bradatix.mod.Coords;

/**
 * A treasure chest in the plans: the chest block's id and name, and its location.
 */
public class Chest {
	private int id;
	private String name;
	private Coords coords;

	public Chest() {
	}

	public Chest(int id, String name, Coords coords) {
		setId(id);
		setName(name);
		setCoords(coords);
	}

	/**
	 * Copy constructor: new Coords, so rotating the copy leaves the source where it was.
	 */
	public Chest(Chest chest) {
		// A null coords stays null instead of failing. The name is shared, which is enough because
		// a String cannot change.
		this(chest.getId(), chest.getName(), chest.getCoords() == null ? null : new Coords(chest.getCoords()));
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Coords getCoords() {
		return coords;
	}

	public void setCoords(Coords coords) {
		this.coords = coords;
	}
}
