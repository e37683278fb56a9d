package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The skeleton's tile entity; it keeps no state, its class gives it its renderer.
 */
public class SkeletonTileEntity extends TileEntity {
}
