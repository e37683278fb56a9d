/* Stand-in for the host (Minecraft 1.7.10): a block that holds a tile entity. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
	protected BlockContainer(Material material) {
		super(material);
	}

	/** createNewTileEntity */
	public abstract TileEntity func_149915_a(World world, int metadata);

	public boolean hasTileEntity(int metadata) {
		return true;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return func_149915_a(world, metadata);
	}
}
