package com.bradatix.treasure.tileentity;

import com.bradatix.treasure.action.DiscoveredPoiProximityAction;
import com.bradatix.treasure.config.GeneralConfig;

import java.util.Random;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The wither tree's trunk base. When a player first comes within GeneralConfig's wither tree
 * radius, it spawns one to GeneralConfig's wither tree limit of wither skeletons, each within that
 * radius of the trunk, and the tree's place (its x, y and z) is discovered.
 */
public class WitherLogSpawnerTileEntity extends PlayerProximityActionTileEntity {

	public WitherLogSpawnerTileEntity() {
		// Config value at construction. A tile entity loaded from a save gets its saved proximity
		// back, so a config change affects only new ones.
		setProximity(GeneralConfig.witherTreeActivatingRadius);
	}

	@Override
	public void execute(World world, EntityPlayer player) {
		Random random = world.field_73012_v;
		// Gives 1 to witherTreeMaxMobs, e.g. 1, 2 or 3 for a max of 3. The max must be at least 1.
		int count = random.nextInt(GeneralConfig.witherTreeMaxMobs) + 1;
		for (int i = 0; i < count; i++) {
			double angle = random.nextDouble() * Math.PI * 2;
			// The distance is even in the radius, not in the area, so spawns crowd toward the
			// trunk.
			double distance = random.nextDouble() * getProximity();
			// Measured from the block's centre. E.g. trunk x 100, angle 0, distance 4.2 gives
			// floor(104.7) = 104.
			int x = (int) Math.floor(field_145851_c + 0.5D + Math.cos(angle) * distance);
			int z = (int) Math.floor(field_145849_e + 0.5D + Math.sin(angle) * distance);
			EntitySkeleton skeleton = new EntitySkeleton(world);
			// a wither skeleton
			skeleton.func_82201_a(1);
			skeleton.func_70012_b(x + 0.5D, world.func_72825_h(x, z), z + 0.5D, random.nextFloat() * 360.0F, 0.0F);
			world.func_72838_d(skeleton);
		}
		// This override replaces the block's own action, which is never run here. Discovery comes
		// after the spawns.
		new DiscoveredPoiProximityAction().execute(world, player, this);
	}
}
