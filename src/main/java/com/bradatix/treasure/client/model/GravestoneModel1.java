package com.bradatix.treasure.client.model;

/**
 * The first gravestone: one box over the block's bounds (0.125 to 0.875 wide, 0.625 high, 0.375 to 0.675 deep).
 */
public class GravestoneModel1 extends SimpleBlockModel {
	public GravestoneModel1() {
		// x -6 to 6 gives 0.125 to 0.875, and z -2 to 3 gives 0.375 to 0.6875.
		super(-6F, 14F, -2F, 12, 10, 5);
	}
}
