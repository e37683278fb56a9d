/*
 * Stand-in for the host (Minecraft 1.7.10): random enchanting. A stack gets one enchantment, drawn
 * from a few vanilla enchantment ids, at a level from the enchanting level (1 to 5); a book
 * becomes an enchanted book that stores it, as in the host.
 */
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	/** protection, unbreaking, sharpness, efficiency, power, fortune */
	private static final short[] IDS = {0, 34, 16, 32, 48, 35};

	/** addRandomEnchantment */
	public static ItemStack func_77504_a(Random random, ItemStack stack, int level) {
		boolean isBook = stack.func_77973_b() == Items.field_151122_aG;
		if (isBook) stack.func_150996_a(Items.field_151134_bR);
		NBTTagCompound enchantment = new NBTTagCompound();
		enchantment.func_74777_a("id", IDS[random.nextInt(IDS.length)]);
		enchantment.func_74777_a("lvl", (short) Math.max(1, Math.min(5, level / 6 + 1)));
		NBTTagList list = new NBTTagList();
		list.func_74742_a(enchantment);
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		// This replaces any enchantment list already on the stack; Minecraft adds to it.
		stack.func_77978_p().func_74782_a(isBook ? "StoredEnchantments" : "ench", list);
		return stack;
	}
}
