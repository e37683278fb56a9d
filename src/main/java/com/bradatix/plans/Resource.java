package com.bradatix.plans;

/**
 * A block the plans are built from and how many of it they use.
 */
public class Resource {
	private short id;
	private String name;
	private int quantity;

	public Resource() {
	}

	/**
	 * This constructor leaves id at 0, so a resource made from a name has no id until setId is
	 * called.
	 */
	public Resource(String name, int quantity) {
		setName(name);
		setQuantity(quantity);
	}

	public short getId() {
		return id;
	}

	public void setId(short id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
