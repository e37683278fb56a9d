/*
 * Runs once per generated chunk and decides whether to place one treasure chest or one forest
 * building, using the chunk counters held in this instance. Only dimension 0 advances the counters
 * or places anything. A chest is tried when the shared counter has passed minChunksPerChest and a
 * randomly drawn kind is both enabled and due by its own counter. A building is tried only when no
 * chest was placed. The placing is done by the generator stored under the matching Generators key,
 * and the saved data is flagged afterwards.
 */
package com.bradatix.treasure.worldgen;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.world.TreasureGenSavedData;
import com.bradatix.treasure.world.TreasureWorldSavedData;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places treasure chests, spaced by minChunksPerChest across all kinds and by each kind's
 * chunksPer... value, and forest buildings, spaced by minChunksPerBuilding. Each chest and building
 * generator rolls its own probability and checks its own biome lists.
 */
public class ChestWorldGen extends AbstractTreasureWorldGen {

	/* state members */
	private int chunksSinceLastChest = 0;
	/**
	 * Each per-kind counter is compared with >= against its chunksPer... value and is reset to 0
	 * as soon as its kind is drawn and due, even if the placement then fails.
	 */
	private int chunksSinceLastWoodenChest = 0;
	private int chunksSinceLastLockedWoodenChest = 0;
	private int chunksSinceLastIronChest = 0;
	private int chunksSinceLastPirateChest = 0;
	private int chunksSinceLastDreadPirateChest = 0;
	private int chunksSinceLastObsidianChest = 0;
	private int chunksSinceLastBuilding = 0;

	/* the chest generators, in the order a kind is drawn */
	private static final Generators[] CHEST_GENERATORS = {
		Generators.WOODEN_CHEST_GEN, Generators.LOCKED_WOODEN_CHEST_GEN, Generators.IRON_BOUND_CHEST_GEN,
		Generators.PIRATE_CHEST_GEN, Generators.DREAD_PIRATE_CHEST_GEN, Generators.OBSIDIAN_CHEST_GEN
	};

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Dimension id: only 0 has a branch that does work, so in any other dimension, with or
		// without a case, no counter moves and nothing is placed.
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			// Every counter goes up by one before any check, so a counter reset to 0 reads 1 on
			// the next overworld chunk.
			chunksSinceLastChest++;
			chunksSinceLastWoodenChest++;
			chunksSinceLastLockedWoodenChest++;
			chunksSinceLastIronChest++;
			chunksSinceLastPirateChest++;
			chunksSinceLastDreadPirateChest++;
			chunksSinceLastObsidianChest++;
			chunksSinceLastBuilding++;
			boolean isGenerated = false;

			// the spawn lands 8 to 23 blocks past the chunk's lowest x and z
			int xSpawn = (chunkX * 16) + 8 + rand.nextInt(16);
			int zSpawn = (chunkZ * 16) + 8 + rand.nextInt(16);
			int ySpawn = world.func_72976_f(xSpawn, zSpawn);

			// Strictly greater: with minChunksPerChest at 5, the chunk holding the last placed
			// chest leaves the counter at 0, and the next chest can be tried only on the sixth
			// chunk after it.
			if (chunksSinceLastChest > GeneralConfig.minChunksPerChest) {
				// randomly choose a chest kind; one that is disabled or not yet due wastes the pick
				Generators chestGen = CHEST_GENERATORS[rand.nextInt(CHEST_GENERATORS.length)];
				boolean isDue = false;
				switch (chestGen) {
				case WOODEN_CHEST_GEN:
					// With chunksPerWoodenChest at 10, wooden becomes due once its counter reaches
					// 10; chunks that draw another kind still add to wooden's counter.
					isDue = GeneralConfig.enableWoodenChest && chunksSinceLastWoodenChest >= GeneralConfig.chunksPerWoodenChest;
					if (isDue) chunksSinceLastWoodenChest = 0;
					break;
				case LOCKED_WOODEN_CHEST_GEN:
					isDue = GeneralConfig.enableLockedWoodenChest && chunksSinceLastLockedWoodenChest >= GeneralConfig.chunksPerLockedWoodenChest;
					if (isDue) chunksSinceLastLockedWoodenChest = 0;
					break;
				case IRON_BOUND_CHEST_GEN:
					isDue = GeneralConfig.enableIronChest && chunksSinceLastIronChest >= GeneralConfig.chunksPerIronChest;
					if (isDue) chunksSinceLastIronChest = 0;
					break;
				case PIRATE_CHEST_GEN:
					isDue = GeneralConfig.enablePirateChest && chunksSinceLastPirateChest >= GeneralConfig.chunksPerPirateChest;
					if (isDue) chunksSinceLastPirateChest = 0;
					break;
				case DREAD_PIRATE_CHEST_GEN:
					isDue = GeneralConfig.enableDreadPirateChest && chunksSinceLastDreadPirateChest >= GeneralConfig.chunksPerDreadPirateChest;
					if (isDue) chunksSinceLastDreadPirateChest = 0;
					break;
				// Only the obsidian kind reaches the default, because the array holds six kinds
				// and five of them have their own case.
				default:
					isDue = GeneralConfig.enableObsidianChest && chunksSinceLastObsidianChest >= GeneralConfig.chunksPerObsidianChest;
					if (isDue) chunksSinceLastObsidianChest = 0;
					break;
				}
				if (isDue) {
					// The generator is looked up by the constant's string key, and its boolean
					// result decides both the building check and whether the shared counter
					// resets.
					isGenerated = Treasure.getWorldGenerators().get(chestGen.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
					// The shared counter resets only on success, so after a failed attempt chests
					// are eligible again on the very next chunk.
					if (isGenerated) {
						chunksSinceLastChest = 0;
					}
				}
			}

			// a building is tried only where no chest was generated, so it never stands on one
			if (!isGenerated && GeneralConfig.enableBuildings && chunksSinceLastBuilding > GeneralConfig.minChunksPerBuilding) {
				// the wait restarts on every attempt, built or not
				chunksSinceLastBuilding = 0;
				if (Treasure.getWorldGenerators().get(Generators.FOREST_BUILDING_GEN.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn)) {
					isGenerated = true;
				}
			}

			// The treasure saved data is flagged for saving only when something was placed, but
			// the gen saved data is flagged on every overworld chunk.
			if (isGenerated) {
				TreasureWorldSavedData.get(world).func_76185_a();
			}
			TreasureGenSavedData.get(world).func_76185_a();
			break;
		case 1: // The End
			break;
		case -1: // Nether
			break;
		}
	}

	/**
	 * Accessors for the counters, which let outside code read or set them between calls; generate
	 * changes them only as the steps above describe.
	 */
	public int getChunksSinceLastChest() {
		return chunksSinceLastChest;
	}

	public void setChunksSinceLastChest(int chunksSinceLastChest) {
		this.chunksSinceLastChest = chunksSinceLastChest;
	}

	public int getChunksSinceLastWoodenChest() {
		return chunksSinceLastWoodenChest;
	}

	public void setChunksSinceLastWoodenChest(int chunksSinceLastWoodenChest) {
		this.chunksSinceLastWoodenChest = chunksSinceLastWoodenChest;
	}

	public int getChunksSinceLastLockedWoodenChest() {
		return chunksSinceLastLockedWoodenChest;
	}

	public void setChunksSinceLastLockedWoodenChest(int chunksSinceLastLockedWoodenChest) {
		this.chunksSinceLastLockedWoodenChest = chunksSinceLastLockedWoodenChest;
	}

	public int getChunksSinceLastIronChest() {
		return chunksSinceLastIronChest;
	}

	public void setChunksSinceLastIronChest(int chunksSinceLastIronChest) {
		this.chunksSinceLastIronChest = chunksSinceLastIronChest;
	}

	public int getChunksSinceLastPirateChest() {
		return chunksSinceLastPirateChest;
	}

	public void setChunksSinceLastPirateChest(int chunksSinceLastPirateChest) {
		this.chunksSinceLastPirateChest = chunksSinceLastPirateChest;
	}

	public int getChunksSinceLastDreadPirateChest() {
		return chunksSinceLastDreadPirateChest;
	}

	public void setChunksSinceLastDreadPirateChest(int chunksSinceLastDreadPirateChest) {
		this.chunksSinceLastDreadPirateChest = chunksSinceLastDreadPirateChest;
	}

	public int getChunksSinceLastObsidianChest() {
		return chunksSinceLastObsidianChest;
	}

	public void setChunksSinceLastObsidianChest(int chunksSinceLastObsidianChest) {
		this.chunksSinceLastObsidianChest = chunksSinceLastObsidianChest;
	}

	public int getChunksSinceLastBuilding() {
		return chunksSinceLastBuilding;
	}

	public void setChunksSinceLastBuilding(int chunksSinceLastBuilding) {
		this.chunksSinceLastBuilding = chunksSinceLastBuilding;
	}
}
