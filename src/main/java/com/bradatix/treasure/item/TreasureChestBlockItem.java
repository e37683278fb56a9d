package com.bradatix.treasure.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item form of a treasure chest. A chest item carries its lock state and contents in its tag,
 * which the block reads back when it is placed.
 */
public class TreasureChestBlockItem extends ItemBlock {

	/**
	 * The block goes straight to ItemBlock.
	 */
	public TreasureChestBlockItem(Block block) {
		super(block);
	}
}
