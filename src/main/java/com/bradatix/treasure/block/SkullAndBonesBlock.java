/*
 * Sets only the tile entity class and particle icon. Its full-block bounds, hardness 2 and mod tab
 * all come from the generic container's constructor.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.SkullAndCrossBonesTileEntity;

import net.minecraft.block.material.Material;

/**
 * A skull and crossbones lying on the ground.
 */
public class SkullAndBonesBlock extends GenericBlockContainer {

	public SkullAndBonesBlock(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(SkullAndCrossBonesTileEntity.class);
		setParticleIcon(TexturesConfig.skullAndBonesParticleTexture);
	}
}
