/*
 * One chest stack: PlansProcessor finds the item by id, skips unknown ids, and puts count items of
 * that damage into the slot; as bytes, count and slot hold -128 to 127.
 */
package com.bradatix.plans;

/**
 * An item stack in an inventory slot, by numeric item id.
 */
public class InventoryItem {
	private short id;
	private short damage;
	private byte count;
	private byte slot;

	public short getId() {
		return id;
	}

	public void setId(short id) {
		this.id = id;
	}

	public short getDamage() {
		return damage;
	}

	public void setDamage(short damage) {
		this.damage = damage;
	}

	public byte getCount() {
		return count;
	}

	public void setCount(byte count) {
		this.count = count;
	}

	public byte getSlot() {
		return slot;
	}

	public void setSlot(byte slot) {
		this.slot = slot;
	}
}
