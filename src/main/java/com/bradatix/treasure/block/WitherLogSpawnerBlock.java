package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.tileentity.WitherLogSpawnerTileEntity;

import net.minecraft.block.material.Material;

/**
 * The wither tree's trunk base; its tile entity spawns mobs once a player comes near.
 */
public class WitherLogSpawnerBlock extends GenericBlockContainer {

	public WitherLogSpawnerBlock(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(WitherLogSpawnerTileEntity.class);
		setParticleIcon(TexturesConfig.witherLogTexture);
		// Hardness 3.0 replaces the 2.0 set by the super constructor; the block stays in the
		// treasure tab.
		func_149711_c(3.0F);
	}
}
