package com.bradatix.treasure.item;

import com.bradatix.treasure.lock.Keys;

/**
 * A key cut for one chest only: its stack carries the cuts in its "keyCuts" tag.
 */
public class UniqueKeyItem extends KeyItem {

	/**
	 * Same as KeyItem: the cuts live in the stack's tag, not in this item.
	 */
	public UniqueKeyItem(String id, Keys key, boolean isBreakable) {
		super(id, key, isBreakable);
	}
}
