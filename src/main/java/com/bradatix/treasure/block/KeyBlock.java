/*
 * Defines a plain block, placed in the mod's tab, that records which Keys constant it stands for.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.lock.Keys;
import com.bradatix.treasure.Treasure;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class KeyBlock extends Block {
	
	/**
	 * The enum that specifies the type of key block.
	 */
	private Keys key;
	
	public KeyBlock(Material material) {
		super(material);
		this.func_149647_a(Treasure.treasureTab);
		// Falls back to IRON when no key is given.
		key = Keys.IRON;
	}
	
	public KeyBlock(Material material, Keys key) {
		super(material);
		this.func_149647_a(Treasure.treasureTab);
		this.key = key;
	}
}
