package com.bradatix.treasure.worldgen;

import cpw.mods.fml.common.IWorldGenerator;

/**
 * The base of the mod's chunk world generators, which the host calls once for each new chunk.
 */
public abstract class AbstractTreasureWorldGen implements IWorldGenerator {

}
