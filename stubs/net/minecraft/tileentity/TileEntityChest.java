/* Stand-in for the host (Minecraft 1.7.10): the vanilla chest's tile entity, 27 slots. */
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
	/**
	 * Not saved here; the host writes these as Items.
	 */
	private ItemStack[] contents = new ItemStack[27];

	/** getSizeInventory */
	public int func_70302_i_() {
		return contents.length;
	}

	/** getStackInSlot */
	public ItemStack func_70301_a(int slot) {
		return contents[slot];
	}

	/** setInventorySlotContents */
	public void func_70299_a(int slot, ItemStack stack) {
		contents[slot] = stack;
	}
}
