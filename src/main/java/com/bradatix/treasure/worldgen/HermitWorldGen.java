/*
 * Decides, chunk by chunk, whether to place a hermit structure using the generator registered
 * under the HERMIT_GEN name. Only the case 0 branch of generate does any work. It counts chunks,
 * picks a random point near the chunk, and stops unless that point's biome passes the configured
 * white and black lists. It attempts generation once the count exceeds minChunksPerHermit. The
 * counter is instance state kept across calls and can be read or replaced through the accessors.
 */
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
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Handles Hermit World Gen logic.
 *
 */
public class HermitWorldGen extends AbstractTreasureWorldGen {

	/* state members */
	private int chunksSinceLastHermit = 0;

	/* white and black lists of biomes */
	private List<BiomeTypeHolder> biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> biomeBlackList = new ArrayList<BiomeTypeHolder>(5);

	public HermitWorldGen() {
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.hermitBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.hermitBiomeBlackList, biomeBlackList);
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			// increment chunks since last Hermit
			chunksSinceLastHermit++;
			boolean isGenerated = false;

			int xPos;
			int zPos;
			int xSpawn;
			int ySpawn;
			int zSpawn;
			BiomeGenBase biome;
		
			// The base is the chunk's block origin plus 8, and the spawn adds 0 to 15 more, so for
			// chunkX 2 xSpawn falls between 40 and 55, reaching half a chunk into the next chunk.
			xPos = (chunkX * 16) + 8;
			zPos = (chunkZ * 16) + 8;
			// get the biome's height map
			xSpawn = xPos + rand.nextInt(16);
			zSpawn = zPos + rand.nextInt(16);
			ySpawn = world.func_72976_f(xSpawn, zSpawn);

			// get the biome
			biome = world.func_72807_a(xSpawn, zSpawn); 

			// check if Biome is approved
			if(!WorldGenUtil.isBiomeAllowed(biome, biomeWhiteList, biomeBlackList)) {
				// Returning here also skips the TreasureGenSavedData call at the end.
				return;
			}

			// The counter was raised before the biome check, so rejected chunks count too. It is
			// reset before the attempt, so a failed attempt or a missing generator still waits the
			// full gap. With minChunksPerHermit 10, the 11th chunk after a reset triggers.
			if(chunksSinceLastHermit > GeneralConfig.minChunksPerHermit) {
				chunksSinceLastHermit = 0;
				WorldGenerator generator = Treasure.getWorldGenerators().get(Generators.HERMIT_GEN.getName());
				if (generator != null) {
					isGenerated = generator.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
					if (isGenerated) {
						TreasureWorldSavedData.get(world).func_76185_a();
					}
				}
				else {
					Treasure.logger.warn("HermitWorldGen was null");
				}

			}
			// Runs for every chunk that passed the biome check, whether or not anything was
			// generated.
			TreasureGenSavedData.get(world).func_76185_a();
			break;
			case 1: // The End
				break;
			case -1: // Nether
				break;
		}
	}

	/**
	 * @return the chunksSinceLastHermit
	 */
	public int getChunksSinceLastHermit() {
		return chunksSinceLastHermit;
	}

	/**
	 * @param chunksSinceLastHermit the chunksSinceLastHermit to set
	 */
	public void setChunksSinceLastHermit(int chunksSinceLastHermit) {
		this.chunksSinceLastHermit = chunksSinceLastHermit;
	}
}
