package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The wither branch's tile entity; it keeps no state, its class gives it its renderer.
 */
public class WitherBranchTileEntity extends TileEntity {
}
