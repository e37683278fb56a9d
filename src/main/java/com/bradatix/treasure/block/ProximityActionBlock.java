package com.bradatix.treasure.block;

import com.bradatix.treasure.action.IProximityAction;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A hidden block whose tile entity acts when a player comes within range. The proximity given
 * here is the range of a tile entity that has none of its own; the action (may be null) is what
 * the tile entity runs.
 */
public class ProximityActionBlock extends GenericBlockContainer {
	private final float proximity;
	private final IProximityAction action;

	public ProximityActionBlock(Class<?> tileEntityClass, String treasureId, float proximity, IProximityAction action) {
		super(Material.field_151576_e, treasureId);
		this.proximity = proximity;
		this.action = action;
		setTileEntityClass(tileEntityClass);
		setParticleIcon(TexturesConfig.transparentTexture);
		// A null tab keeps this hidden block out of every creative tab, replacing the tab set by
		// the super constructor.
		func_149647_a(null);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		TileEntity te = super.func_149915_a(world, meta);
		// Only a tile entity with no range of its own (0 or less) takes this block's range. A null
		// or other type is returned unchanged.
		if (te instanceof IPromixityActionTileEntity && ((IPromixityActionTileEntity) te).getProximity() <= 0) {
			((IPromixityActionTileEntity) te).setProximity(proximity);
		}
		return te;
	}

	public IProximityAction getAction() {
		return action;
	}
}
