/*
 * Decides per ocean chunk whether to attempt a treasure ship or a dread pirate ship. In the case 0
 * branch, generate picks a random spawn point and tests its biome against two pairs of white and
 * black lists, one for deep and one for shallow ships, stopping unless at least one passes. It
 * then raises three counters and draws one of two ship kinds with equal odds. It calls the
 * generator registered for that kind only when the shared ship gap and that kind's own gap are
 * both met. The counters are instance state kept across calls and exposed through the accessors.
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

public class ShipWorldGen extends AbstractTreasureWorldGen {

	/* state members */
	private int chunksSinceLastShip = 0;
	private int chunksSinceLastTreasureShip = 0;
	private int chunksSinceLastDreadPirateShip = 0;
	
	/* white and black lists of biomes */
	private List<BiomeTypeHolder> deepTreasureShipBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> deepTreasureShipBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> shallowTreasureShipBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
	private List<BiomeTypeHolder> shallowTreasureShipBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);
	
	public ShipWorldGen() {
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.deepTreasureShipBiomeWhiteList, deepTreasureShipBiomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.deepTreasureShipBiomeBlackList, deepTreasureShipBiomeBlackList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.shallowTreasureShipBiomeWhiteList, shallowTreasureShipBiomeWhiteList);
		WorldGenUtil.loadBiomeApprovalList(GeneralConfig.shallowTreasureShipBiomeBlackList, shallowTreasureShipBiomeBlackList);
	}
	
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider) {
		switch (world.field_73011_w.field_76574_g) {
		case 0:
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
			boolean isDeepOcean = WorldGenUtil.isBiomeAllowed(biome, deepTreasureShipBiomeWhiteList, deepTreasureShipBiomeBlackList);
			// Both tests always run and a biome may pass both; when it does, the deep result takes
			// priority in choosing the treasure ship generator.
			boolean isOcean = WorldGenUtil.isBiomeAllowed(biome, shallowTreasureShipBiomeWhiteList, shallowTreasureShipBiomeBlackList);
			
			// check if chunk is on an allowed ocean biome
			if(!isDeepOcean && !isOcean) {
				return;
			}
			
			// Counting starts only after the ocean check, so only approved chunks advance these
			// counters.
			chunksSinceLastShip++;
			chunksSinceLastTreasureShip++;
			chunksSinceLastDreadPirateShip++;
			boolean isGenerated = false;
			
			// 0 selects a treasure ship and 1 a dread pirate ship, each about half the time; if
			// the drawn kind's conditions fail, this chunk generates nothing.
			int shipType = rand.nextInt(2);
			switch (shipType) {
			case 0:
				if(chunksSinceLastShip > GeneralConfig.minChunksPerShip) {
					// Both tests use >, so with minChunksPerShip 5 and chunksPerTreasureShip 3 a
					// treasure attempt needs 6 approved chunks since the last ship and 4 since the
					// last treasure attempt.
					if (chunksSinceLastTreasureShip > GeneralConfig.chunksPerTreasureShip) {					
						// try and generate a treasure ship
						chunksSinceLastTreasureShip = 0;
						// When both biome tests passed, the deep ocean generator is used.
						if (isDeepOcean ) {
							isGenerated = Treasure.getWorldGenerators().get(Generators.DEEP_OCEAN_SHIP_GEN.getName())
									.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
						}
						else if (isOcean) {
							isGenerated = Treasure.getWorldGenerators().get(Generators.OCEAN_SHIP_GEN.getName())
									.func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
						}
					
						// Only success resets the shared ship counter, so after a failed attempt
						// the ship gap stays open while the treasure counter starts over.
						if(isGenerated) {
							chunksSinceLastShip = 0;
						}
					}
				}
				break;
			case 1:
				if (GeneralConfig.enableDreadPirateChest) {
					if (chunksSinceLastShip > GeneralConfig.minChunksPerShip) {
						// This gate uses >=, unlike the treasure check, so
						// chunksPerDreadPirateShip 4 passes at exactly 4.
						if (chunksSinceLastDreadPirateShip >= GeneralConfig.chunksPerDreadPirateShip) {
							// Dread pirate ships need a deep ocean biome. On a shallow-only chunk
							// the dread counter is not reset and keeps growing, so it still
							// qualifies when this kind is next drawn on a deep chunk.
							if (isDeepOcean) {
								chunksSinceLastDreadPirateShip = 0;
								isGenerated = Treasure.getWorldGenerators().get(Generators.DREAD_PIRATE_SHIP_GEN.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
							}
							if (isGenerated) {
								chunksSinceLastShip = 0;
							}
						}
					}
				}
				break;
			}
			
			// World saved data is marked only when a ship was placed; the TreasureGenSavedData
			// call below runs for every approved ocean chunk.
			if(isGenerated) {
				// save that this generator generated the object
				TreasureWorldSavedData.get(world).func_76185_a();
			}
			TreasureGenSavedData.get(world).func_76185_a();
			break;
		case 1: // the end
			break;
		case -1: // nether
			break;
		}
	}

	/**
	 * @return the chunksSinceLastShip
	 */
	public int getChunksSinceLastShip() {
		// With the accessors below, lets other code read or overwrite the counters that the gap
		// checks in generate compare against the configured values.
		return chunksSinceLastShip;
	}

	/**
	 * @param chunksSinceLastShip the chunksSinceLastShip to set
	 */
	public void setChunksSinceLastShip(int chunksSinceLastShip) {
		this.chunksSinceLastShip = chunksSinceLastShip;
	}

	/**
	 * @return the chunksSinceLastTreasureShip
	 */
	public int getChunksSinceLastTreasureShip() {
		return chunksSinceLastTreasureShip;
	}

	/**
	 * @param chunksSinceLastTreasureShip the chunksSinceLastTreasureShip to set
	 */
	public void setChunksSinceLastTreasureShip(int chunksSinceLastTreasureShip) {
		this.chunksSinceLastTreasureShip = chunksSinceLastTreasureShip;
	}

	/**
	 * @return the chunksSinceLastDreadPirateShip
	 */
	public int getChunksSinceLastDreadPirateShip() {
		return chunksSinceLastDreadPirateShip;
	}

	/**
	 * @param chunksSinceLastDreadPirateShip the chunksSinceLastDreadPirateShip to set
	 */
	public void setChunksSinceLastDreadPirateShip(int chunksSinceLastDreadPirateShip) {
		this.chunksSinceLastDreadPirateShip = chunksSinceLastDreadPirateShip;
	}
}
