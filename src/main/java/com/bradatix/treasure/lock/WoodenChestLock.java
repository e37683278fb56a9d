package com.bradatix.treasure.lock;

/**
 * The lock of the locked wooden, iron-bound and pirate chests: its one kind of key opens and closes
 * it.
 */
public class WoodenChestLock extends AbstractAdvancedLock {

	/**
	 * All matching comes from AbstractAdvancedLock: only the given kind opens or closes it.
	 */
	public WoodenChestLock(Keys key) {
		super(key);
	}
}
