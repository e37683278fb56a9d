package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The third gravestone's tile entity; it keeps no state, its class gives it its renderer.
 */
public class GravestoneTileEntity3 extends TileEntity {
}
