package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The painting's placeholder's tile entity; it keeps no state, its class gives it its renderer.
 */
public class PaintingPlaceholderTileEntity extends TileEntity {
}
