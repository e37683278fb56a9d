package com.bradatix.treasure.tileentity;

/**
 * The wooden chest's tile entity; its own class gives it its own renderer.
 */
public class WoodenTileEntityChest extends AbstractTreasureChestTileEntity {
}
