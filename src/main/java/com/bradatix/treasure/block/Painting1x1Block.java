package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.tileentity.Painting1x1TileEntity;

import net.minecraft.block.material.Material;

/**
 * A painting one block in size, from an art collection (none when null).
 */
public class Painting1x1Block extends GenericBlockContainer {
	private ArtCollection artCollection;

	public Painting1x1Block(Material material, String treasureId, ArtCollection artCollection) {
		super(material, treasureId);
		this.artCollection = artCollection;
		// The 2x1 subclass replaces this tile entity class after this constructor has run.
		setTileEntityClass(Painting1x1TileEntity.class);
		setParticleIcon(TexturesConfig.paintingParticleTexture);
	}

}
