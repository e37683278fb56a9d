package com.bradatix.treasure.block;

import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.tileentity.Painting2x1TileEntity;

import net.minecraft.block.material.Material;

/**
 * A painting two blocks wide, from an art collection (none when null); a placeholder fills its
 * second block.
 */
public class Painting2x1Block extends Painting1x1Block {

	public Painting2x1Block(Material material, String treasureId, ArtCollection artCollection) {
		super(material, treasureId, artCollection);
		// Replaces the 1x1 tile entity class set by the super constructor; the painting particle
		// icon is kept.
		setTileEntityClass(Painting2x1TileEntity.class);
	}
}
