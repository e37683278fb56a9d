/* Stand-in for the host (Minecraft 1.7.10): a block whose metadata gives its axis, such as a log. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockRotatedPillar extends Block {
	public BlockRotatedPillar(Material material) {
		super(material);
	}
}
