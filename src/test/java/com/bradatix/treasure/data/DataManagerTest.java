/*
 * Checks that DataManager hands out a stored value only once. The first get by key returns it, and
 * any later get or an unknown key returns null.
 */
package com.bradatix.treasure.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataManagerTest {

	@Test
	public void getHandsAValueOnOnce() {
		DataManager manager = new DataManager();
		manager.put(7, "directions");
		assertEquals(1, manager.getCopy().size());
		assertEquals("directions", manager.get(7));
		assertNull(manager.get(7));
		assertNull(manager.get(8));
	}
}
