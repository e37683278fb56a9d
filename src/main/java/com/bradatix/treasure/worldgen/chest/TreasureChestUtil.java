package com.bradatix.treasure.worldgen.chest;

import com.bradatix.mod.util.WorldUtil;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Puts loot into a treasure chest: a stack goes into a random empty slot; a chest with no empty
 * slot takes nothing more.
 */
public class TreasureChestUtil {
	/** the damage values of the potions a chest may hold */
	private static final int[] POTIONS = {8193, 8194, 8195, 8196, 8197, 8198, 8201, 8205, 8206, 8225, 8226, 8229, 8233, 16385, 16389, 16392};

	/**
	 * The array itself, not a copy; writing to it changes it for every caller.
	 */
	public static int[] getPotions() {
		return POTIONS;
	}

	/**
	 * Adds between min and max (inclusive) of the item; none when the count drawn is 0. An
	 * enchantment level above 0 enchants the stack at that level.
	 */
	public static void addItemToChest(ITreasureChestTileEntity chest, Item item, int min, int max, int enchant, Random random) {
		addItemToChest(chest, item, 0, min, max, enchant, random);
	}

	public static void addItemToChest(ITreasureChestTileEntity chest, Item item, int damage, int min, int max, int enchant, Random random) {
		// Drawn before the null check, so the random sequence moves on even for a null item.
		int count = WorldUtil.randomInt(random, min, max);
		if (item == null || count <= 0) return;
		addItemToChest(chest, new ItemStack(item, count, damage), enchant, random);
	}

	public static void addItemToChest(ITreasureChestTileEntity chest, Block block, int min, int max, int enchant, Random random) {
		addItemToChest(chest, Item.func_150898_a(block), 0, min, max, enchant, random);
	}

	public static void addItemToChest(ITreasureChestTileEntity chest, ItemStack stack, int enchant, Random random) {
		if (enchant > 0) {
			// Enchanted before a slot is chosen.
			stack = EnchantmentHelper.func_77504_a(random, stack, enchant);
		}
		IInventory inventory = chest.getProxy();
		List<Integer> emptySlots = new ArrayList<Integer>();
		for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
			if (inventory.func_70301_a(slot) == null) emptySlots.add(slot);
		}
		// A full chest drops the stack without notice.
		if (emptySlots.isEmpty()) return;
		// E.g. with slots 3, 7 and 20 empty, each has a one-in-three chance.
		inventory.func_70299_a(emptySlots.get(random.nextInt(emptySlots.size())), stack);
	}

	/**
	 * Adds one painting of the given item, from a random collection of the map when it has any
	 * (the collection's name kept in the stack's tag).
	 */
	public static void addArtToChest(ITreasureChestTileEntity chest, Map<String, ArtCollection> artCollectionMap, Item paintingItem, Random random) {
		ItemStack stack = new ItemStack(paintingItem);
		if (artCollectionMap != null && !artCollectionMap.isEmpty()) {
			List<String> names = new ArrayList<String>(artCollectionMap.keySet());
			// Replaces any tag the stack had.
			stack.func_77982_d(new NBTTagCompound());
			// Which name a pick gives depends on the map's key order.
			stack.func_77978_p().func_74778_a("collection", names.get(random.nextInt(names.size())));
		}
		addItemToChest(chest, stack, 0, random);
	}

	/**
	 * Adds a book enchanted at a level between min and max (inclusive); a level of 0 leaves a
	 * plain book.
	 */
	public static void addEnchantedBookToChest(ITreasureChestTileEntity chest, int min, int max, Random random) {
		addItemToChest(chest, new ItemStack(Items.field_151122_aG), WorldUtil.randomInt(random, min, max), random);
	}
}
