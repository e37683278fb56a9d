/* Stand-in for the host (Minecraft 1.7.10): a vanilla mob. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * In Minecraft a creeper is an EntityMob, not a direct EntityLivingBase.
 */
public class EntityCreeper extends EntityLivingBase {
	public EntityCreeper(World world) {
		super(world);
	}
}
