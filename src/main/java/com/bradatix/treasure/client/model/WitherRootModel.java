package com.bradatix.treasure.client.model;

/**
 * The wither root: one box over the block's bounds, the whole block wide and deep and half a block high.
 */
public class WitherRootModel extends SimpleBlockModel {
	public WitherRootModel() {
		// y 16 to 24 is the lower half, since model y 24 is the block's bottom.
		super(-8F, 16F, -8F, 16, 8, 16);
	}
}
