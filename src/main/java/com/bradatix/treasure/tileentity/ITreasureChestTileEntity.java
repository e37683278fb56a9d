package com.bradatix.treasure.tileentity;

import net.minecraft.world.World;

/**
 * A treasure chest's tile entity: its lock state, whether it was found, and its inventory through
 * the proxy.
 */
public interface ITreasureChestTileEntity {

	/**
	 * Called when the chest's block is placed, with the block's locked setting.
	 */
	void activate(World world, boolean isLocked);

	/**
	 * Set from activate's isLocked when the block is placed, and afterwards by setLocked.
	 */
	boolean getLocked();

	void setLocked(boolean isLocked);

	boolean isDiscovered();

	void setDiscovered(boolean isDiscovered);

	boolean isBreakable();

	boolean isDestroyed();

	void setCustomName(String name);

	ChestTileEntityProxy getProxy();
}
