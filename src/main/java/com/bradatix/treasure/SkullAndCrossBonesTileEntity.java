package com.bradatix.treasure;

import net.minecraft.tileentity.TileEntity;

/**
 * Declares no state or behaviour of its own beyond TileEntity.
 */
public class SkullAndCrossBonesTileEntity extends TileEntity {
}
