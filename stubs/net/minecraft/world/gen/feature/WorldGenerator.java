/* Stand-in for the host (Minecraft 1.7.10): a feature that generates at a position. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenerator {
	public WorldGenerator() {
	}

	public WorldGenerator(boolean notify) {
	}

	/** setBlockAndNotifyAdequately */
	protected void func_150516_a(World world, int x, int y, int z, Block block, int meta) {
		// Always flag 3 here; the host uses 2 unless the generator was made with notify true.
		world.func_147465_d(x, y, z, block, meta, 3);
	}

	/** generate */
	public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
