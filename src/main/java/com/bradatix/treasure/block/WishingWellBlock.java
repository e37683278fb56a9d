/*
 * Registers a plain cube block under the configured name and texture, in the mod's tab, with
 * hardness 2; unlike the model-drawn blocks it has no tile entity.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The stone of a wishing well.
 */
public class WishingWellBlock extends Block {

	public WishingWellBlock(Material material) {
		super(material);
		func_149663_c(IdsConfig.wishingWellBlockId);
		func_149658_d(TexturesConfig.wishingWellTexture);
		func_149647_a(Treasure.treasureTab);
		func_149711_c(2.0F);
	}
}
