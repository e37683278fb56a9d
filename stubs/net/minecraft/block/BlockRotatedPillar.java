/* Stand-in for the host (Minecraft 1.7.10): a block whose metadata gives its axis, such as a log. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

/**
 * Vanilla's class is abstract.
 */
public class BlockRotatedPillar extends Block {
	public BlockRotatedPillar(Material material) {
		super(material);
	}

	/** getSideIcon */
	protected IIcon func_150163_b(int meta) {
		return null;
	}

	/** getTopIcon */
	protected IIcon func_150161_d(int meta) {
		return null;
	}
}
