/* Stand-in for the host (Minecraft 1.7.10): data kept at one block position, saved as NBT. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	/* the host's own tile entities, mapped as the host maps them */
	static {
		// Only the chest and mob spawner are mapped here; the host maps each of its own tile
		// entities.
		func_145826_a(TileEntityChest.class, "Chest");
		func_145826_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	/** worldObj */
	protected World field_145850_b;
	/** xCoord, yCoord, zCoord */
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	/** blockMetadata */
	protected int field_145847_g = -1;
	protected boolean field_145846_f;

	/** addMapping */
	public static void func_145826_a(Class<? extends TileEntity> clazz, String id) {
		// A repeated id replaces the old class here; the host throws IllegalArgumentException for
		// a duplicate id.
		nameToClass.put(id, clazz);
		classToName.put(clazz, id);
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	/** writeToNBT */
	public void func_145841_b(NBTTagCompound tag) {
		String id = classToName.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	/** updateEntity, once a tick */
	public void func_145845_h() {
	}

	/** setWorldObj */
	public void func_145834_a(World world) {
		field_145850_b = world;
	}

	/** hasWorldObj */
	public boolean func_145830_o() {
		return field_145850_b != null;
	}

	/** getBlockMetadata */
	public int func_145832_p() {
		if (field_145847_g == -1) field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		return field_145847_g;
	}

	/** getBlockType */
	public Block func_145838_q() {
		return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	/** isInvalid */
	public boolean func_145837_r() {
		return field_145846_f;
	}

	/** invalidate */
	public void func_145843_s() {
		field_145846_f = true;
	}

	/** validate */
	public void func_145829_t() {
		field_145846_f = false;
	}

	/** updateContainingBlockInfo */
	public void func_145836_u() {
		field_145847_g = -1;
	}
}
