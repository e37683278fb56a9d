/*
 * Keeps a list of treasure chests, each recorded by name, category and block coordinates.
 * Registering from a tile entity takes the name from the chest and the category from the name of
 * its block's lock key. Unregistering rebuilds that same record and removes it. The caller's list
 * is stored and changed directly, so it must be modifiable.
 */
package com.bradatix.treasure.test.registry;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.block.TreasureChestBlock;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;

import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class TreasureChestRegistry {
	private List<RegisteredTreasureChest> chests;
	
	
	public TreasureChestRegistry(List<RegisteredTreasureChest> chests) {
		setChests(chests);
	}

	public void register(TileEntity chest) {
		AbstractTreasureChestTileEntity atc = (AbstractTreasureChestTileEntity)chest;		
		TreasureChestBlock block = (TreasureChestBlock)atc.func_145838_q();

		Coords coords = new Coords(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e);
		
		RegisteredTreasureChest rtc = new RegisteredTreasureChest(atc.getContainerChestName(),
				block.getLock().getKey().getName(), coords);
		
		getChests().add(rtc);
	}
	
	/**
	 * Lets the caller choose the name and category; the chest supplies only its coordinates.
	 */
	public void register(String name, String category, TileEntity chest) {
		RegisteredTreasureChest rtc = new RegisteredTreasureChest(name, category,
				new Coords(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e));
		getChests().add(rtc);
	}

	public void unregister(TileEntity chest) {		
		AbstractTreasureChestTileEntity atc = (AbstractTreasureChestTileEntity)chest;		
		TreasureChestBlock block = (TreasureChestBlock)atc.func_145838_q();

		Coords coords = new Coords(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e);
		
		RegisteredTreasureChest rtc = new RegisteredTreasureChest(atc.getContainerChestName(),
				block.getLock().getKey().getName(), coords);
		
		// Removal depends on how RegisteredTreasureChest defines equality, and only the first
		// matching entry is removed.
		getChests().remove(rtc);
	}
	
	public List<RegisteredTreasureChest> getByName(String name) {
		return null;
	}
	
	public List<RegisteredTreasureChest> getByCategory(String category) {
		return null;
	}
	
	public List<RegisteredTreasureChest> getChests() {
		return chests;
	}

	public void setChests(List<RegisteredTreasureChest> chests) {
		this.chests = chests;
	}
}
