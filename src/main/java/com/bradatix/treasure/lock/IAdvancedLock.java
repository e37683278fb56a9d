package com.bradatix.treasure.lock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A lock that judges the key stack a player holds against the chest it is used on.
 */
public interface IAdvancedLock extends ILock {

	/**
	 * True if the stack opens the lock; the player may go unused.
	 */
	boolean unlock(EntityPlayer player, TileEntity chest, ItemStack keyStack);

	boolean lock(EntityPlayer player, TileEntity chest, ItemStack keyStack);
}
