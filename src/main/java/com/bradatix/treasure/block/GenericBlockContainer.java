/*
 * Gives the mod's model-drawn blocks a common base. One block instance keeps three axis bounds and
 * writes them into the block before each box query. Each box is then built offset by the block's
 * position. Placing a block makes its tile entity by reflection from the class set on it, so
 * setTileEntityClass must be called before any block is placed. The setters return the block so
 * constructors can chain them.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Bounds;
import com.bradatix.treasure.Treasure;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block drawn by its tile entity's renderer: a new instance of the tile entity class for each
 * placed block, bounds set per axis, and a particle icon. A full block until bounds are set.
 */
public class GenericBlockContainer extends BlockContainer {
	/**
	 * Needs a public no-argument constructor and must be a TileEntity, or placed blocks get no
	 * tile entity.
	 */
	private Class<?> tileEntityClass;
	private String particleIcon;
	/**
	 * Each axis runs from 0 to 1 within the block; width 0.125 to 0.875 at x gives a box from
	 * x+0.125 to x+0.875.
	 */
	private Bounds widthBounds = new Bounds(0F, 1F);
	private Bounds heightBounds = new Bounds(0F, 1F);
	private Bounds depthBounds = new Bounds(0F, 1F);

	public GenericBlockContainer(Material material) {
		super(material);
		// Subclasses may call this again with null to take the block out of the tab.
		func_149647_a(Treasure.treasureTab);
		func_149711_c(2.0F);
	}

	public GenericBlockContainer(Material material, String treasureId) {
		this(material);
		func_149663_c(treasureId);
	}

	/**
	 * Sets the block bounds from the three axes; each bounds method resets them, since one block
	 * instance serves every position.
	 */
	private void setBounds() {
		func_149676_a(widthBounds.getMin(), heightBounds.getMin(), depthBounds.getMin(),
				widthBounds.getMax(), heightBounds.getMax(), depthBounds.getMax());
	}

	/**
	 * The bounds are written into the block first so its own bounds match the box returned.
	 */
	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		setBounds();
		return AxisAlignedBB.func_72330_a(x + widthBounds.getMin(), y + heightBounds.getMin(), z + depthBounds.getMin(),
				x + widthBounds.getMax(), y + heightBounds.getMax(), z + depthBounds.getMax());
	}

	/**
	 * Collision uses the selection box, so a player bumps into the same shape that is outlined.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return func_149633_g(world, x, y, z);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		setBounds();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Any failure, including a null class or one that is not a TileEntity, is logged and the
		// block gets no tile entity.
		try {
			return (TileEntity) getTileEntityClass().newInstance();
		}
		catch (Exception e) {
			Treasure.logger.error("Unable to create tile entity of " + getTileEntityClass(), e);
		}
		return null;
	}

	@Override
	public int func_149645_b() {
		// -1 stops the host drawing the block itself, so only the tile entity renderer draws it.
		return -1;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so neighbours still draw the faces this partial model leaves uncovered.
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// The icon serves only for particles, since the block is never drawn as a cube.
		field_149761_L = iconRegister.func_94245_a(getParticleIcon());
	}

	public Class<?> getTileEntityClass() {
		return tileEntityClass;
	}

	public GenericBlockContainer setTileEntityClass(Class<?> tileEntityClass) {
		this.tileEntityClass = tileEntityClass;
		return this;
	}

	public String getParticleIcon() {
		return particleIcon;
	}

	public GenericBlockContainer setParticleIcon(String particleIcon) {
		this.particleIcon = particleIcon;
		return this;
	}

	public GenericBlockContainer setWidthBounds(Bounds widthBounds) {
		this.widthBounds = widthBounds;
		// Applied at once, so the block's bounds already hold the new axis before any query.
		setBounds();
		return this;
	}

	public GenericBlockContainer setHeightBounds(Bounds heightBounds) {
		this.heightBounds = heightBounds;
		setBounds();
		return this;
	}

	public GenericBlockContainer setDepthBounds(Bounds depthBounds) {
		this.depthBounds = depthBounds;
		setBounds();
		return this;
	}
}
