/*
 * Defines a chest block that starts locked and needs the IRON key. A key attempt unlocks it when a
 * 1 to 100 roll is above 33.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;

public class LockedWoodenChestBlock extends AbstractTreasureChestBlock {
	
	public static final String NAME = "locked_wooden_chest";
	
	public LockedWoodenChestBlock(int powerSource) {
		super(powerSource, true, Keys.IRON);
	}

	public LockedWoodenChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource, isLocked, key);
	}

	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:locked_wooden_chest_particle");
	}


	@Override
	protected boolean unlockChest() {
		Random random = new Random();
		int i = random.nextInt(100) + 1;
		// Rolls 34 to 100 succeed, 67 of the 100 values; rolls 1 to 33 make the parent break one
		// key.
		if(i>33)
			return true;
		else
			return false;
	}

}
