package com.bradatix.treasure.item;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.lock.Keys;

import net.minecraft.item.Item;

/**
 * A key of one kind. A breakable key may break on a failed try at a lock.
 */
public class KeyItem extends Item {
	private Keys key;
	private boolean isBreakable;

	/**
	 * The id goes to func_77655_b, and TreasureItems registers the item under the same id.
	 */
	public KeyItem(String id, Keys key, boolean isBreakable) {
		this.key = key;
		this.isBreakable = isBreakable;
		func_77655_b(id);
		func_77637_a(Treasure.treasureTab);
	}

	public Keys getKey() {
		return key;
	}

	public boolean isBreakable() {
		return isBreakable;
	}
}
