package com.bradatix.treasure.tileentity;

/**
 * The pirate chest's tile entity; its own class gives it its own renderer.
 */
public class PirateTileEntityChest extends AbstractTreasureChestTileEntity {
}
