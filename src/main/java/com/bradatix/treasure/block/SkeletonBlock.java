package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.SkeletonTileEntity;

import net.minecraft.block.material.Material;

/**
 * A skeleton lying on the ground; its placeholder fills the second block it covers.
 */
public class SkeletonBlock extends GenericBlockContainer {

	public SkeletonBlock(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(SkeletonTileEntity.class);
		// The particles use the skeleton texture, unlike the transparent ones of its placeholder.
		setParticleIcon(TexturesConfig.skeletonParticleTexture);
	}
}
