package com.bradatix.plans;

import com.bradatix.mod.Coords;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of a container block (a chest) in the plans. A rule points to it by its id.
 */
public class Inventory {
	private int id;
	private String name;
	private Coords coords;
	private List<InventoryItem> items;

	public Inventory() {
		setItems(new ArrayList<InventoryItem>());
	}

	/**
	 * Copy constructor: a new items list, so adding to one inventory leaves the other untouched.
	 */
	public Inventory(Inventory inventory) {
		// this() runs first so that the items list exists before addAll fills it.
		this();
		setId(inventory.getId());
		setName(inventory.getName());
		if (inventory.getCoords() != null) {
			setCoords(new Coords(inventory.getCoords()));
		}
		// Only the list is new. The InventoryItem objects in it are shared, so changing an item
		// through one inventory shows in the other.
		getItems().addAll(inventory.getItems());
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

	public List<InventoryItem> getItems() {
		return items;
	}

	public void setItems(List<InventoryItem> items) {
		this.items = items;
	}
}
