/*
 * Declares a tile entity type that adds nothing to TileEntity.
 */
package com.bradatix.treasure.tileentity;

import net.minecraft.tileentity.TileEntity;

public class SkullAndCrossBonesTileEntity extends TileEntity {
}
