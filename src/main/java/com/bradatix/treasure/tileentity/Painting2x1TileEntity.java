package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The 2x1 painting's tile entity; it keeps no state, its class gives it its renderer.
 */
public class Painting2x1TileEntity extends TileEntity {
}
