package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The 1x1 painting's tile entity; it keeps no state, its class gives it its renderer.
 */
public class Painting1x1TileEntity extends TileEntity {
}
