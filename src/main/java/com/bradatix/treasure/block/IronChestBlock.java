/*
 * Defines a chest block that starts locked and needs the GOLD key. A key attempt unlocks it only
 * when a 1 to 100 roll is above 66.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;
import com.bradatix.treasure.Treasure;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;

public class IronChestBlock extends AbstractTreasureChestBlock {

	private static final String __OBFID = "CL_00009216";
	
	public IronChestBlock(int powerSource) {
		super(powerSource, true, Keys.GOLD);
	}

	public IronChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource, isLocked, key);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:iron_chest_particle");
	}

	@Override
	protected boolean unlockChest() {
		Random random = new Random();
		int i = random.nextInt(100) + 1;
		Treasure.logger.info("i from random unlockCHest=" + i);
		// Rolls 67 to 100 succeed, 34 of the 100 values; rolls 1 to 66 return false and the parent
		// breaks one key.
		if(i>66)
			return true;
		else
			return false;
	}
}
