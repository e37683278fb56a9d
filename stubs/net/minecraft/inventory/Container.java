/* Stand-in for the host (Minecraft 1.7.10): the slots a player works with while a GUI is open. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
	/** inventorySlots */
	public List field_75151_b = new ArrayList();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		// The host also appends a null to its list of item stacks here.
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** onContainerClosed */
	public void func_75134_a(EntityPlayer player) {
	}
}
