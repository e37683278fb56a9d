/*
 * A half-height container block (full width and depth, height 0 to 0.5) backed by a
 * WitherRootTileEntity and left out of every creative tab. When it breaks, a roll from 0 to 99
 * picks the drop. A roll below the configured root probability gives the wither root item. A roll
 * above it and below 75 gives a vanilla item, and any other roll gives nothing.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Bounds;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.tileentity.WitherRootTileEntity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class WitherRootBlock extends GenericBlockContainer {

	public WitherRootBlock(Material materialIn) {
		super(materialIn);
		this.func_149663_c(IdsConfig.witherRootId);
		// set the tile entity class
		setTileEntityClass(WitherRootTileEntity.class);
		setParticleIcon(TexturesConfig.witherLogTexture);
		// With the height bounds below, the block fills the whole footprint but only its lower
		// half.
		setWidthBounds(new Bounds(0f, 1f));
		setHeightBounds(new Bounds(0f, 0.5f));
		setDepthBounds(new Bounds(0f, 1f));
		// A null tab keeps the block out of the creative menu.
		this.func_149647_a(null);
	}
	
	public WitherRootBlock(Material materialIn, String treasureId) {
		super(materialIn, treasureId);
		// set the tile entity class
		setTileEntityClass(WitherRootTileEntity.class);
		setParticleIcon(TexturesConfig.witherLogTexture);
		setWidthBounds(new Bounds(0f, 1f));
		setHeightBounds(new Bounds(0f, 0.5f));
		setDepthBounds(new Bounds(0f, 1f));
		this.func_149647_a(null);
	}
	
    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // Gives a value from 0 to 99, so the config probability acts as a percentage.
        int i = random.nextInt(100);
        // For example, with a probability of 30, rolls 0 to 29 give the root item, rolls 31 to 74
        // give the vanilla item, and 30 or 75 to 99 give nothing.
        if (i < GeneralConfig.witherTreeRootGenProbability) {
        		return TreasureItems.witherRootItem;
        }
        else if (i > GeneralConfig.witherTreeRootGenProbability && i < 75) {
        		return Items.field_151055_y;
        }
        else {
            // Returning null means nothing drops for this roll.
            return null;
        }
    }
}
