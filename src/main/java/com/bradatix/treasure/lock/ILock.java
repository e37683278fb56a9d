package com.bradatix.treasure.lock;

/**
 * A lock opened and closed by a kind of key.
 */
public interface ILock {

	Keys getKey();

	/**
	 * True if this kind of key opens the lock.
	 */
	boolean unlock(Keys key);

	boolean lock(Keys key);
}
