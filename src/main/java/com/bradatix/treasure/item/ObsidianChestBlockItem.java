package com.bradatix.treasure.item;

import net.minecraft.block.Block;

/**
 * The item form of the obsidian chest; its tag also keeps the chest's key cuts.
 */
public class ObsidianChestBlockItem extends TreasureChestBlockItem {

	/**
	 * The block goes straight to TreasureChestBlockItem; nothing is added.
	 */
	public ObsidianChestBlockItem(Block block) {
		super(block);
	}
}
