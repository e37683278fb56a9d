/*
 * Drops a single gold key item at the given coordinates on a 5% roll, and the boolean result
 * reports whether it spawned.
 */
package com.bradatix.treasure.worldgen;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.item.TreasureItems;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Procedure for generating a Key in the game world.
 *
 */
@Deprecated
public class GoldKeyGenerator extends WorldGenerator {

	/**
	 * nextInt(100) gives 0 to 99, so only rolls 0 to 4 pass: 5 chances in 100.
	 */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {

		// attempt to spawn key chance 5%
		if (random.nextInt(100) < 5) {
			// The item goes at the raw x, y, z passed in, with no search for solid ground.
			Entity entityGoldKeyItem = new EntityItem(world, x, y, z,
					new ItemStack(TreasureItems.goldKey));

			world.func_72838_d(entityGoldKeyItem);
			Treasure.logger.info("Spawned Key at coords " + x + " " + y + " " + z);
			return true;
		}

		// Rolls of 5 to 99 spawn nothing.
		return false;
	}

}
