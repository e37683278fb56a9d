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
 * Places wishing wells in chunks whose biome passes the mycelium or standard approval lists, with
 * attempts spaced by chunksSinceLastWell.
 */
public class WellWorldGen extends AbstractTreasureWorldGen {

    /* state members */
    private int chunksSinceLastWell = 0;

    /* white and black lists of biomes */
    private List<BiomeTypeHolder> myceliumWishingWellBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
    private List<BiomeTypeHolder> myceliumWishingWellBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);

    private List<BiomeTypeHolder> wishingWellBiomeWhiteList = new ArrayList<BiomeTypeHolder>(5);
    private List<BiomeTypeHolder> wishingWellBiomeBlackList = new ArrayList<BiomeTypeHolder>(5);

    public WellWorldGen() {
        WorldGenUtil.loadBiomeApprovalList(GeneralConfig.myceliumWishingWellBiomeWhiteList, myceliumWishingWellBiomeWhiteList);
        WorldGenUtil.loadBiomeApprovalList(GeneralConfig.myceliumWishingWellBiomeBlackList, myceliumWishingWellBiomeBlackList);

        WorldGenUtil.loadBiomeApprovalList(GeneralConfig.wishingWellBiomeWhiteList, wishingWellBiomeWhiteList);
        WorldGenUtil.loadBiomeApprovalList(GeneralConfig.wishingWellBiomeBlackList, wishingWellBiomeBlackList);
    }

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        boolean isGenerated = false;
        // Only case 0 does any work.
        switch (world.field_73011_w.field_76574_g) {
        case 0:
            int xPos;
            int zPos;

            int xOff;
            int zOff;

            int xSpawn;
            int ySpawn;
            int zSpawn;
            // offsetRand is a fresh Random seeded from rand, so the offsets follow the world seed but
            // not rand's own draws. rand still drives the well choice below.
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

            // increment chunks since last well
            chunksSinceLastWell++;

            // get the biome
            BiomeGenBase biome = world.func_72807_a(xSpawn, zSpawn);

            // check if Biome is approved
            boolean isMyceliumBiome = WorldGenUtil.isBiomeAllowed(biome, myceliumWishingWellBiomeWhiteList, myceliumWishingWellBiomeBlackList);

            // check if Biome is approved
            boolean isStandardBiome = WorldGenUtil.isBiomeAllowed(biome, wishingWellBiomeWhiteList, wishingWellBiomeBlackList);

            // check if chunk is on an allowed wishing well biome
            if(!isMyceliumBiome && !isStandardBiome) {
                // The counter was already raised, so chunks in rejected biomes still count toward
                // spacing. This return skips both save-data calls.
                return;
            }

            // if enough chunks have passed
            if(chunksSinceLastWell > GeneralConfig.minChunksPerWell) {
                // This is a strict greater-than: with minChunksPerWell 10, the 11th counted chunk
                // is the first to try. The reset comes before the attempt, so a failed build still
                // restarts the wait.
                int wellType = 0;
                // The draw on rand happens before the biome test, so rand is consumed even outside
                // mycelium biomes. A 0 outside mycelium falls through to the standard wells, and a
                // 1 in a mycelium-only biome builds nothing.
                isGenerated = false;
                // reset the well timer
                chunksSinceLastWell = 0;
                // 50% chance of a Mycelium well
                if ((rand.nextInt(2) == 0) && isMyceliumBiome) {
                    isGenerated = Treasure.getWorldGenerators().get(Generators.MYCELIUM_WELL_GEN.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
                }
                // else create a standard well
                else if (isStandardBiome) {
                    // This is a second, independent draw. In a biome on both lists, a mycelium
                    // well comes out 1/2 of the time, and simple and dread pirate wells 1/4 each.
                    wellType = rand.nextInt(2);

                    // 50% chance of a Simple well
                    switch (wellType) {
                    case 0:
                        isGenerated = Treasure.getWorldGenerators().get(Generators.SIMPLE_WELL_GEN.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
                        break;
                        // 50% chance of a Dread Pirate Well
                    case 1:
                        isGenerated = Treasure.getWorldGenerators().get(Generators.DREAD_PIRATE_WELL_GEN.getName()).func_76484_a(world, rand, xSpawn, ySpawn, zSpawn);
                        break;
                    }
                }
            }
            // The per-world data call runs only on success. The next call runs on every accepted
            // chunk.
            if(isGenerated) {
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
     * @return the chunksSinceLastWell
     */
    public int getChunksSinceLastWell() {
        return chunksSinceLastWell;
    }

    /**
     * @param chunksSinceLastWell the chunksSinceLastWell to set
     */
    public void setChunksSinceLastWell(int chunksSinceLastWell) {
        this.chunksSinceLastWell = chunksSinceLastWell;
    }
}
