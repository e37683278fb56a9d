/* Stand-in for the host (Minecraft 1.7.10): a kind of block, with its registry by name and id. */
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Keeps a block's material, bounds and settings, and answers the Forge queries from its material
 * alone.
 */
public class Block {
	/** blockRegistry */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	/** blockMaterial */
	protected final Material field_149764_J;
	protected String field_149768_d;
	protected float field_149782_v;
	protected float field_149781_w;
	public double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	protected CreativeTabs creativeTab;

	protected Block(Material material) {
		// Unlike the host, which starts every block with the stone step sound, the sound stays
		// null here until func_149672_a sets one.
		this.field_149764_J = material;
		func_149676_a(0f, 0f, 0f, 1f, 1f, 1f);
	}

	/** getBlockFromName */
	public static Block func_149684_b(String name) {
		Object block = field_149771_c.func_82594_a(name);
		if (block == null) {
			try {
				block = field_149771_c.func_148754_a(Integer.parseInt(name));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return (Block) block;
	}

	/** getBlockById */
	public static Block func_149729_e(int id) {
		Object block = field_149771_c.func_148754_a(id);
		return block == null ? (Block) field_149771_c.func_148754_a(0) : (Block) block;
	}

	/** getMaterial */
	public Material func_149688_o() {
		return field_149764_J;
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151579_a;
	}

	public boolean isBurning(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151584_j;
	}

	public boolean isFoliage(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	/** isBlockSolid */
	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side) {
		return field_149764_J.func_76220_a();
	}

	/** setBlockName */
	public Block func_149663_c(String name) {
		// The name is dropped here, unlike the host, which stores it as the block's unlocalized
		// name.
		return this;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String name) {
		field_149768_d = name;
		return this;
	}

	/** setHardness */
	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3f;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	/** setBlockBounds */
	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public boolean hasTileEntity(int metadata) {
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	/** soundTypeWood */
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood");

	/** a kind of step sound */
	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) {
			field_150501_a = name;
		}
	}

	/** blockIcon */
	protected IIcon field_149761_L;
	protected Block.SoundType field_149762_H;

	/** setStepSound */
	public Block func_149672_a(Block.SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	/**
	 * The body is empty, so the tool class and level are not kept, unlike Forge, which records
	 * them for every metadata.
	 */
	public void setHarvestLevel(String toolClass, int level) {
	}

	/** registerBlockIcons: nothing is drawn here */
	public void func_149651_a(IIconRegister register) {
	}

	/** getSubBlocks */
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	/** getRenderType */
	public int func_149645_b() {
		return 0;
	}

	/** renderAsNormalBlock */
	public boolean func_149686_d() {
		return true;
	}

	/** isOpaqueCube */
	public boolean func_149662_c() {
		return true;
	}

	/** a full block that light does not pass */
	public boolean func_149730_j() {
		return field_149764_J.func_76220_a() && func_149662_c();
	}

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return field_149764_J.func_76220_a() && func_149686_d();
	}

	public boolean isWood(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
		return field_149764_J.func_76222_j();
	}

	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	/** getSelectedBoundingBoxFromPool */
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	/** getCollisionBoundingBoxFromPool */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return func_149633_g(world, x, y, z);
	}

	/** setBlockBoundsBasedOnState */
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
	}

	/** canPlaceBlockAt */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
	}

	/** onBlockAdded: the host calls it on the server when the block is set */
	public void func_149726_b(World world, int x, int y, int z) {
	}

	/** breakBlock: the host calls it on the server when another block replaces this one */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	}

	/** onBlockPlacedBy */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	/** onBlockActivated: a player's right-click on the block; false lets the held item act */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** onNeighborBlockChange */
	public void func_149695_a(World world, int x, int y, int z, Block block) {
	}

	/** getItemDropped */
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	/** quantityDropped */
	public int func_149745_a(Random random) {
		return 1;
	}
}
