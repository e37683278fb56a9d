/* Stand-in for the host (Minecraft 1.7.10): the vanilla mob spawner block. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

public class BlockMobSpawner extends BlockContainer {
	public BlockMobSpawner() {
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityMobSpawner();
	}
}
