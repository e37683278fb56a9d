/* Stand-in for the host (Minecraft 1.7.10): the vanilla items that the mod names, under their 1.7.10 registry names and ids. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/**
	 * Ids absent between these, such as 259 for flint_and_steel, hold no item here but do in the
	 * host.
	 */
	public static final Item field_151037_a = register(256, "iron_shovel");
	public static final Item field_151035_b = register(257, "iron_pickaxe");
	public static final Item field_151036_c = register(258, "iron_axe");
	public static final Item field_151031_f = register(261, "bow");
	public static final Item field_151032_g = register(262, "arrow");
	public static final Item field_151045_i = register(264, "diamond");
	public static final Item field_151042_j = register(265, "iron_ingot");
	public static final Item field_151043_k = register(266, "gold_ingot");
	public static final Item field_151040_l = register(267, "iron_sword");
	public static final Item field_151052_q = register(272, "stone_sword");
	public static final Item field_151048_u = register(276, "diamond_sword");
	public static final Item field_151047_v = register(277, "diamond_shovel");
	public static final Item field_151046_w = register(278, "diamond_pickaxe");
	public static final Item field_151056_x = register(279, "diamond_axe");
	public static final Item field_151055_y = register(280, "stick");
	public static final Item field_151019_K = register(292, "iron_hoe");
	public static final Item field_151012_L = register(293, "diamond_hoe");
	public static final Item field_151025_P = register(297, "bread");
	public static final Item field_151024_Q = register(298, "leather_helmet");
	public static final Item field_151027_R = register(299, "leather_chestplate");
	public static final Item field_151026_S = register(300, "leather_leggings");
	public static final Item field_151021_T = register(301, "leather_boots");
	public static final Item field_151028_Y = register(306, "iron_helmet");
	public static final Item field_151030_Z = register(307, "iron_chestplate");
	public static final Item field_151165_aa = register(308, "iron_leggings");
	public static final Item field_151167_ab = register(309, "iron_boots");
	public static final Item field_151161_ac = register(310, "diamond_helmet");
	public static final Item field_151163_ad = register(311, "diamond_chestplate");
	public static final Item field_151173_ae = register(312, "diamond_leggings");
	public static final Item field_151175_af = register(313, "diamond_boots");
	public static final Item field_151159_an = register(321, "painting");
	public static final Item field_151153_ao = register(322, "golden_apple");
	public static final Item field_151141_av = register(329, "saddle");
	public static final Item field_151117_aB = register(335, "milk_bucket");
	public static final Item field_151121_aF = register(339, "paper");
	public static final Item field_151122_aG = register(340, "book");
	public static final Item field_151111_aL = register(345, "compass");
	public static final Item field_151113_aN = register(347, "clock");
	public static final Item field_151114_aO = register(348, "glowstone_dust");
	public static final Item field_151100_aR = register(351, "dye");
	public static final Item field_151103_aS = register(352, "bone");
	public static final Item field_151127_ba = register(360, "melon");
	public static final Item field_151079_bi = register(368, "ender_pearl");
	public static final Item field_151072_bj = register(369, "blaze_rod");
	public static final Item field_151073_bk = register(370, "ghast_tear");
	public static final Item field_151074_bl = register(371, "gold_nugget");
	public static final Item field_151068_bn = register(373, "potion");
	public static final Item field_151065_br = register(377, "blaze_powder");
	public static final Item field_151064_bs = register(378, "magma_cream");
	public static final Item field_151061_bv = register(381, "ender_eye");
	public static final Item field_151063_bx = register(383, "spawn_egg");
	public static final Item field_151062_by = register(384, "experience_bottle");
	public static final Item field_151099_bA = register(386, "writable_book");
	public static final Item field_151164_bB = register(387, "written_book");
	public static final Item field_151166_bC = register(388, "emerald");
	public static final Item field_151172_bF = register(391, "carrot");
	public static final Item field_151174_bG = register(392, "potato");
	public static final Item field_151144_bL = register(397, "skull");
	public static final Item field_151156_bN = register(399, "nether_star");
	public static final Item field_151152_bP = register(401, "fireworks");
	public static final Item field_151134_bR = register(403, "enchanted_book");
	public static final Item field_151138_bX = register(417, "iron_horse_armor");
	public static final Item field_151136_bY = register(418, "golden_horse_armor");
	public static final Item field_151125_bZ = register(419, "diamond_horse_armor");
	public static final Item field_151058_ca = register(420, "lead");
	public static final Item field_151057_cb = register(421, "name_tag");

	private static Item register(int id, String name) {
		// Each item is a plain Item whose unlocalized name is its registry name; the host uses
		// subclasses such as ItemSword, ItemBow and ItemPotion, with names such as shovelIron for
		// iron_shovel.
		Item item = new Item().func_77655_b(name);
		Item.field_150901_e.func_148756_a(id, name, item);
		return item;
	}
}
