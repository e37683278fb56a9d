/* Stand-in for the host (Minecraft 1.7.10): the item form of a block. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	/** the block placed */
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	/** getBlock */
	public Block func_150896_i() {
		return field_150939_a;
	}
}
