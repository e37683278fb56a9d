package com.bradatix.treasure.tileentity;

import com.bradatix.mod.util.TimeKeyGenerator;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The obsidian chest's tile entity. Each one is cut a unique lock when made, and its key cuts go
 * with its custom properties.
 */
public class ObsidianChestTileEntity extends AbstractTreasureChestTileEntity implements IUniqueTreasureChestTileEntity {
	/**
	 * Every instance generates a fresh key, and loading the saved cuts replaces it.
	 */
	private String keyCuts = TimeKeyGenerator.generateBase32TimeKey();

	@Override
	public String getKeyCuts() {
		return keyCuts;
	}

	@Override
	public void writeCustomToNBT(NBTTagCompound nbt) {
		super.writeCustomToNBT(nbt);
		// Saved with the custom properties, so the cuts travel wherever those do.
		nbt.func_74778_a("keyCuts", keyCuts);
	}

	@Override
	public void readCustomFromNBT(NBTTagCompound nbt) {
		super.readCustomFromNBT(nbt);
		// Without a keyCuts tag, the newly generated cuts stay.
		if (nbt.func_74764_b("keyCuts")) {
			keyCuts = nbt.func_74779_i("keyCuts");
		}
	}
}
