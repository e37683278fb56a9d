/* Stand-in for the host (Minecraft 1.7.10): a player's 36 slots, the held one chosen by currentItem. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	/** mainInventory */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** currentItem */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		// Minecraft returns null past hotbar slots 0 to 8; this doesn't.
		return field_70462_a[field_70461_c];
	}

	/** getStackInSlot */
	public ItemStack func_70301_a(int slot) {
		return field_70462_a[slot];
	}

	/** setInventorySlotContents */
	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}

	/** getSizeInventory */
	public int func_70302_i_() {
		return field_70462_a.length;
	}
}
