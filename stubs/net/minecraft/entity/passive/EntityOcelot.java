/* Stand-in for the host (Minecraft 1.7.10): an ocelot, which may sit. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * In Minecraft an ocelot is an EntityTameable, not a direct EntityLivingBase.
 */
public class EntityOcelot extends EntityLivingBase {
	private boolean sitting;

	public EntityOcelot(World world) {
		super(world);
	}

	/** isSitting */
	public boolean func_70906_o() {
		return sitting;
	}
}
