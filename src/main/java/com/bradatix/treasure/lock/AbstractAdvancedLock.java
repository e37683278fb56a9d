package com.bradatix.treasure.lock;

import com.bradatix.treasure.item.KeyItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A player's key stack goes to the chest and stack form, which by default judges only the kind of
 * key: the lock's own key opens and closes it. The key stack must hold a KeyItem.
 */
public abstract class AbstractAdvancedLock implements IAdvancedLock {
	private Keys key;

	/**
	 * Leaves the key null, so only a null kind of key then matches.
	 */
	public AbstractAdvancedLock() {
	}

	public AbstractAdvancedLock(Keys key) {
		this.key = key;
	}

	@Override
	public boolean unlock(EntityPlayer player, TileEntity chest, ItemStack keyStack) {
		// The player is ignored here. Subclasses judge the chest and the stack.
		return unlock(chest, keyStack);
	}

	@Override
	public boolean lock(EntityPlayer player, TileEntity chest, ItemStack keyStack) {
		return lock(chest, keyStack);
	}

	public boolean unlock(TileEntity chest, ItemStack keyStack) {
		// Throws ClassCastException if the stack's item is not a KeyItem.
		return unlock(((KeyItem) keyStack.func_77973_b()).getKey());
	}

	public boolean lock(TileEntity chest, ItemStack keyStack) {
		return lock(((KeyItem) keyStack.func_77973_b()).getKey());
	}

	@Override
	public boolean unlock(Keys key) {
		// Enum identity: only the very same constant matches.
		return key == getKey();
	}

	@Override
	public boolean lock(Keys key) {
		return key == getKey();
	}

	@Override
	public Keys getKey() {
		return key;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [key=" + key + "]";
	}
}
