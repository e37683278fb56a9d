/* Stand-in for the host (Minecraft 1.7.10): a kind of item, with its registry by name and id. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.RegistryNamespaced;

public class Item {
	/** itemRegistry */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	protected String field_111218_cA;
	private String unlocalizedName = "";
	protected CreativeTabs creativeTab;

	/** getItemFromBlock */
	public static Item func_150898_a(Block block) {
		String name = Block.field_149771_c.func_148750_c(block);
		return name == null ? null : (Item) field_150901_e.func_82594_a(name);
	}

	/** getItemById */
	public static Item func_150899_d(int id) {
		return (Item) field_150901_e.func_148754_a(id);
	}

	/** getIdFromItem */
	public static int func_150891_b(Item item) {
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	/** getItemStackDisplayName */
	public String func_77653_i(ItemStack stack) {
		// Gives the name exactly as set, untranslated; the host gives the translated name.
		return unlocalizedName;
	}

	/** setTextureName */
	public Item func_111206_d(String name) {
		field_111218_cA = name;
		return this;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public String toString() {
		return String.valueOf(field_150901_e.func_148750_c(this));
	}
}
