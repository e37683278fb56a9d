/*
 * Defines a chest block that starts locked and needs the PIRATE key. A key attempt unlocks it when
 * a 1 to 100 roll is above 25.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;

public class PirateChestBlock extends AbstractTreasureChestBlock {

	private static final String __OBFID = "CL_00009217";
	/**
	 * Rolls from 1 up to this value fail and break the key, so 75 of the 100 rolls unlock.
	 */
	private static final int PERCENT_KEY_UNLOCK = 25;
	
	public PirateChestBlock(int powerSource) {
		super(powerSource, true, Keys.PIRATE);
	}

	public PirateChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource, isLocked, key);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:pirate_chest_particle");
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
