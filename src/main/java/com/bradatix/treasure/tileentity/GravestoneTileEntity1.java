package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The first gravestone's tile entity; it keeps no state, its class gives it its renderer.
 */
public class GravestoneTileEntity1 extends TileEntity {
}
