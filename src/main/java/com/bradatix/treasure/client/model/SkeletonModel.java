package com.bradatix.treasure.client.model;

/**
 * The skeleton lying on the ground: one box over its block and the placeholder's beside it, two blocks long.
 */
public class SkeletonModel extends SimpleBlockModel {
	public SkeletonModel() {
		// x -24 to 8 is 32 units, two blocks: this block and the one beyond its -8 side.
		super(-24F, 8F, -8F, 32, 16, 16);
	}
}
