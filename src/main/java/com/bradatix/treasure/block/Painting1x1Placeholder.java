/*
 * Differs from the generic container only in its tile entity class and its transparent particle
 * icon, so breaking it shows nothing of its own.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.PaintingPlaceholderTileEntity;

import net.minecraft.block.material.Material;

/**
 * The unseen second block of a 2x1 painting.
 */
public class Painting1x1Placeholder extends GenericBlockContainer {

	public Painting1x1Placeholder(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(PaintingPlaceholderTileEntity.class);
		setParticleIcon(TexturesConfig.transparentTexture);
	}
}
