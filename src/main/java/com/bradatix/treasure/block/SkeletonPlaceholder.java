/*
 * Differs from the generic container only in its tile entity class and its transparent particle
 * icon, so the skeleton's second block keeps full bounds.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.SkeletonPlaceholderTileEntity;

import net.minecraft.block.material.Material;

/**
 * The unseen second block of a skeleton.
 */
public class SkeletonPlaceholder extends GenericBlockContainer {

	public SkeletonPlaceholder(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(SkeletonPlaceholderTileEntity.class);
		setParticleIcon(TexturesConfig.transparentTexture);
	}
}
