/*
 * A log block that rotates like a pillar. It is listed in the treasure creative tab with hardness
 * 3, resistance 9, an axe harvest level of 2 and its name and texture taken from the config. Side
 * faces draw the bark icon and end faces draw the top icon, and both are loaded when icons are
 * registered. Breaking it drops exactly one of itself. It counts as wood but does not sustain
 * leaves.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class WitherLogBlock extends BlockRotatedPillar {	
	
	// icons
	@SideOnly(Side.CLIENT)
	protected IIcon barkIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon topIcon;
	
	 public WitherLogBlock(Material material) {
			super(material);
			this.func_149647_a(Treasure.treasureTab);
			func_149711_c(3.0F);
			func_149752_b(9.0F);
			this.func_149672_a(field_149766_f);
			setHarvestLevel("axe", 2);
			this.func_149663_c(IdsConfig.witherLogId);
			this.func_149658_d(TexturesConfig.witherLogTexture);
		}
	 

	    @SideOnly(Side.CLIENT)
	    public void func_149666_a(Item itemIn, CreativeTabs tab, List list)
	    {
	        // Only the metadata-0 stack is listed, so a single variant appears in the creative
	        // tab.
	        list.add(new ItemStack(itemIn, 1, 0));
	    }	   

	    public static int func_150165_c(int metadata) {
	        // Keeps only the low two bits of the metadata, so 6 (binary 110) gives 2 and 3 stays
	        // 3.
	        return metadata & 3;
	    }

	    @Override
	    public int func_149745_a(Random rand)
	    {
	        // Always drops one item, whatever the random source gives.
	        return 1;
	    }


	    @Override
	    public Item func_149650_a(int metadata, Random rand, int fortune)
	    {
	        // The drop is the block's own item form, so the log is given back unchanged.
	        return Item.func_150898_a(this);
	    }
	    
	    @SideOnly(Side.CLIENT)
	    public void func_149651_a(IIconRegister iconRegister) {
	    	// Both icons come from config texture names, so the side and end faces can be
	    	// retextured without code changes.
	    	this.barkIcon = iconRegister.func_94245_a(TexturesConfig.witherLogTexture);
	    	this.topIcon = iconRegister.func_94245_a(TexturesConfig.witherLogTopTexture);
	    	
	    }
	    
	    // Gets the block's side texture.
		@Override
		protected IIcon func_150163_b(int side) {
			return barkIcon;
		}
		
	 	/**
	     * Gets the block's top texture.
	     */
	    @Override
	    @SideOnly(Side.CLIENT)
	    protected IIcon func_150161_d(int side)
	    {
	         return topIcon;
	    }
	    

		@Override
		public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z)
		{
			// Returning false means leaves next to this log get no support from it.
			return false;
		}
		
		@Override
		public boolean isWood(IBlockAccess world, int x, int y, int z)
		{
			return true;
		}
}
