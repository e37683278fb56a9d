package com.bradatix.treasure;

/**
 * A block's extent along one axis, from min to max, in parts of a block (0 to 1).
 */
public class Bounds {
	private float min;
	private float max;

	/**
	 * There are no setters, so min and max stay as they were first given.
	 */
	public Bounds(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public float getMin() {
		return min;
	}

	public float getMax() {
		return max;
	}
}
