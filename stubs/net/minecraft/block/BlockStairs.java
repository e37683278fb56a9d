/* Stand-in for the host (Minecraft 1.7.10): a stairs block. */
package net.minecraft.block;

public class BlockStairs extends Block {
	/**
	 * Vanilla keeps both.
	 */
	public BlockStairs(Block model, int meta) {
		super(model.func_149688_o());
	}
}
