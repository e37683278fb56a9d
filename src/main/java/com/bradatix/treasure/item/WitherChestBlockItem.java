package com.bradatix.treasure.item;

import net.minecraft.block.Block;

/**
 * The item form of the wither chest.
 */
public class WitherChestBlockItem extends TreasureChestBlockItem {

	/**
	 * The block goes straight to TreasureChestBlockItem; nothing is added.
	 */
	public WitherChestBlockItem(Block block) {
		super(block);
	}
}
