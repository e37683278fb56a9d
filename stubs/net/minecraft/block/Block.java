/* Stand-in for the host (Minecraft 1.7.10): a kind of block, with its registry by name and id. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** blockRegistry */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	/** blockMaterial */
	protected final Material field_149764_J;
	protected String field_149770_b = "";
	protected String field_149768_d;
	protected float field_149782_v;
	protected float field_149781_w;
	public double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	protected CreativeTabs creativeTab;

	protected Block(Material material) {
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

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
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
		field_149770_b = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a() {
		return "tile." + field_149770_b;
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
}
