/* Stand-in for the host (Minecraft 1.7.10): a vanilla mob. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * In Minecraft a zombie is an EntityMob, not a direct EntityLivingBase.
 */
public class EntityZombie extends EntityLivingBase {
	public EntityZombie(World world) {
		super(world);
	}
}
