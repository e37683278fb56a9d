/*
 * Defines a chest block that starts unlocked with no key. Its unlock check always succeeds, so a
 * matching key on it when locked always unlocks rather than breaks.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

@Deprecated
public class WoodenChestBlock extends AbstractTreasureChestBlock {

	public static final String NAME = "wooden_chest";

	public WoodenChestBlock(int powerSource) {
		// With a null key, the parent's key match holds only for a key item whose key is also
		// null.
		super(powerSource, false, null);
	}
	
	public WoodenChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource, isLocked, key);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:wooden_chest_particle");
	}
	
	/**
	 * Always unlock a wooden chest.
	 */
	@Override
	protected boolean unlockChest() {
		return true;
	}
}
