/*
 * Checks an obsidian key against a unique treasure chest by comparing the cut string stored on the
 * key stack with the chest's own cuts. Locking and unlocking with a stack both use this one check,
 * so the stack that locks a chest also opens it. The key-only overloads always refuse.
 */
package com.bradatix.treasure.lock;

import com.bradatix.treasure.item.KeyItem;
import com.bradatix.treasure.tileentity.IUniqueTreasureChestTileEntity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class ObsidianChestLock extends AbstractAdvancedLock {

	public ObsidianChestLock(Keys key) {
		super(key);
	}

	protected boolean isRightKey(TileEntity chest, ItemStack keyStack) {
		// check the keyStack has keyCuts
		KeyItem keyItem = (KeyItem)keyStack.func_77973_b();
		Keys key = keyItem.getKey();
		if (key != null && key.equals(Keys.OBSIDIAN) && chest instanceof IUniqueTreasureChestTileEntity &&
				keyStack.func_77942_o()) {

			NBTTagCompound nbt = keyStack.func_77978_p();
			String cuts = nbt.func_74779_i("keyCuts");
			// A blank or whitespace-only cut string never matches, even when the chest's cuts are
			// blank too.
			if (cuts != null && cuts.trim().length() > 0) {
				// ensure cuts match the chests
				if (cuts.equals(((IUniqueTreasureChestTileEntity)chest).getKeyCuts())) {
					return true;
				}
			}				
		}
		return false;
	}

	@Override
	public boolean lock(TileEntity chest, ItemStack keyStack) {
		return isRightKey(chest, keyStack);
	}

	@Override
	public boolean unlock(TileEntity chest, ItemStack keyStack) {
		return isRightKey(chest, keyStack);
	}
	
	// a key alone never works; the key stack's cuts are required
	
	@Override
	public boolean unlock(Keys key) {
		return false;
	}

	@Override
	public boolean lock(Keys key) {
		return false;
	}
}
