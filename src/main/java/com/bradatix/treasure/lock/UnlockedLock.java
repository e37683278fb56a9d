package com.bradatix.treasure.lock;

/**
 * The lock of a chest that has none: it needs no key, any key opens it and none closes it.
 */
public class UnlockedLock extends AbstractAdvancedLock {

	/**
	 * Keyed to NONE, so getKey() reports a kind rather than null.
	 */
	public UnlockedLock() {
		super(Keys.NONE);
	}

	@Override
	public boolean unlock(Keys key) {
		return true;
	}

	@Override
	public boolean lock(Keys key) {
		return false;
	}
}
