/* Stand-in for the host (Minecraft 1.7.10): a vanilla mob. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * In Minecraft a spider is an EntityMob, not a direct EntityLivingBase.
 */
public class EntitySpider extends EntityLivingBase {
	public EntitySpider(World world) {
		super(world);
	}
}
