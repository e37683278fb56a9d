package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The second gravestone's tile entity; it keeps no state, its class gives it its renderer.
 */
public class GravestoneTileEntity2 extends TileEntity {
}
