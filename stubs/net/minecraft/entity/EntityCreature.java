/* Stand-in for the host (Minecraft 1.7.10): a creature that can be given a home area. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	/** homePosition x, y, z and maximumHomeDistance; -1 when there is no home */
	public int homeX, homeY, homeZ;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World world) {
		super(world);
	}

	/** setHomeArea */
	public void func_110171_b(int x, int y, int z, int distance) {
		homeX = x;
		homeY = y;
		homeZ = z;
		maximumHomeDistance = distance;
	}

	/** func_110174_bM: maximumHomeDistance */
	public float func_110174_bM() {
		return maximumHomeDistance;
	}
}
