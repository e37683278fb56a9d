/* Stand-in for the host (Minecraft 1.7.10): a plain inventory of some slots. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String title;
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int size) {
		this.title = title;
		this.stacks = new ItemStack[size];
	}

	public int func_70302_i_() {
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot) {
		return stacks[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		// Unlike the host, no cap to the stack limit and no dirty mark.
		stacks[slot] = stack;
	}

	/** getStackInSlotOnClosing: takes the stack out */
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}
}
