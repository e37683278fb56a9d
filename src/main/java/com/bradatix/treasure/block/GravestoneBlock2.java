/*
 * Defines a gravestone block with hardness 2.0, placed in the mod's tab, that gives each placed
 * block a GravestoneTileEntity2. Its selection box, collision box and render bounds all share one
 * shape: 0.125 to 0.875 on x, 0 to 0.625 on y and 0.375 to 0.875 on z of the block cell.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.tileentity.GravestoneTileEntity2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@Deprecated
public class GravestoneBlock2 extends BlockContainer {

	public GravestoneBlock2(Material material) {
		super(material);

		// define block properties
		this.func_149647_a(Treasure.treasureTab);
		this.func_149711_c(2.0F); // hardness
		// Sets the bounds once here so the shape is right before any of the per-position hooks
		// below run.
		this.func_149676_a(0.125F, 0.0F, 0.375F, 0.875F, 0.625F, 0.875F);
	}

	/**
	 * Resets the bounds held on the block object before building the world box, which adds the
	 * same offsets to the position; e.g. at x=10 the box spans 10.125 to 10.875.
	 */
	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		// min(x/y/z) max(x/y/z)
		this.func_149676_a(0.125F, 0.0F, 0.375F, 0.875F, 0.625F, 0.875F); // block bounds
    	return AxisAlignedBB.func_72330_a(x + 0.125F, y + 0.0F, z + 0.375F, x + 0.875F, y + 0.625F, z + 0.875F);
    }  	
	

	/**
	 * Returns the same box as the selection box, so collision matches the outline.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// min(x/y/z) max(x/y/z)
		this.func_149676_a(0.125F, 0.0F, 0.375F, 0.875F, 0.625F, 0.875F); // block bounds
        return AxisAlignedBB.func_72330_a(x + 0.125F, y + 0.0F, z + 0.375F, x + 0.875F, y + 0.625F, z + 0.875F);
	}

	/**
	 * Ignores world and position, so every gravestone gets the same shape.
	 */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		// min(x/y/z) max(x/y/z)
		this.func_149676_a(0.125F, 0.0F, 0.375F, 0.875F, 0.625F, 0.875F); // block bounds
	}
	
	/**
	 * Returns a new instance of a block's tile entity class. Called on placing the block.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta){
		// Each placed block gets its own new tile entity.
		return new GravestoneTileEntity2();
	}	
	
	@Override
	public int func_149645_b() {
		return 0; // 0 = standard block renderer
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Just render the side texture
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:gravestone2");
	}		

}
