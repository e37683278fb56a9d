package com.bradatix.treasure.client.model;

/**
 * The 2x1 painting: one box over its block and the placeholder's beside it, two blocks wide.
 */
public class Painting2x1Model extends SimpleBlockModel {
	public Painting2x1Model() {
		// x -24 to 8 is 32 units, two blocks: this block and the one beyond its -8 side.
		super(-24F, 8F, -8F, 32, 16, 16);
	}
}
