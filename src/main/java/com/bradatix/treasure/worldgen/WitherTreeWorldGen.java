package com.bradatix.treasure.worldgen;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.world.TreasureGenSavedData;
import com.bradatix.treasure.world.TreasureWorldSavedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Handles Wither Tree World Gen logic.
 *
 */
public class WitherTreeWorldGen extends AbstractTreasureWorldGen {

	/* state members */
	private int chunksSinceLastWitherTree = 0;

	/* white and black lists of biomes */
	private List<BiomeTypeHolder> biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> biomeBlackList = new ArrayList<BiomeTypeHolder>(5);

	public WitherTreeWorldGen() {
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.witherTreeBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.witherTreeBiomeBlackList, biomeBlackList);
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Only case 0 does any work.
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			// increment chunks since last Wither Tree
			chunksSinceLastWitherTree++;
			boolean isGenerated = false;


			int xPos;
			int zPos;

			int xOff;
			int zOff;

			int xSpawn;
			int ySpawn;
			int zSpawn;
			// offsetRand is a fresh Random seeded from rand, so the offsets follow the world seed but
			// not rand's own draws. rand is still the one passed to the generator.
			Random offsetRand;

			// get the chunk's world coordinates
			xPos = (chunkX * 16) + 8;
			zPos = (chunkZ * 16) + 8;

			// create a random object, seeded from the chunk's
			offsetRand = new Random(rand.nextLong());

			// get rand from 0-15
			xOff = offsetRand.nextInt(16);
			zOff = offsetRand.nextInt(16);

			// get the spawn
			xSpawn = xPos + xOff;
			// The spawn lands 8 to 23 blocks past the chunk's lowest x and z. For example, chunkX
			// 2 gives xSpawn 40 to 55.
			zSpawn = zPos + zOff;

			// get the biome's height map
			ySpawn = world.func_72976_f(xSpawn, zSpawn);

			// get the biome
			BiomeGenBase biome = world.func_72807_a(xSpawn, zSpawn);
			
			// check if Biome is approved
			if(!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				// This is logged at info for every rejected chunk. The counter was already raised,
				// so these chunks still count toward spacing, and the save-data call below is
				// skipped.
				Treasure.logger.info("Wither Tree Biome NOT allowed.");
				return;
			}
			
									
			// This is a strict greater-than: with minChunksPerWitherTree 10, the 11th counted
			// chunk tries. The reset comes before the attempt, so a failed build still restarts
			// the wait.
			if(chunksSinceLastWitherTree > GeneralConfig.minChunksPerWitherTree) {
				chunksSinceLastWitherTree = 0;
				isGenerated = Treasure.getWorldGenerators().get(Generators.WITHER_TREE_GEN.getName())
						.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
				if (isGenerated) {
					TreasureWorldSavedData.get(world).func_76185_a();
				}
			}
			// This runs for every chunk in an allowed biome, whether or not a tree was built.
			TreasureGenSavedData.get(world).func_76185_a();
			break;
			case 1: // The End
				break;
			case -1: // Nether
				break;
		}
	}

	/**
	 * @return the chunksSinceLastWitherTree
	 */
	public int getChunksSinceLastWitherTree() {
		return chunksSinceLastWitherTree;
	}

	/**
	 * @param chunksSinceLastWitherTree the chunksSinceLastWitherTree to set
	 */
	public void setChunksSinceLastWitherTree(int chunksSinceLastWitherTree) {
		this.chunksSinceLastWitherTree = chunksSinceLastWitherTree;
	}
}
