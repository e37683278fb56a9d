/* Stand-in for the host (Minecraft 1.7.10): a skeleton, of type 0 (plain) or 1 (wither). */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * In Minecraft a skeleton is an EntityMob, not a direct EntityLivingBase.
 */
public class EntitySkeleton extends EntityLivingBase {
	private int skeletonType;

	public EntitySkeleton(World world) {
		super(world);
	}

	/** getSkeletonType */
	public int func_82202_m() {
		return skeletonType;
	}

	/** setSkeletonType */
	public void func_82201_a(int type) {
		skeletonType = type;
	}
}
