/* Stand-in for the host (Minecraft 1.7.10): the vanilla blocks that the mod names, under their 1.7.10 registry names and ids. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	/**
	 * Most blocks here are anonymous Block subclasses that add nothing; the host builds many of
	 * them from their own classes, such as BlockFurnace or BlockTorch.
	 */
	public static final Block field_150350_a = register(0, "air", new Block(Material.field_151579_a) {});
	public static final Block field_150348_b = register(1, "stone", new Block(Material.field_151576_e) {});
	public static final Block field_150349_c = register(2, "grass", new Block(Material.field_151577_b) {});
	public static final Block field_150346_d = register(3, "dirt", new Block(Material.field_151578_c) {});
	public static final Block field_150347_e = register(4, "cobblestone", new Block(Material.field_151576_e) {});
	public static final Block field_150344_f = register(5, "planks", new Block(Material.field_151575_d) {});
	public static final Block field_150357_h = register(7, "bedrock", new Block(Material.field_151576_e) {});
	public static final Block field_150358_i = register(8, "flowing_water", new Block(Material.field_151586_h) {});
	public static final Block field_150355_j = register(9, "water", new Block(Material.field_151586_h) {});
	public static final Block field_150356_k = register(10, "flowing_lava", new Block(Material.field_151587_i) {});
	public static final Block field_150353_l = register(11, "lava", new Block(Material.field_151587_i) {});
	public static final Block field_150354_m = register(12, "sand", new Block(Material.field_151595_p) {});
	public static final Block field_150351_n = register(13, "gravel", new Block(Material.field_151578_c) {});
	public static final Block field_150364_r = register(17, "log", new BlockRotatedPillar(Material.field_151575_d));
	public static final Block field_150362_t = register(18, "leaves", new Block(Material.field_151584_j) {});
	public static final Block field_150359_w = register(20, "glass", new Block(Material.field_151592_s) {});
	public static final Block field_150324_C = register(26, "bed", new Block(Material.field_151580_n) {});
	public static final Block field_150321_G = register(30, "web", new Block(Material.field_151569_G) {});
	public static final Block field_150329_H = register(31, "tallgrass", new Block(Material.field_151582_l) {});
	public static final Block field_150325_L = register(35, "wool", new Block(Material.field_151580_n) {});
	public static final Block field_150340_R = register(41, "gold_block", new Block(Material.field_151573_f) {});
	public static final Block field_150339_S = register(42, "iron_block", new Block(Material.field_151573_f) {});
	public static final Block field_150335_W = register(46, "tnt", new Block(Material.field_151590_u) {});
	public static final Block field_150341_Y = register(48, "mossy_cobblestone", new Block(Material.field_151576_e) {});
	public static final Block field_150343_Z = register(49, "obsidian", new Block(Material.field_151576_e) {});
	public static final Block field_150478_aa = register(50, "torch", new Block(Material.field_151594_q) {});
	public static final Block field_150474_ac = register(52, "mob_spawner", new BlockMobSpawner());
	public static final Block field_150476_ad = register(53, "oak_stairs", new BlockStairs(field_150344_f, 0));
	public static final Block field_150486_ae = register(54, "chest", new BlockChest(0));
	public static final Block field_150488_af = register(55, "redstone_wire", new Block(Material.field_151594_q) {});
	public static final Block field_150484_ah = register(57, "diamond_block", new Block(Material.field_151573_f) {});
	public static final Block field_150460_al = register(61, "furnace", new Block(Material.field_151576_e) {});
	public static final Block field_150470_am = register(62, "lit_furnace", new Block(Material.field_151576_e) {});
	public static final Block field_150466_ao = register(64, "wooden_door", new Block(Material.field_151575_d) {});
	public static final Block field_150468_ap = register(65, "ladder", new Block(Material.field_151594_q) {});
	public static final Block field_150446_ar = register(67, "stone_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150444_as = register(68, "wall_sign", new Block(Material.field_151575_d) {});
	public static final Block field_150454_av = register(71, "iron_door", new Block(Material.field_151573_f) {});
	public static final Block field_150452_aw = register(72, "wooden_pressure_plate", new Block(Material.field_151575_d) {});
	public static final Block field_150450_ax = register(73, "redstone_ore", new Block(Material.field_151576_e) {});
	public static final Block field_150437_az = register(75, "unlit_redstone_torch", new Block(Material.field_151594_q) {});
	public static final Block field_150429_aA = register(76, "redstone_torch", new Block(Material.field_151594_q) {});
	public static final Block field_150430_aB = register(77, "stone_button", new Block(Material.field_151594_q) {});
	/**
	 * Pumpkin and lit pumpkin use the wood material here; the host gives them the gourd material.
	 */
	public static final Block field_150423_aK = register(86, "pumpkin", new Block(Material.field_151575_d) {});
	public static final Block field_150428_aP = register(91, "lit_pumpkin", new Block(Material.field_151575_d) {});
	public static final Block field_150415_aT = register(96, "trapdoor", new Block(Material.field_151575_d) {});
	/**
	 * Brick, stone brick, nether brick, sandstone and quartz stairs all rest on cobblestone here;
	 * in the host each rests on its own block.
	 */
	public static final Block field_150389_bf = register(108, "brick_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150390_bg = register(109, "stone_brick_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150391_bh = register(110, "mycelium", new Block(Material.field_151577_b) {});
	public static final Block field_150387_bl = register(114, "nether_brick_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150381_bn = register(116, "enchanting_table", new Block(Material.field_151576_e) {});
	public static final Block field_150372_bz = register(128, "sandstone_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150477_bB = register(130, "ender_chest", new Block(Material.field_151576_e) {});
	public static final Block field_150475_bE = register(133, "emerald_block", new Block(Material.field_151573_f) {});
	public static final Block field_150485_bF = register(134, "spruce_stairs", new BlockStairs(field_150344_f, 1));
	public static final Block field_150487_bG = register(135, "birch_stairs", new BlockStairs(field_150344_f, 2));
	public static final Block field_150481_bH = register(136, "jungle_stairs", new BlockStairs(field_150344_f, 3));
	public static final Block field_150461_bJ = register(138, "beacon", new Block(Material.field_151592_s) {});
	public static final Block field_150471_bO = register(143, "wooden_button", new Block(Material.field_151594_q) {});
	/**
	 * The anvil uses the iron material here, unlike the host's anvil material.
	 */
	public static final Block field_150467_bQ = register(145, "anvil", new Block(Material.field_151573_f) {});
	public static final Block field_150447_bR = register(146, "trapped_chest", new BlockChest(1));
	public static final Block field_150370_cb = register(156, "quartz_stairs", new BlockStairs(field_150347_e, 0));
	public static final Block field_150361_u = register(161, "leaves2", new Block(Material.field_151584_j) {});
	public static final Block field_150363_s = register(162, "log2", new BlockRotatedPillar(Material.field_151575_d));
	public static final Block field_150400_ck = register(163, "acacia_stairs", new BlockStairs(field_150344_f, 4));
	public static final Block field_150401_cl = register(164, "dark_oak_stairs", new BlockStairs(field_150344_f, 5));

	private static Block register(int id, String name, Block block) {
		// The unlocalized name is the registry name here; the host often sets another, such as
		// stonebrick for cobblestone.
		block.func_149663_c(name);
		Block.field_149771_c.func_148756_a(id, name, block);
		// Every block but air gets a plain ItemBlock here; the host gives some, wool and leaves
		// among them, their own ItemBlock subclasses.
		if (id != 0) Item.field_150901_e.func_148756_a(id, name, new ItemBlock(block));
		return block;
	}
}
