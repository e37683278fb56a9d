package com.bradatix.treasure.tileentity;

/**
 * The locked wooden chest's tile entity; its own class gives it its own renderer.
 */
public class LockedWoodenTileEntityChest extends AbstractTreasureChestTileEntity {
}
