package com.bradatix.treasure.lock;

/**
 * Whether a chest starts locked, as the boolean its block is built with.
 */
public enum LockState {
	/**
	 * LOCKED maps to true and UNLOCKED to false.
	 */
	LOCKED(true),
	UNLOCKED(false);

	private final boolean bool;

	LockState(boolean bool) {
		this.bool = bool;
	}

	public boolean getBool() {
		return bool;
	}
}
