package com.bradatix.treasure.tileentity;

/**
 * A chest with a unique lock: only a key with the same cuts opens it.
 */
public interface IUniqueTreasureChestTileEntity extends ITreasureChestTileEntity {

	/**
	 * ObsidianChestLock requires a key stack's cuts to equal this exactly.
	 */
	String getKeyCuts();
}
