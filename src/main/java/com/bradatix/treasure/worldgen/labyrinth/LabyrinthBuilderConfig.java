/*
 * Holds a labyrinth builder's settings as plain fields with getters and setters. The directory
 * component map is the exception: it is created here and callers fill and read it through the
 * reference the getter returns.
 */
package com.bradatix.treasure.worldgen.labyrinth;

import java.util.HashMap;
import java.util.Map;

public class LabyrinthBuilderConfig implements ILabyrinthBuilderConfig {
	/**
	 * Built empty with the object, and no setter replaces it, so every caller of the getter shares
	 * this one map.
	 */
	private Map<String, String> directoryComponentMap = new HashMap<String, String>();
	private int minYSpawn;
	private int maxYSpawn;
	private int maxLevels;
	/**
	 * The passage length bounds are stored exactly as given; no order between the minimum and the
	 * maximum is enforced here.
	 */
	private int minPassageLength;
	private int maxPassageLength;

	@Override
	public Map<String, String> getDirectoryComponentMap() {
		return directoryComponentMap;
	}

	@Override
	public int getMinYSpawn() {
		return minYSpawn;
	}

	@Override
	public void setMinYSpawn(int minYSpawn) {
		this.minYSpawn = minYSpawn;
	}

	@Override
	public int getMaxYSpawn() {
		return maxYSpawn;
	}

	@Override
	public void setMaxYSpawn(int maxYSpawn) {
		this.maxYSpawn = maxYSpawn;
	}

	@Override
	public void setMaxLevels(int maxLevels) {
		this.maxLevels = maxLevels;
	}

	@Override
	public int getMinPassageLength() {
		return minPassageLength;
	}

	@Override
	public void setMinPassageLength(int minPassageLength) {
		this.minPassageLength = minPassageLength;
	}

	@Override
	public int getMaxPassageLength() {
		return maxPassageLength;
	}

	@Override
	public void setMaxPassageLength(int maxPassageLength) {
		this.maxPassageLength = maxPassageLength;
	}
}
