package com.bradatix.treasure.entity.monster;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * A skeleton warrior: a hostile skeleton drawn larger than a skeleton.
 */
public class SkeletonWarriorEntity extends EntityMob {

	/**
	 * Adds nothing to EntityMob; only its class sets it apart.
	 */
	public SkeletonWarriorEntity(World world) {
		super(world);
	}
}
