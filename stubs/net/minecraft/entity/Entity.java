/* Stand-in for the host (Minecraft 1.7.10): a thing in the world with a position. */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;

	/** entityId */
	private int field_145783_c = nextEntityID++;
	/** worldObj */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** motionX, motionY, motionZ */
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	/** rotationYaw, rotationPitch */
	public float field_70177_z;
	public float field_70125_A;
	/** isDead */
	public boolean field_70128_L;
	/** ticksExisted */
	public int field_70173_aa;

	public Entity(World world) {
		this.field_70170_p = world;
		func_70088_a();
	}

	/** entityInit */
	protected abstract void func_70088_a();

	/** readEntityFromNBT */
	protected abstract void func_70037_a(NBTTagCompound tag);

	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound tag);

	/** getEntityId */
	public int func_145782_y() {
		return field_145783_c;
	}

	/** onUpdate, once a tick */
	public void func_70071_h_() {
		field_70173_aa++;
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		// Only the position moves here; Minecraft also rebuilds the bounding box around it.
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistance */
	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}
}
