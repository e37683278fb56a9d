/* Stand-in for the host (Minecraft 1.7.10): data a world keeps under a key and saves as NBT. */
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	/** mapName */
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	/** readFromNBT */
	public abstract void func_76184_a(NBTTagCompound tag);

	/** writeToNBT */
	public abstract void func_76187_b(NBTTagCompound tag);

	/** markDirty */
	public void func_76185_a() {
		func_76186_a(true);
	}

	/** setDirty */
	public void func_76186_a(boolean dirty) {
		this.dirty = dirty;
	}

	/** isDirty */
	public boolean func_76188_b() {
		return dirty;
	}
}
