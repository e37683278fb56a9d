/*
 * Decides per chunk whether to attempt a cave or dungeon labyrinth. In the case 0 branch, generate
 * raises the labyrinth, cave and dungeon counters and picks a random spawn point offset 8 to 23
 * blocks from the chunk origin. It stops unless that point's biome passes the labyrinth white and
 * black lists. Once the shared labyrinth counter exceeds minChunksPerLabyrinth, one LabyrinthType
 * is drawn at random, and it must also be enabled and past its own count before its registered
 * generator is called. The counters are instance state kept across calls and exposed through the
 * accessors.
 */
package com.bradatix.treasure.worldgen;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.worldgen.labyrinth.LabyrinthType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Handles Labyrinth World Gen logic.
 *
 */
public class LabyrinthWorldGen extends AbstractTreasureWorldGen {

	/* state members */
	private int chunksSinceLastLabyrinth = 0;
	private int chunksSinceLastCave = 0;
	private int chunksSinceLastDungeon = 0;
	private int chunksSinceLastFortress = 0;
	
	/* white and black lists of biomes */
	private List<BiomeTypeHolder> biomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> biomeBlackList = new ArrayList<BiomeTypeHolder>(5);

	public LabyrinthWorldGen() {
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.labyrinthBiomeWhiteList, biomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.labyrinthBiomeBlackList, biomeBlackList);
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			// increment chunks since last Labyrinth
			chunksSinceLastLabyrinth++;
			chunksSinceLastCave++;
			chunksSinceLastDungeon++;
			boolean isGenerated = false;

			int xPos;
			int zPos;
			int xSpawn;
			int ySpawn;
			int zSpawn;
			BiomeGenBase biome;
		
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
				return;
			}
			
			// This shared gate uses > while the per-type gates below use >=. With
			// minChunksPerLabyrinth 10 the 11th chunk qualifies, but with chunksPerCaveLabyrinth
			// 10 the cave check passes at exactly 10. If the drawn type is disabled or not yet
			// due, nothing is reset, and the next chunk that passes the biome check draws again.
			if(chunksSinceLastLabyrinth > GeneralConfig.minChunksPerLabyrinth) {
				// randomly choose a labyrinth type
				LabyrinthType labyrinthType = LabyrinthType.values()[rand.nextInt(LabyrinthType.values().length)];
				
				// try to generate the labyrinth
				switch(labyrinthType) {
				case CAVE:
					// The cave counter is reset before the attempt, so a failed cave attempt waits
					// its full count again. The shared labyrinth counter is cleared only on
					// success.
					if (GeneralConfig.enableCaveLabyrinth && chunksSinceLastCave >= GeneralConfig.chunksPerCaveLabyrinth) {
						chunksSinceLastCave = 0;
						isGenerated = Treasure.getWorldGenerators().get(Generators.CAVE_LABYRINTH_GEN.getName())
								.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
						if (isGenerated) {
							chunksSinceLastLabyrinth = 0;
							// Marked only after a successful generation, and skipped when Treasure
							// holds no saved data.
							if (Treasure.getTreasureWorldSavedData() != null) {
								Treasure.getTreasureWorldSavedData().func_76185_a();
							}
						}
					}
					break;
				case DUNGEON:
					// Same rules as the cave branch: the dungeon counter resets before the
					// attempt, and the shared counter resets only on success.
					if (GeneralConfig.enableDungeonLabyrinth && chunksSinceLastDungeon >= GeneralConfig.chunksPerDungeonLabyrinth) {
						chunksSinceLastDungeon = 0;
						isGenerated = Treasure.getWorldGenerators().get(Generators.DUNGEON_LABYRINTH_GEN.getName())
								.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
						if (isGenerated) {
							chunksSinceLastLabyrinth = 0;
							if (Treasure.getTreasureWorldSavedData() != null) {
								Treasure.getTreasureWorldSavedData().func_76185_a();
							}
						}
						else {
							Treasure.logger.debug("Dungeon NOT generated.");
						}
					}
					break;
				// Any type other than CAVE or DUNGEON lands here, so that draw generates nothing
				// and leaves every counter as it was.
				default:
					break;
				}
			}
			// Reached for every chunk that passed the biome check, generated or not; chunks in
			// disallowed biomes returned earlier and skip it.
			if (Treasure.getTreasureGenSavedData() != null) {
				Treasure.getTreasureGenSavedData().func_76185_a();
			}
			break;
			case 1: // The End
				break;
			case -1: // Nether
				break;
		}
	}

	/**
	 * @return the chunksSinceLastCave
	 */
	public int getChunksSinceLastCave() {
		return chunksSinceLastCave;
	}

	/**
	 * @param chunksSinceLastCave the chunksSinceLastCave to set
	 */
	public void setChunksSinceLastCave(int chunksSinceLastCave) {
		this.chunksSinceLastCave = chunksSinceLastCave;
	}

	/**
	 * @return the chunksSinceLastDungeon
	 */
	public int getChunksSinceLastDungeon() {
		return chunksSinceLastDungeon;
	}

	/**
	 * @param chunksSinceLastDungeon the chunksSinceLastDungeon to set
	 */
	public void setChunksSinceLastDungeon(int chunksSinceLastDungeon) {
		this.chunksSinceLastDungeon = chunksSinceLastDungeon;
	}

	/**
	 * @return the chunksSinceLastFortress
	 */
	public int getChunksSinceLastFortress() {
		return chunksSinceLastFortress;
	}

	/**
	 * @param chunksSinceLastFortress the chunksSinceLastFortress to set
	 */
	public void setChunksSinceLastFortress(int chunksSinceLastFortress) {
		this.chunksSinceLastFortress = chunksSinceLastFortress;
	}

	/**
	 * @return the chunksSinceLastLabyrinth
	 */
	public int getChunksSinceLastLabyrinth() {
		// Setting this to minChunksPerLabyrinth or higher makes the next approved chunk draw a
		// labyrinth type, because the counter is raised before it is compared.
		return chunksSinceLastLabyrinth;
	}

	/**
	 * @param chunksSinceLastLabyrinth the chunksSinceLastLabyrinth to set
	 */
	public void setChunksSinceLastLabyrinth(int chunksSinceLastLabyrinth) {
		this.chunksSinceLastLabyrinth = chunksSinceLastLabyrinth;
	}
}
