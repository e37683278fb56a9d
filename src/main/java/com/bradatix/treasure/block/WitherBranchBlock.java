package com.bradatix.treasure.block;

import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.tileentity.WitherBranchTileEntity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * A branch of the wither tree, out of every creative tab.
 */
public class WitherBranchBlock extends GenericBlockContainer {

	public WitherBranchBlock(Material material, String treasureId) {
		super(material, treasureId);
		setTileEntityClass(WitherBranchTileEntity.class);
		setParticleIcon(TexturesConfig.witherLogTexture);
		func_149647_a(null);
	}

	/**
	 * A wither stick at witherTreeBranchGenProbability percent, else a stick.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		// nextInt(100) gives 0 to 99, so 25 yields a wither stick in 25 of 100 drops. A value of 0
		// never yields one; 100 or more always does.
		if (random.nextInt(100) < GeneralConfig.witherTreeBranchGenProbability) {
			return TreasureItems.witherStickItem;
		}
		return Items.field_151055_y;
	}
}
