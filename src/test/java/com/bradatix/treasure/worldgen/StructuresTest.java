/*
 * Runs the mod's well, ship, wither tree and hermit world generators, started once from a config
 * with one chunk of spacing and a 100 chance, over rows of chunks in single-biome worlds. Each
 * test generates chunk by chunk, then looks places up by name in the shared place-of-interest
 * registry and checks their category, height, discovered-place block, nearby filled chest and
 * surrounding blocks. The registry and the well, wither tree and hermit counters are static, so
 * reset() clears them before every test, and tests that change config fields restore them.
 */
package com.bradatix.treasure.worldgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The wells, ships, wither tree and hermit's hut of the started mod, each built by its chunk world
 * generator over a row of chunks, registered and filled; then the depth, biome and spacing rules.
 */
public class StructuresTest {
	/**
	 * Holds the game directory with the config and a new save folder for each world the tests
	 * load.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static Launcher launcher;

	@BeforeClass
	public static void start() throws Exception {
		File config = new File(folder.getRoot(), "config/sgs_treasure/general.cfg");
		config.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(config);
		writer.write("03-world-gen {\n I:minChunksPerWell=1\n I:minChunksPerShip=1\n}\n"
				+ "09-wither-tree-gen {\n I:minChunksPerWitherTree=1\n I:witherTreeGenProbability=100\n}\n"
				+ "10-wellsgen {\n I:simpleWellGenProbability=100\n I:myceliumWellGenProbability=100\n I:dreadPirateWellGenProbability=100\n}\n"
				+ "13-ships-gen {\n I:chunksPerTreasureShip=1\n I:chunksPerDreadPirateShip=1\n}\n"
				+ "16-hermit-gen {\n I:minChunksPerHermit=1\n I:hermitGenProbability=100\n}\n");
		writer.close();
		launcher = new Launcher(Side.SERVER, folder.getRoot());
		launcher.start(Treasure.class.getName());
	}

	@Before
	public void reset() {
		// Places from earlier tests would otherwise be found by name.
		Treasure.getPoiRegistry().getPlaces().clear();
		Treasure.wellWorldGen.setChunksSinceLastWell(0);
		Treasure.witherTreeWorldGen.setChunksSinceLastWitherTree(0);
		Treasure.hermitWorldGen.setChunksSinceLastHermit(0);
	}

	private World world(BiomeGenBase biome) throws IOException {
		return launcher.loadWorld(1, Collections.singletonList(biome), 1, folder.newFolder());
	}

	/** runs the chunk world generator over a row of chunks from x chunk `from`; the places then registered under the name */
	private static List<PlaceOfInterest> generate(IWorldGenerator gen, World world, int from, int chunks, String name) {
		for (int cx = from; cx < from + chunks; cx++) {
			// Seeding by chunk x times a fixed multiplier gives each chunk its own repeatable
			// rolls; with zero chunks the call only filters the registry.
			gen.generate(new Random(cx * 341873128712L), cx, 0, world, null, null);
		}
		List<PlaceOfInterest> places = new ArrayList<PlaceOfInterest>();
		for (PlaceOfInterest poi : Treasure.getPoiRegistry().getPlaces().values()) {
			if (poi.getName().equals(name)) places.add(poi);
		}
		return places;
	}

	/** the first place, checked: its category and y, its discovered-place block below and, given its kinds, its treasure chest near it, filled */
	private static Coords assertPlace(World world, List<PlaceOfInterest> places, String category, int y, Block... chests) {
		// Only the first place of the list is checked, and its y must match exactly.
		assertFalse("none generated", places.isEmpty());
		Coords c = places.get(0).getCoords();
		assertEquals(category, places.get(0).getCategory());
		assertEquals(y, c.getY());
		boolean discovered = false;
		// The discovered-place block is searched for one to four blocks under the place, y-1 down
		// to y-4, and it must carry a proximity tile entity.
		for (int yBelow = y - 1; yBelow > y - 5; yBelow--) {
			discovered |= world.func_147439_a(c.getX(), yBelow, c.getZ()) == TreasureBlocks.discoveredPoiProximityActionBlock
					&& world.func_147438_o(c.getX(), yBelow, c.getZ()) instanceof PlayerProximityActionTileEntity;
		}
		assertTrue("discovered-place block", discovered);
		if (chests.length > 0) {
			// Given chest kinds, the chest near the place must be one of them; chestNear fails the
			// test if none is within 5 blocks.
			AbstractTreasureChestTileEntity chest = chestNear(world, c.getX(), c.getZ(), 5);
			assertTrue(Arrays.asList(chests).contains(world.func_147439_a(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e)));
		}
		return c;
	}

	/** the treasure chest within the distance of x, z, checked to hold loot */
	private static AbstractTreasureChestTileEntity chestNear(World world, int x, int z, int distance) {
		// The first treasure chest in tile-entity order within the distance on x and z is
		// returned, so nearby structures could supply it.
		for (TileEntity t : world.getTileEntities()) {
			if (t instanceof AbstractTreasureChestTileEntity && Math.abs(t.field_145851_c - x) <= distance && Math.abs(t.field_145849_e - z) <= distance) {
				AbstractTreasureChestTileEntity chest = (AbstractTreasureChestTileEntity) t;
				int stacks = 0;
				for (int i = 0; i < 27; i++) {
					if (chest.getProxy().func_70301_a(i) != null) stacks++;
				}
				// One filled stack is enough here, a lower bar than the chest tests use.
				assertTrue("loot", stacks > 0);
				return chest;
			}
		}
		throw new AssertionError("no chest");
	}

	@Test
	public void wells() throws Exception {
		World world = world(BiomeGenBase.field_76767_f);
		// Sixty forest chunks are generated once, and each well kind is then looked up in that
		// same world with zero-chunk calls.
		generate(Treasure.wellWorldGen, world, 0, 60, "");
		Coords simple = assertPlace(world, generate(Treasure.wellWorldGen, world, 0, 0, "SIMPLE WELL"), "WELL", 64);
		assertSame(TreasureBlocks.wishingWellBlock, world.func_147439_a(simple.getX() + 1, 64, simple.getZ()));
		assertSame(Blocks.field_150355_j, world.func_147439_a(simple.getX(), 63, simple.getZ()));
		Coords mycelium = assertPlace(world, generate(Treasure.wellWorldGen, world, 0, 0, "MYCELIUM WELL"), "WELL", 64);
		assertSame(Blocks.field_150391_bh, world.func_147439_a(mycelium.getX() + 2, 63, mycelium.getZ()));
		assertPlace(world, generate(Treasure.wellWorldGen, world, 0, 0, "DREAD PIRATE WELL"), "WELL", 64, TreasureBlocks.dreadPirateChest);
	}

	@Test
	public void ships() throws Exception {
		World ocean = world(BiomeGenBase.field_76771_b);
		// Several chest kinds are accepted for the ocean ship because any of them may be placed.
		assertPlace(ocean, generate(Treasure.shipWorldGen, ocean, 0, 40, "OCEAN SHIP"), "SHIP", 56,
				TreasureBlocks.pirateChest, TreasureBlocks.ironChest, TreasureBlocks.lockedWoodenChest);
		World deep = world(BiomeGenBase.field_150575_M);
		// The deep world is generated once; both deep ship kinds are then looked up without
		// further generation.
		generate(Treasure.shipWorldGen, deep, 0, 60, "");
		assertPlace(deep, generate(Treasure.shipWorldGen, deep, 0, 0, "DEEP OCEAN SHIP"), "SHIP", 30, TreasureBlocks.pirateChest, TreasureBlocks.ironChest);
		assertPlace(deep, generate(Treasure.shipWorldGen, deep, 0, 0, "DREAD PIRATE SHIP"), "SHIP", 30, TreasureBlocks.dreadPirateChest);
	}

	@Test
	public void witherTreeAndItsSpawner() throws Exception {
		World world = world(BiomeGenBase.field_76767_f);
		List<PlaceOfInterest> trees = generate(Treasure.witherTreeWorldGen, world, 0, 4, "WITHER TREE");
		assertFalse(trees.isEmpty());
		Coords c = trees.get(0).getCoords();
		assertEquals("TREE", trees.get(0).getCategory());
		assertSame(TreasureBlocks.witherLogSpawner, world.func_147439_a(c.getX(), 64, c.getZ()));
		assertSame(TreasureBlocks.witherLog, world.func_147439_a(c.getX(), 65, c.getZ()));
		int branches = 0, roots = 0;
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				// Roots are counted in the 3 by 3 around the trunk at 64 and must number exactly
				// 4; branches are counted from 65 to 73.
				roots += world.func_147439_a(c.getX() + dx, 64, c.getZ() + dz) == TreasureBlocks.witherRoot ? 1 : 0;
				for (int y = 65; y < 74; y++) {
					branches += world.func_147439_a(c.getX() + dx, y, c.getZ() + dz) == TreasureBlocks.witherBranch ? 1 : 0;
				}
			}
		}
		assertEquals(4, roots);
		assertTrue(branches > 0);
		// the wither chest in the chamber below, filled
		AbstractTreasureChestTileEntity chest = chestNear(world, c.getX(), c.getZ(), 5);
		assertSame(TreasureBlocks.witherChest, world.func_147439_a(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e));
		assertTrue(chest.field_145848_d < 60);

		// a player who comes near sets off the spawner log, and the tree's place is discovered
		EntityPlayer player = new EntityPlayer(world, "Steve");
		// The player stands 4 blocks from the trunk, and one world tick is what runs the proximity
		// check.
		player.func_70107_b(c.getX() + 4, 64, c.getZ());
		world.func_72838_d(player);
		world.tick();
		assertTrue(count(world, EntitySkeleton.class) > 0);
		// Once discovered, the tree's place leaves the registry.
		assertFalse(Treasure.getPoiRegistry().getPlaces().containsKey(c));
		assertTrue(Treasure.getTreasureWorldSavedData().func_76188_b());

		// a broken root drops by its rule: the root item below witherTreeRootGenProbability, a
		// stick above it and below 75, nothing at it or from 75 up
		int p = GeneralConfig.witherTreeRootGenProbability;
		// Each call gets a random fixed at one value, so every boundary of the drop rule is hit
		// exactly: p-1, p, p+1 and 75.
		assertSame(TreasureItems.witherRootItem, TreasureBlocks.witherRoot.func_149650_a(0, roll(p - 1), 0));
		assertNull(TreasureBlocks.witherRoot.func_149650_a(0, roll(p), 0));
		assertSame(Items.field_151055_y, TreasureBlocks.witherRoot.func_149650_a(0, roll(p + 1), 0));
		assertNull(TreasureBlocks.witherRoot.func_149650_a(0, roll(75), 0));
	}

	/** a random whose every roll is the given value */
	private static Random roll(final int value) {
		return new Random() {
			// Every nextInt(bound) call returns the value whatever the bound, so the roll is the
			// same on every draw.
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	private static int count(World world, Class<? extends Entity> type) {
		int n = 0;
		// All entities loaded in the world are scanned, of any kind.
		for (Entity e : world.field_72996_f) {
			if (type.isInstance(e)) n++;
		}
		return n;
	}

	@Test
	public void hermitsHut() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		// Two chunks are enough with one chunk of spacing and a 100 chance.
		Coords c = assertPlace(world, generate(Treasure.hermitWorldGen, world, 0, 2, "HERMIT"), "HERMIT", 64);
		assertSame(Blocks.field_150344_f, world.func_147439_a(c.getX(), 66, c.getZ()));
		// the hermit in his hut, homed there
		assertEquals(1, count(world, HermitEntity.class));
		// Exactly one hermit is counted, and the cast takes it to be the first entity in the
		// world's list.
		HermitEntity hermit = (HermitEntity) world.field_72996_f.get(0);
		assertTrue(Math.abs(hermit.field_70165_t - c.getX()) < 3 && Math.abs(hermit.field_70161_v - c.getZ()) < 3);
		assertTrue(Math.abs(hermit.homeX - c.getX()) < 4 && hermit.homeY == 64 && hermit.func_110174_bM() == 15);
	}

	@Test
	public void depthBiomeAndSpacingRules() throws Exception {
		// ships only within their depth windows: the ocean floor lies 7 under the surface, the deep one 33
		int maxShipDepth = GeneralConfig.maxShipDepth, maxDeepShipDepth = GeneralConfig.maxDeepShipDepth;
		// Each limit is set one block short of its floor depth, 6 under 7 and 32 under 33, so
		// every ship falls outside its window; the old values are restored right after.
		GeneralConfig.maxShipDepth = 6;
		GeneralConfig.maxDeepShipDepth = 32;
		assertTrue(generate(Treasure.shipWorldGen, world(BiomeGenBase.field_76771_b), 0, 30, "").isEmpty());
		assertTrue(generate(Treasure.shipWorldGen, world(BiomeGenBase.field_150575_M), 0, 30, "").isEmpty());
		GeneralConfig.maxShipDepth = maxShipDepth;
		GeneralConfig.maxDeepShipDepth = maxDeepShipDepth;

		// biome lists: no ship on land, no dread pirate ship in the shallow ocean, no mycelium well
		// outside its forests, no hermit in the ocean
		World plains = world(BiomeGenBase.field_76772_c);
		assertTrue(generate(Treasure.shipWorldGen, plains, 0, 30, "").isEmpty());
		assertTrue(generate(Treasure.shipWorldGen, world(BiomeGenBase.field_76771_b), 0, 60, "DREAD PIRATE SHIP").isEmpty());
		// The simple well must appear in plains while the mycelium well, looked up in the same
		// world, must not.
		assertFalse(generate(Treasure.wellWorldGen, plains, 0, 60, "SIMPLE WELL").isEmpty());
		assertTrue(generate(Treasure.wellWorldGen, plains, 0, 0, "MYCELIUM WELL").isEmpty());
		assertTrue(generate(Treasure.hermitWorldGen, world(BiomeGenBase.field_76771_b), 0, 30, "HERMIT").isEmpty());

		// spacing: a well or a tree is tried once more than its minChunksPer... chunks have passed
		GeneralConfig.minChunksPerWell = 3;
		GeneralConfig.minChunksPerWitherTree = 3;
		WellWorldGen wells = Treasure.wellWorldGen;
		WitherTreeWorldGen trees = Treasure.witherTreeWorldGen;
		wells.setChunksSinceLastWell(0);
		trees.setChunksSinceLastWitherTree(0);
		World forest = world(BiomeGenBase.field_76767_f);
		// Wells run at chunk z 0 and trees at z 4, so the two generators never share a chunk.
		for (int cx = 0; cx < 12; cx++) {
			wells.generate(new Random(cx * 341873128712L), cx, 0, forest, null, null);
			trees.generate(new Random(cx * 341873128712L), cx, 4, forest, null, null);
			// With a minimum of 3 and a 100 chance the counter goes 1, 2, 3, then 0 at the fourth
			// chunk, so after chunk cx it equals (cx + 1) % 4; at cx 3 it is 0, at cx 4 it is 1.
			assertEquals((cx + 1) % 4, wells.getChunksSinceLastWell());
			assertEquals((cx + 1) % 4, trees.getChunksSinceLastWitherTree());
		}
		// Both minimums go back to 1, the value the config file set.
		GeneralConfig.minChunksPerWell = 1;
		GeneralConfig.minChunksPerWitherTree = 1;
	}
}
