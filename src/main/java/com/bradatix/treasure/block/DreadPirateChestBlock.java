/*
 * Defines a chest block that starts locked and needs the SKELETON key. Each try with that key
 * unlocks it unless a 1 to 100 roll is 5 or under; on those rolls the parent breaks one key
 * instead.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;

public class DreadPirateChestBlock extends AbstractTreasureChestBlock {

	private static final String __OBFID = "CL_00009218";
	/**
	 * Rolls from 1 up to this value fail, so 5 of the 100 possible rolls break the key.
	 */
	private static final int PERCENT_KEY_UNLOCK = 5;
	
	public DreadPirateChestBlock(int powerSource) {
		super(powerSource, true, Keys.SKELETON);
	}
	
	public DreadPirateChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource, isLocked, key);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:dread_pirate_chest_particle");
	}
	
	@Override
	protected boolean unlockChest() {
		Random random = new Random();
		int i = random.nextInt(100) + 1;
		if(i>PERCENT_KEY_UNLOCK)
			return true;
		else
			return false;
	}
}
