/*
 * A chest block whose lock is tied to a key-cut value, linked to the key-chest registry held by
 * Treasure. Its info text adds the key cuts and flags an orphaned owner chest. Its registry update
 * drops or marks the key-cut entry before running the inherited update.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.registry.KeyChest;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IUniqueTreasureChestTileEntity;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class UniqueLockChestBlock extends TreasureChestBlock {

	public UniqueLockChestBlock() {
	}

	public UniqueLockChestBlock(Material material) {
		super(material);
		
	}

	public UniqueLockChestBlock(Material material, String name) {
		super(material, name);
	}

	public UniqueLockChestBlock(Material material, String name, boolean isLockedChest) {
		super(material, name, isLockedChest);
	}

	@Override
	public String getInfo(AbstractTreasureChestTileEntity te) {
		String status = super.getInfo(te);
		// The cast fails unless the tile entity implements IUniqueTreasureChestTileEntity.
		IUniqueTreasureChestTileEntity ute = (IUniqueTreasureChestTileEntity)te;
		
		status += EnumChatFormatting.WHITE + ", Key Cuts: " + EnumChatFormatting.AQUA + ute.getKeyCuts() + ".";
		// Only a registered key-cut value can be checked for orphaning; for an unregistered value,
		// only the cuts are shown.
		if (Treasure.getKeyChestRegistry().getRegistryMap().containsKey(ute.getKeyCuts())) {
			KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get(ute.getKeyCuts());
			if (pair.isOwnerChestOrphaned()) {
				status += EnumChatFormatting.RED + " ORPHANED.";
			}
		}
		return status;
	}

	@Override
	public void updateRegistry(World world, int x, int y, int z) {
		IUniqueTreasureChestTileEntity cte = (IUniqueTreasureChestTileEntity) world.func_147438_o(x, y, z);
		// With no tile entity at the position, nothing happens, not even the inherited update.
		if (cte != null) {
			if (Treasure.getKeyChestRegistry().getRegistryMap().containsKey(cte.getKeyCuts())) {
				KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get(cte.getKeyCuts());
				// key already discovered, remove from registry
				if (pair.isKeyDiscovered()) {
					Treasure.getKeyChestRegistry().unregister(cte.getKeyCuts());
				}
				else { // mark owner chest discovered
					pair.setOwnerChestDiscovered(true);
				}
			}
			super.updateRegistry(world, x, y, z);
		}
	}
	
	@Override
	public String toString() {
		return "UniqueLockChestBlock [getTileEntityClass()=" + getTileEntityClass() + ", isLockedChest()=" + isLockedChest() + ", getLock()="
				+ getLock() + "]";
	}

}
