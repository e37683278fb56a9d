package com.bradatix.treasure.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The hermit's trade: one slot for the item offered, above the player's inventory. The item is
 * the hermit's once the deal is confirmed; otherwise it goes back to the player when the trade
 * closes.
 */
public class HermitContainer extends Container {
	private World world;
	/**
	 * One slot only, for the offered item.
	 */
	private InventoryBasic hermitInventory = new InventoryBasic("Hermit", false, 1);
	/**
	 * Stays false until setDealConfirmed(true), and decides whether closing the trade returns the
	 * item.
	 */
	private boolean dealConfirmed;

	public HermitContainer(World world, InventoryPlayer inventoryPlayer) {
		// Slots are added in order: the hermit slot is container slot 0, the inventory is 1 to 27,
		// and the hotbar is 28 to 36.
		this.world = world;
		// the item offered, left of the Deal! button
		func_75146_a(new Slot(hermitInventory, 0, 70, 107));
		// the player's inventory, then the hotbar
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Indices 9 to 35 are the main inventory. For example, row 2, col 8 gives index 35
				// at x 152, y 176.
				func_75146_a(new Slot(inventoryPlayer, col + row * 9 + 9, 8 + col * 18, 140 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			// Hotbar indices 0 to 8, in one row at y 198.
			func_75146_a(new Slot(inventoryPlayer, col, 8 + col * 18, 198));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// The item goes back only while world.field_72995_K is false and the deal is unconfirmed.
		// After a confirmed deal it stays in the hermit's slot.
		if (!world.field_72995_K && !isDealConfirmed()) {
			ItemStack stack = hermitInventory.func_70304_b(0);
			// An empty slot gives nothing.
			if (stack != null) {
				player.func_71019_a(stack, false);
			}
		}
	}

	public InventoryBasic getHermitInventory() {
		return hermitInventory;
	}

	public boolean isDealConfirmed() {
		return dealConfirmed;
	}

	public void setDealConfirmed(boolean dealConfirmed) {
		this.dealConfirmed = dealConfirmed;
	}
}
