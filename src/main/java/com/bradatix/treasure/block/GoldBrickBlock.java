package com.bradatix.treasure.block;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A block of gold bricks, a treasure a hermit trades for.
 */
public class GoldBrickBlock extends Block {

	public GoldBrickBlock(Material material) {
		super(material);
		func_149663_c(IdsConfig.goldBrickBlockId);
		func_149658_d(TexturesConfig.goldBrickTexture);
		func_149647_a(Treasure.treasureTab);
		// Hardness 3.0, above the 2.0 of this mod's container blocks, so it takes longer to break.
		func_149711_c(3.0F);
	}
}
