/* Stand-in for the host (Minecraft 1.7.10): the vanilla chest block. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	/**
	 * Ignores type, unlike vanilla.
	 */
	public BlockChest(int type) {
		super(Material.field_151575_d);
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChest();
	}
}
