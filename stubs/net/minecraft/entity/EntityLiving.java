/* Stand-in for the host (Minecraft 1.7.10): a living entity that a player can interact with. */
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}

	/** interactFirst: a player's right-click */
	public final boolean func_130002_c(EntityPlayer player) {
		// Leads are ignored here, unlike Minecraft.
		return func_70085_c(player);
	}

	/** interact */
	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	/** canDespawn */
	protected boolean func_70692_ba() {
		return true;
	}
}
