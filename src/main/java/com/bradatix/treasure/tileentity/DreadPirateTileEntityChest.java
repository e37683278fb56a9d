package com.bradatix.treasure.tileentity;

/**
 * The dread pirate chest's tile entity; its own class gives it its own renderer.
 */
public class DreadPirateTileEntityChest extends AbstractTreasureChestTileEntity {
}
