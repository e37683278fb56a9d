package com.bradatix.treasure.tileentity;

/**
 * The iron-bound chest's tile entity; its own class gives it its own renderer.
 */
public class IronTileEntityChest extends AbstractTreasureChestTileEntity {
}
