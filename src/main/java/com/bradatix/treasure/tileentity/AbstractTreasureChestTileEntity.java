/*
 * Keeps a treasure chest's state in two places: its items in the ChestTileEntityProxy inventory,
 * and its flags and name in fields here. The tile entity's own NBT save and load run the chest
 * half and then the custom half. Both halves are public, so they can also be written to or read
 * from a separate tag. activate() applies the placing block's locked setting.
 */
package com.bradatix.treasure.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The state of a treasure chest. Its NBT has two parts that a chest item also carries: the
 * contents (writeChestToNBT) and the custom properties (writeCustomToNBT): lock state, found,
 * breakable, destroyed and name.
 */
public abstract class AbstractTreasureChestTileEntity extends TileEntity implements ITreasureChestTileEntity {
	/**
	 * The proxy holds the items; this class only copies its slots to and from NBT.
	 */
	private final ChestTileEntityProxy proxy = new ChestTileEntityProxy(this);
	private boolean isLocked;
	private boolean isDiscovered;
	/**
	 * Starts true, unlike the other flags, so a new chest is breakable until it is told otherwise.
	 */
	private boolean isBreakable = true;
	private boolean isDestroyed;
	private String customName;

	@Override
	public void activate(World world, boolean isLocked) {
		setLocked(isLocked);
	}

	public void writeChestToNBT(NBTTagCompound nbt) {
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < proxy.func_70302_i_(); i++) {
			ItemStack stack = proxy.func_70301_a(i);
			// Null slots and stacks of size zero or less are skipped, so an empty chest writes an
			// empty Items list.
			if (stack != null && stack.field_77994_a > 0) {
				NBTTagCompound slot = new NBTTagCompound();
				// The index is stored as a byte and read back with & 255, so slots 0 to 255
				// round-trip; for example, slot 26 comes back as 26.
				slot.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(slot);
				items.func_74742_a(slot);
			}
		}
		nbt.func_74782_a("Items", items);
	}

	public void readChestFromNBT(NBTTagCompound nbt) {
		// Type 10 selects compound entries, and a missing Items tag gives an empty list. Slots not
		// listed are left as they are, not cleared.
		NBTTagList items = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound slot = items.func_150305_b(i);
			proxy.func_70299_a(slot.func_74771_c("Slot") & 255, ItemStack.func_77949_a(slot));
		}
	}

	public void writeCustomToNBT(NBTTagCompound nbt) {
		nbt.func_74757_a("isLocked", isLocked);
		nbt.func_74757_a("isDiscovered", isDiscovered);
		nbt.func_74757_a("isBreakable", isBreakable);
		nbt.func_74757_a("isDestroyed", isDestroyed);
		// A null or empty name is not written, so it reads back as no custom name.
		if (hasCustomInventoryName()) {
			nbt.func_74778_a("CustomName", customName);
		}
	}

	public void readCustomFromNBT(NBTTagCompound nbt) {
		isLocked = nbt.func_74767_n("isLocked");
		isDiscovered = nbt.func_74767_n("isDiscovered");
		// A missing key reads as false, so a tag without isBreakable makes the chest unbreakable,
		// unlike a newly built chest.
		isBreakable = nbt.func_74767_n("isBreakable");
		isDestroyed = nbt.func_74767_n("isDestroyed");
		// Without a CustomName key the current name is kept, not cleared.
		if (nbt.func_74764_b("CustomName")) {
			customName = nbt.func_74779_i("CustomName");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		writeChestToNBT(nbt);
		writeCustomToNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		readChestFromNBT(nbt);
		readCustomFromNBT(nbt);
	}

	public boolean hasCustomInventoryName() {
		return customName != null && customName.length() > 0;
	}

	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String customName) {
		this.customName = customName;
	}

	@Override
	public boolean getLocked() {
		return isLocked;
	}

	@Override
	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	@Override
	public boolean isDiscovered() {
		return isDiscovered;
	}

	@Override
	public void setDiscovered(boolean isDiscovered) {
		this.isDiscovered = isDiscovered;
	}

	@Override
	public boolean isBreakable() {
		return isBreakable;
	}

	public void setBreakable(boolean isBreakable) {
		this.isBreakable = isBreakable;
	}

	@Override
	public boolean isDestroyed() {
		return isDestroyed;
	}

	@Override
	public ChestTileEntityProxy getProxy() {
		return proxy;
	}
}
