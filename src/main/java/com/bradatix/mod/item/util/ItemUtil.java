/*
 * Resolves an Item from a string that is either a registered name or, failing that, a number
 * looked up in the item registry.
 */
package com.bradatix.mod.item.util;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.item.Item;
import net.minecraft.util.RegistryNamespaced;

public class ItemUtil {

	public static Item getItemFromName(String name) {
		  Item item = null;
		  RegistryNamespaced itemRegistry = GameData.getItemRegistry();
		  if (itemRegistry.func_148741_d(name)) {
		    item = (Item)itemRegistry.func_82594_a(name);
		  } else {
		    // A name that is neither registered nor an integer makes parseInt throw, so the method
		    // returns null.
		    try { item = (Item)itemRegistry.func_148754_a(Integer.parseInt(name)); } catch (NumberFormatException e) { return null; }
		  }
		  return item;
		}
}
