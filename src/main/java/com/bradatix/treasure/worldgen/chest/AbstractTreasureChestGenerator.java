package com.bradatix.treasure.worldgen.chest;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureChestBlock;
import com.bradatix.treasure.config.ChestConfig;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;
import com.bradatix.treasure.worldgen.Generators;
import com.bradatix.treasure.worldgen.chamber.NinePressurePlateTrappedShaftGenerator;
import com.bradatix.treasure.worldgen.chamber.RandomTrappedShaftGenerator;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * The base of the generators of one kind of treasure chest: the chest block they place, placing
 * and registering it, filling it from a chest config, and a random trapped shaft to the surface.
 */
public abstract class AbstractTreasureChestGenerator extends AbstractStructureGenerator {
	private Block chest;
	private ChestConfig chestConfig;
	private Map<String, ChestConfig> chestItemsMap;

	public AbstractTreasureChestGenerator(Block chest) {
		this.chest = chest;
	}

	public AbstractTreasureChestGenerator(Block chest, ChestConfig chestConfig) {
		this.chest = chest;
		this.chestConfig = chestConfig;
	}

	/**
	 * The generator registered for a kind of chest, or null.
	 */
	public static AbstractTreasureChestGenerator getChestGeneratorByChestType(Chests chestType) {
		// WITHER_CHEST, the only other kind, maps to the wither tree generator.
		Generators generator;
		switch (chestType) {
		case WOODEN_CHEST: generator = Generators.WOODEN_CHEST_GEN; break;
		case LOCKED_WOODEN_CHEST: generator = Generators.LOCKED_WOODEN_CHEST_GEN; break;
		case IRON_BOUND_CHEST: generator = Generators.IRON_BOUND_CHEST_GEN; break;
		case PIRATE_CHEST: generator = Generators.PIRATE_CHEST_GEN; break;
		case DREAD_PIRATE_CHEST: generator = Generators.DREAD_PIRATE_CHEST_GEN; break;
		case OBSIDIAN_CHEST: generator = Generators.OBSIDIAN_CHEST_GEN; break;
		default: generator = Generators.WITHER_TREE_GEN; break;
		}
		return (AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(generator.getName());
	}

	/**
	 * Whether a chest (vanilla or treasure) stands at the coords.
	 */
	public static boolean checkForChest(World world, Coords coords) {
		TileEntity te = world.func_147438_o(coords.getX(), coords.getY(), coords.getZ());
		return te instanceof TileEntityChest || te instanceof ITreasureChestTileEntity;
	}

	/**
	 * Places this generator's chest at the coords, keeping the metadata of the block there, and
	 * registers it as a place of interest. False, and the block removed, when no tile entity comes.
	 */
	public boolean placeChest(World world, Coords coords) {
		// Read before the chest replaces the block, so the chest keeps the old block's metadata.
		int meta = world.func_72805_g(coords.getX(), coords.getY(), coords.getZ());
		world.func_147465_d(coords.getX(), coords.getY(), coords.getZ(), getChest(), meta, 2);
		// Undoes the placement, so no chest block is left without its tile entity.
		if (world.func_147438_o(coords.getX(), coords.getY(), coords.getZ()) == null) {
			world.func_147449_b(coords.getX(), coords.getY(), coords.getZ(), Blocks.field_150350_a);
			Treasure.logger.debug("Unable to create TileEntityChest, removing BlockChest");
			return false;
		}
		// A chest block that is not a TreasureChestBlock is placed but never registered.
		Chests chestType = getChest() instanceof TreasureChestBlock ? ((TreasureChestBlock) getChest()).getChestType() : null;
		if (chestType != null) {
			// The key is the display value upper-cased, e.g. "PIRATE CHEST".
			Treasure.getPoiRegistry().register(chestType.getValue().toUpperCase(), PoiType.CHEST.getName(), coords);
		}
		return true;
	}

	/**
	 * Fills the chest from the chest config, which holds no items of its own.
	 */
	public void fillChestWithTreasure(ITreasureChestTileEntity chest, Random random) {
	}

	/**
	 * Digs one of the trapped shafts, evenly chosen, from y up to the surface.
	 */
	public boolean generateRandomShaft(World world, Random random, int x, int y, int z, int ySurface) {
		// Even odds between the two shaft kinds.
		if (random.nextInt(2) == 0) {
			return new RandomTrappedShaftGenerator(ySurface).func_76484_a(world, random, x, y, z);
		}
		return new NinePressurePlateTrappedShaftGenerator(ySurface).func_76484_a(world, random, x, y, z);
	}

	public Block getChest() {
		return chest;
	}

	public ChestConfig getChestConfig() {
		return chestConfig;
	}

	public void setChestItemsMap(Map<String, ChestConfig> chestItemsMap) {
		this.chestItemsMap = chestItemsMap;
	}
}
