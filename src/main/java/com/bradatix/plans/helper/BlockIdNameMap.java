package com.bradatix.plans.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Numeric block ids to block names, read from the classpath resource block.id.name.json.
 */
public class BlockIdNameMap {
	/**
	 * The map starts empty rather than null. setMap replaces it as a whole.
	 */
	private Map<Short, String> map = new HashMap<Short, String>();

	public Map<Short, String> getMap() {
		return map;
	}

	public void setMap(Map<Short, String> map) {
		this.map = map;
	}
}
