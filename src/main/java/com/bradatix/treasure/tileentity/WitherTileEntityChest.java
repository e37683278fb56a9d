package com.bradatix.treasure.tileentity;

/**
 * The wither chest's tile entity; its own class gives it its own renderer.
 */
public class WitherTileEntityChest extends AbstractTreasureChestTileEntity {
}
