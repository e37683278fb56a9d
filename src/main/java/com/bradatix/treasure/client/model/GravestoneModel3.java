package com.bradatix.treasure.client.model;

/**
 * The third gravestone: one box over the block's bounds (0.04 to 0.96 wide, 0.792 high, 0.375 to 0.675 deep).
 */
public class GravestoneModel3 extends SimpleBlockModel {
	public GravestoneModel3() {
		// x -7.5 to 7.5 gives 0.03125 to 0.96875; y 11 to 24 is 13/16 high.
		super(-7.5F, 11F, -2F, 15, 13, 5);
	}
}
