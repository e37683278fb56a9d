/*
 * Keeps objects under integer keys for one-time pickup: get returns the value and removes it, or
 * returns null if absent. The public methods synchronize on the instance, so calls from different
 * threads don't interleave.
 */
package com.bradatix.treasure.data;

import java.util.Map;
import java.util.TreeMap;

public class DataManager {
	private Map<Integer, Object> dataMap;
	
	public DataManager() {
		setDataMap(new TreeMap<Integer, Object>());
	}
	
	public synchronized Object get(Integer key) {
		Object value = getDataMap().get(key);
		// Because of this removal, a second get for the same key returns null.
		getDataMap().remove(key);
		return value;
	}
	
	public synchronized void put(Integer key, Object value) {
		getDataMap().put(key, value);
	}
	
	// get a copy of the Map
	public synchronized Map<Integer, Object> getCopy() {
		Map<Integer, Object> shallowCopy = new TreeMap<Integer, Object>();
		shallowCopy.putAll(getDataMap());
		return shallowCopy;
	}

	private Map<Integer, Object> getDataMap() {
		return dataMap;
	}

	private void setDataMap(Map<Integer, Object> dataMap) {
		this.dataMap = dataMap;
	}
	
}
