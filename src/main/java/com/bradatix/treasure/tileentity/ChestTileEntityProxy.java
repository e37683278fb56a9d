package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntityChest;

/**
 * The inventory of a treasure chest, a vanilla chest's 27 slots that the chest screen opens, with a
 * way back to the treasure chest's tile entity.
 */
public class ChestTileEntityProxy extends TileEntityChest {
	private final AbstractTreasureChestTileEntity tileEntity;

	/**
	 * Made by its treasure chest, which getTileEntity leads back to.
	 */
	public ChestTileEntityProxy(AbstractTreasureChestTileEntity tileEntity) {
		this.tileEntity = tileEntity;
	}

	public AbstractTreasureChestTileEntity getTileEntity() {
		return tileEntity;
	}
}
