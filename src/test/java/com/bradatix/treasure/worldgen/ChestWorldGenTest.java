/*
 * Drives the mod's chest world generator, started once from a config written to a temporary
 * folder, over rows of chunks in freshly loaded single-biome worlds. Each test enables only the
 * kinds it needs, runs generation chunk by chunk with a seed per chunk x, then reads what the
 * generator left in the place-of-interest registry, the key-chest registry, the world's blocks and
 * tile entities, and its own chunk counters. Registries, counters and config fields are static and
 * shared by every test, so reset() puts them back before each one and tests that change other
 * config values restore them.
 */
package com.bradatix.treasure.worldgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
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
import com.bradatix.treasure.block.GenericBlockContainer;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.ChestConfig;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.registry.KeyChest;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.ObsidianChestTileEntity;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;
import com.bradatix.treasure.worldgen.chamber.NinePressurePlateTrappedShaftGenerator;
import com.bradatix.treasure.worldgen.chamber.RandomTrappedShaftGenerator;
import com.bradatix.treasure.worldgen.chamber.SimpleShaftChamberGenerator;
import com.bradatix.treasure.worldgen.chest.AbstractTreasureChestGenerator;
import com.bradatix.treasure.worldgen.chest.LockedWoodenChestGenerator;

import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * The chest world generator of the started mod over rows of chunks: each chest kind with its loot,
 * shaft or chamber and markers, registered as a place of interest; forest buildings; the spacing,
 * chance, enable and biome rules; the counters through a save and load.
 */
public class ChestWorldGenTest {
	/**
	 * Shared by the whole class: the game directory with the config, and one new save folder per
	 * loaded world.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Started once in start() and reused by every test to load its worlds.
	 */
	private static Launcher launcher;

	@BeforeClass
	public static void start() throws Exception {
		// The config must exist before the launcher starts the mod, so that the mod reads one
		// chunk of spacing and a 100 chance for every chest kind, buildings included, instead of
		// its defaults.
		File config = new File(folder.getRoot(), "config/sgs_treasure/general.cfg");
		config.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(config);
		writer.write("03-world-gen {\n I:minChunksPerChest=1\n I:minChunksPerBuilding=1\n}\n"
				+ "04-wooden-chest-gen {\n I:chunksPerWoodenChest=1\n I:woodenChestGenProbability=100\n}\n"
				+ "05-locked-wooden-chest-gen {\n I:chunksPerLockedWoodenChest=1\n I:lockedWoodenChestGenProbability=100\n}\n"
				+ "06-iron-chest-gen {\n I:chunksPerIronChest=1\n I:ironChestGenProbability=100\n}\n"
				+ "07-pirate-chest-gen {\n I:chunksPerPirateChest=1\n I:pirateChestGenProbability=100\n}\n"
				+ "08-dread-pirate-chest-gen {\n I:chunksPerDreadPirateChest=1\n I:dreadPirateChestGenProbability=100\n}\n"
				+ "12-buildings-gen {\n I:forestBuildingGenProbability=100\n}\n"
				+ "14-obsidian-chest-gen {\n I:chunksPerObsidianChest=1\n I:obsidianChestGenProbability=100\n}\n");
		writer.close();
		// Starting the mod class is what fills Treasure's static generators, registries and
		// chestWorldGen used below.
		launcher = new Launcher(Side.SERVER, folder.getRoot());
		launcher.start(Treasure.class.getName());
	}

	@Before
	public void reset() {
		// The registries live on across tests, so places and key pairs left by an earlier test
		// would otherwise be counted again.
		Treasure.getPoiRegistry().getPlaces().clear();
		Treasure.getKeyChestRegistry().getRegistryMap().clear();
		ChestWorldGen gen = Treasure.chestWorldGen;
		// A nonzero counter left by an earlier test would shift when the next chest falls due.
		gen.setChunksSinceLastChest(0);
		gen.setChunksSinceLastWoodenChest(0);
		gen.setChunksSinceLastLockedWoodenChest(0);
		gen.setChunksSinceLastIronChest(0);
		gen.setChunksSinceLastPirateChest(0);
		gen.setChunksSinceLastDreadPirateChest(0);
		gen.setChunksSinceLastObsidianChest(0);
		gen.setChunksSinceLastBuilding(0);
		// Tests below change these config fields; putting them back here keeps one test's settings
		// from leaking into the next.
		GeneralConfig.minChunksPerChest = 1;
		GeneralConfig.chunksPerWoodenChest = 1;
		GeneralConfig.woodenChestGenProbability = 100;
		GeneralConfig.enableChamberSpawners = true;
		// With no arguments every chest kind and buildings are disabled, so each test starts with
		// nothing enabled.
		enableOnly();
	}

	/** enables the given chest kinds (by Generators name) and no buildings */
	private static void enableOnly(Generators... kinds) {
		// A kind's flag is true only when it is named; any kind left out is switched off, so each
		// call replaces the whole set rather than adding to it.
		List<Generators> list = java.util.Arrays.asList(kinds);
		GeneralConfig.enableWoodenChest = list.contains(Generators.WOODEN_CHEST_GEN);
		GeneralConfig.enableLockedWoodenChest = list.contains(Generators.LOCKED_WOODEN_CHEST_GEN);
		GeneralConfig.enableIronChest = list.contains(Generators.IRON_BOUND_CHEST_GEN);
		GeneralConfig.enablePirateChest = list.contains(Generators.PIRATE_CHEST_GEN);
		GeneralConfig.enableDreadPirateChest = list.contains(Generators.DREAD_PIRATE_CHEST_GEN);
		GeneralConfig.enableObsidianChest = list.contains(Generators.OBSIDIAN_CHEST_GEN);
		GeneralConfig.enableBuildings = list.contains(Generators.FOREST_BUILDING_GEN);
	}

	private World world(BiomeGenBase biome) throws IOException {
		// Each world gets its own new save folder, so no two worlds share saved data.
		return launcher.loadWorld(1, Collections.singletonList(biome), 1, folder.newFolder());
	}

	/** runs the chest world generator over a row of chunks from x chunk `from`; the places then registered under the name */
	private static List<PlaceOfInterest> generate(World world, int from, int chunks, String name) {
		// Chunks lie in one row at z chunk 0; seeding the random with the chunk x makes each
		// chunk's rolls the same on every run.
		for (int cx = from; cx < from + chunks; cx++) {
			Treasure.chestWorldGen.generate(new Random(cx), cx, 0, world, null, null);
		}
		// The filter reads the whole registry, so it also returns places from earlier calls in the
		// same test; with chunks set to 0 the method is only a registry lookup.
		List<PlaceOfInterest> places = new ArrayList<PlaceOfInterest>();
		for (PlaceOfInterest poi : Treasure.getPoiRegistry().getPlaces().values()) {
			if (poi.getName().equals(name)) places.add(poi);
		}
		return places;
	}

	/** runs the chest world generator over a row of chunks; how many chests it generated */
	private static int countGenerated(World world, int from, int chunks) {
		// A generated chest in a chunk is detected by the all-kinds counter being back at 0 after
		// that chunk, so the count is taken chunk by chunk, not from the registry.
		int n = 0;
		for (int cx = from; cx < from + chunks; cx++) {
			Treasure.chestWorldGen.generate(new Random(cx), cx, 0, world, null, null);
			if (Treasure.chestWorldGen.getChunksSinceLastChest() == 0) n++;
		}
		return n;
	}

	/** the first chest of the kind, checked: the kind's block stands at its place, filled, with markers around */
	private static Coords assertChest(World world, List<PlaceOfInterest> places, Block chest) {
		// Every registered place of the kind is checked for its category and block, but only the
		// first is checked further for loot and markers.
		assertFalse("no chest generated", places.isEmpty());
		for (PlaceOfInterest poi : places) {
			assertEquals("CHEST", poi.getCategory());
			assertSame(chest, world.func_147439_a(poi.getCoords().getX(), poi.getCoords().getY(), poi.getCoords().getZ()));
		}
		Coords c = places.get(0).getCoords();
		AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity) world.func_147438_o(c.getX(), c.getY(), c.getZ());
		int stacks = 0;
		// 27 slots are scanned through the proxy; more than three filled stacks counts as a filled
		// chest.
		for (int i = 0; i < 27; i++) {
			if (te.getProxy().func_70301_a(i) != null) stacks++;
		}
		assertTrue("loot", stacks > 3);
		int markers = 0;
		for (TileEntity m : world.getTileEntities()) {
			// Markers are found as any tile entity within 8 blocks of the chest on x and z whose
			// block is a GenericBlockContainer, and each must sit at y 64.
			if (Math.abs(m.field_145851_c - c.getX()) <= 8 && Math.abs(m.field_145849_e - c.getZ()) <= 8
					&& world.func_147439_a(m.field_145851_c, m.field_145848_d, m.field_145849_e) instanceof GenericBlockContainer) {
				assertEquals(64, m.field_145848_d);
				markers++;
			}
		}
		assertTrue("markers", markers >= 1);
		return c;
	}

	/** below the surface, under a shaft plugged or capped on its way up (planks over sand) */
	private static void assertBuried(World world, Coords c) {
		// A buried chest lies under 60, below the layers the shaft search climbs through.
		assertTrue(c.getY() < 60);
		boolean plugged = false;
		for (int dx = -4; dx <= 4; dx++) {
			for (int dz = -4; dz <= 4; dz++) {
				// Columns within 4 blocks of the chest on x and z are searched from the chest's y
				// up to 61, so the upper block of each pair looked at reaches 62.
				for (int y = c.getY(); y < 62; y++) {
					plugged |= world.func_147439_a(c.getX() + dx, y + 1, c.getZ() + dz) == Blocks.field_150344_f
							&& world.func_147439_a(c.getX() + dx, y, c.getZ() + dz) == Blocks.field_150354_m;
				}
			}
		}
		assertTrue("shaft", plugged);
	}

	@Test
	public void woodenChest() throws Exception {
		// The enable flag is set before the world is loaded; the kind's name passed to generate
		// must match the name its places are registered under.
		enableOnly(Generators.WOODEN_CHEST_GEN);
		World world = world(BiomeGenBase.field_76772_c);
		assertBuried(world, assertChest(world, generate(world, 0, 40, "WOODEN CHEST"), TreasureBlocks.woodenChest));
	}

	@Test
	public void lockedWoodenChest() throws Exception {
		enableOnly(Generators.LOCKED_WOODEN_CHEST_GEN);
		World world = world(BiomeGenBase.field_76772_c);
		Coords c = assertChest(world, generate(world, 0, 40, "LOCKED WOODEN CHEST"), TreasureBlocks.lockedWoodenChest);
		assertBuried(world, c);
		assertTrue(((AbstractTreasureChestTileEntity) world.func_147438_o(c.getX(), c.getY(), c.getZ())).getLocked());
		// one built with a chest config keeps to its biome lists too: none in the ocean
		World ocean = world(BiomeGenBase.field_76771_b);
		// A generator built directly, outside the world generator, is given a new ChestConfig and
		// asked for one chunk in the ocean world at the height returned for 8, 8; it must report
		// that it placed nothing.
		assertFalse(new LockedWoodenChestGenerator(TreasureBlocks.lockedWoodenChest, new ChestConfig()).func_76484_a(ocean, new Random(2), 8, ocean.func_72976_f(8, 8), 8));
	}

	@Test
	public void aShaftFromACavernRisesFromItsCeiling() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		// The three shaft generators each run on their own chunk, i*16 blocks apart on x, so one
		// shaft never touches another's cavern.
		WorldGenerator[] shafts = {new RandomTrappedShaftGenerator(64), new NinePressurePlateTrappedShaftGenerator(64), new SimpleShaftChamberGenerator(64)};
		for (int i = 0; i < shafts.length; i++) {
			// a cavern of three layers under a stone ceiling at 33
			for (int y = 30; y < 33; y++) world.func_147468_f(i * 16, y, 0);
			// Starting at 29, just under the opened layers 30 to 32, the shaft has to pass through
			// the cavern and its ceiling; the block at 37 is then checked to be something other
			// than the one compared against.
			shafts[i].func_76484_a(world, new Random(i), i * 16, 29, 0);
			assertNotSame(Blocks.field_150348_b, world.func_147439_a(i * 16, 37, 0));
		}
	}

	@Test
	public void aTrappedShaftNeverBuriesItsChest() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		// The locked wooden chest's generator is called directly, 300 times, one chunk apart on x,
		// all at y 64, and each run that reports success is counted.
		WorldGenerator gen = Treasure.getWorldGenerators().get(Generators.LOCKED_WOODEN_CHEST_GEN.getName());
		int generated = 0;
		for (int i = 0; i < 300; i++) {
			if (gen.func_76484_a(world, new Random(i), i * 16, 64, 0)) generated++;
		}
		// a chest that a shaft covered would have left the registry
		assertEquals(generated, generate(world, 0, 0, "LOCKED WOODEN CHEST").size());
	}

	@Test
	public void ironBoundChest() throws Exception {
		enableOnly(Generators.IRON_BOUND_CHEST_GEN);
		World world = world(BiomeGenBase.field_76772_c);
		assertBuried(world, assertChest(world, generate(world, 0, 40, "IRONBOUND CHEST"), TreasureBlocks.ironChest));
	}

	@Test
	public void pirateChest() throws Exception {
		enableOnly(Generators.PIRATE_CHEST_GEN);
		// Only this kind is enabled, so every chest in the 40 chunks is of this kind.
		World world = world(BiomeGenBase.field_76772_c);
		assertBuried(world, assertChest(world, generate(world, 0, 40, "PIRATE CHEST"), TreasureBlocks.pirateChest));
	}

	@Test
	public void dreadPirateChestWithAJournal() throws Exception {
		enableOnly(Generators.DREAD_PIRATE_CHEST_GEN);
		World world = world(BiomeGenBase.field_76772_c);
		Coords c = assertChest(world, generate(world, 0, 40, "DREAD PIRATE CHEST"), TreasureBlocks.dreadPirateChest);
		assertBuried(world, c);
		AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity) world.func_147438_o(c.getX(), c.getY(), c.getZ());
		boolean journal = false;
		for (int i = 0; i < 27; i++) {
			ItemStack stack = te.getProxy().func_70301_a(i);
			// The journal is detected as any stack whose tag has a pages entry.
			journal |= stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("pages");
		}
		assertTrue(journal);
		// with no journals loaded the chest is filled all the same
		List<ItemStack> books = Treasure.pirateBooks;
		// The books list is cleared only around the one fill call and put back right after it, so
		// later tests see it unchanged.
		Treasure.pirateBooks = null;
		// A second chest is placed by hand at y 70 over the first, so its tile entity starts empty
		// and only this fill call puts items into it.
		world.func_147449_b(c.getX(), 70, c.getZ(), TreasureBlocks.dreadPirateChest);
		te = (AbstractTreasureChestTileEntity) world.func_147438_o(c.getX(), 70, c.getZ());
		((AbstractTreasureChestGenerator) Treasure.getWorldGenerators().get(Generators.DREAD_PIRATE_CHEST_GEN.getName())).fillChestWithTreasure(te, new Random(1));
		Treasure.pirateBooks = books;
		int stacks = 0;
		for (int i = 0; i < 27; i++) {
			if (te.getProxy().func_70301_a(i) != null) stacks++;
		}
		assertTrue(stacks > 3);
	}

	@Test
	public void obsidianChestWithItsKeyInAnotherChest() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		enableOnly(Generators.OBSIDIAN_CHEST_GEN);
		// For the first 6 chunks nothing can hold the key, so no obsidian chest may be registered
		// even though it is enabled with a 100 chance.
		assertTrue("no chest to hold the key yet", generate(world, 0, 6, "OBSIDIAN CHEST").isEmpty());
		enableOnly(Generators.PIRATE_CHEST_GEN);
		// Chunks 6 to 25 add pirate chests that can hold the key; the chunk ranges never overlap,
		// so each phase runs on new chunks.
		assertFalse(generate(world, 6, 20, "PIRATE CHEST").isEmpty());
		enableOnly(Generators.OBSIDIAN_CHEST_GEN);
		Coords owner = assertChest(world, generate(world, 26, 40, "OBSIDIAN CHEST"), TreasureBlocks.obsidianChest);
		assertBuried(world, owner);

		// The owner's key cuts are the key of the key-chest registry entry, which links the
		// owner's coords to a holder chest's coords.
		String cuts = ((ObsidianChestTileEntity) world.func_147438_o(owner.getX(), owner.getY(), owner.getZ())).getKeyCuts();
		KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get(cuts);
		assertEquals(owner, pair.getOwnerChestCoords());
		Coords holder = pair.getHolderChestCoords();
		assertEquals("PIRATE CHEST", Treasure.getPoiRegistry().getPlaces().get(holder).getName());
		// The key is expected in slot 0 of the holder, carrying the same cuts in its tag.
		ItemStack key = ((AbstractTreasureChestTileEntity) world.func_147438_o(holder.getX(), holder.getY(), holder.getZ())).getProxy().func_70301_a(0);
		assertSame(TreasureItems.obsidianKey, key.func_77973_b());
		assertEquals(cuts, key.func_77978_p().func_74779_i("keyCuts"));
	}

	@Test
	public void withNoChestOfItsKindsAnObsidianKeyNeverTakesTheSlotOfAnother() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		enableOnly(Generators.WOODEN_CHEST_GEN);
		// Wooden chests are generated first, then obsidian chests over chunks 10 to 69, so any key
		// they get must go into an earlier chest.
		assertFalse(generate(world, 0, 10, "WOODEN CHEST").isEmpty());
		enableOnly(Generators.OBSIDIAN_CHEST_GEN);
		assertFalse(generate(world, 10, 60, "OBSIDIAN CHEST").isEmpty());
		// Each pair is checked by reading the key in its holder's slot 0 and looking its cuts up
		// again; the lookup must return that same pair, so a later key cannot have replaced an
		// earlier one in a shared holder.
		for (KeyChest pair : Treasure.getKeyChestRegistry().getRegistryMap().values()) {
			Coords holder = pair.getHolderChestCoords();
			ItemStack key = ((AbstractTreasureChestTileEntity) world.func_147438_o(holder.getX(), holder.getY(), holder.getZ())).getProxy().func_70301_a(0);
			assertEquals(pair, Treasure.getKeyChestRegistry().getRegistryMap().get(key.func_77978_p().func_74779_i("keyCuts")));
		}
	}

	@Test
	public void forestBuilding() throws Exception {
		enableOnly(Generators.FOREST_BUILDING_GEN);
		World world = world(BiomeGenBase.field_76767_f);
		// Four chunks are enough because buildings and chests are both set to one chunk of spacing
		// and a 100 chance.
		List<PlaceOfInterest> buildings = generate(world, 0, 4, "BUILDING");
		assertFalse(buildings.isEmpty());
		Coords c = buildings.get(0).getCoords();
		assertEquals(64, c.getY());
		// The building's place is at 64 with its proximity tile entity one block below.
		assertTrue(world.func_147438_o(c.getX(), 63, c.getZ()) instanceof PlayerProximityActionTileEntity);
		// its chest stands inside, on the floor, filled
		AbstractTreasureChestTileEntity chest = null;
		for (TileEntity te : world.getTileEntities()) {
			// Any treasure chest within 2 blocks of the place on x and z counts, and the last one
			// found is kept.
			if (te instanceof AbstractTreasureChestTileEntity && Math.abs(te.field_145851_c - c.getX()) <= 2 && Math.abs(te.field_145849_e - c.getZ()) <= 2) {
				chest = (AbstractTreasureChestTileEntity) te;
			}
		}
		assertNotNull(chest);
		assertEquals(65, chest.field_145848_d);
	}

	@Test
	public void aBuildingNeverStandsOnTheChestOfItsChunk() throws Exception {
		enableOnly(Generators.WOODEN_CHEST_GEN, Generators.FOREST_BUILDING_GEN);
		// At a 50 chance some chunks get no chest, so some chunks have a building with no chest of
		// their own.
		GeneralConfig.woodenChestGenProbability = 50;
		World world = world(BiomeGenBase.field_76767_f);
		// countGenerated counts chunks where the all-kinds counter went back to 0, and the
		// zero-chunk generate reads the registry; equal counts mean a building never removed a
		// chest's place.
		assertEquals(countGenerated(world, 0, 40), generate(world, 0, 0, "WOODEN CHEST").size());
		assertFalse(generate(world, 0, 0, "BUILDING").isEmpty());
	}

	@Test
	public void spacingByAllKindsAndByKind() throws Exception {
		enableOnly(Generators.WOODEN_CHEST_GEN);
		World world = world(BiomeGenBase.field_76772_c);
		// a chest once more than minChunksPerChest chunks have passed since the last one
		GeneralConfig.minChunksPerChest = 3;
		List<Integer> chests = new ArrayList<Integer>();
		for (int cx = 0; cx < 60; cx++) {
			Treasure.chestWorldGen.generate(new Random(cx), cx, 0, world, null, null);
			if (Treasure.chestWorldGen.getChunksSinceLastChest() == 0) chests.add(cx);
		}
		assertTrue(chests.size() >= 3);
		for (int i = 1; i < chests.size(); i++) {
			// With a minimum of 3, chests at chunks 0 and 4 are 4 apart and pass; a chest at chunk
			// 3 would fail.
			assertTrue(chests.get(i) - chests.get(i - 1) > 3);
		}
		// and a kind once chunksPer... chunks have passed since its last
		GeneralConfig.minChunksPerChest = 1;
		GeneralConfig.chunksPerWoodenChest = 7;
		chests.clear();
		// Chunks 60 to 119 are new chunks; the kind's counter is read here because the all-kinds
		// counter now resets every time.
		for (int cx = 60; cx < 120; cx++) {
			Treasure.chestWorldGen.generate(new Random(cx), cx, 0, world, null, null);
			if (Treasure.chestWorldGen.getChunksSinceLastWoodenChest() == 0) chests.add(cx);
		}
		assertTrue(chests.size() >= 3);
		for (int i = 1; i < chests.size(); i++) {
			// With chunksPerWoodenChest at 7 the gap must be at least 7, one less than the
			// all-kinds rule above requires for the same number.
			assertTrue(chests.get(i) - chests.get(i - 1) >= 7);
		}
	}

	@Test
	public void chanceAndEnableFlags() throws Exception {
		World world = world(BiomeGenBase.field_76772_c);
		enableOnly(Generators.WOODEN_CHEST_GEN);
		// Each phase runs 12 chunks over its own x range: a 0 chance, then the kind disabled, then
		// both back on, and only the last may register a chest.
		GeneralConfig.woodenChestGenProbability = 0;
		assertTrue(generate(world, 0, 12, "WOODEN CHEST").isEmpty());
		GeneralConfig.woodenChestGenProbability = 100;
		enableOnly();
		assertTrue(generate(world, 12, 12, "WOODEN CHEST").isEmpty());
		enableOnly(Generators.WOODEN_CHEST_GEN);
		assertFalse(generate(world, 24, 12, "WOODEN CHEST").isEmpty());
	}

	@Test
	public void biomeRules() throws Exception {
		// the wooden chest is never above ground in plains, its above-ground black list
		enableOnly(Generators.WOODEN_CHEST_GEN);
		World plains = world(BiomeGenBase.field_76772_c);
		List<PlaceOfInterest> chests = generate(plains, 0, 80, "WOODEN CHEST");
		// More than 5 chests in 80 chunks makes the depth check below apply to more than a single
		// chest.
		assertTrue(chests.size() > 5);
		for (PlaceOfInterest poi : chests) {
			assertTrue(poi.getCoords().getY() < 63);
		}
		// in a forest it may stand on the ground
		Treasure.getPoiRegistry().getPlaces().clear();
		boolean aboveGround = false;
		for (PlaceOfInterest poi : generate(world(BiomeGenBase.field_76767_f), 0, 80, "WOODEN CHEST")) {
			// 64 is the height a chest standing on the ground is given, so finding it there shows
			// the forest allows above-ground chests.
			aboveGround |= poi.getCoords().getY() == 64;
		}
		assertTrue(aboveGround);
		// none of the chests that black-list the ocean come there
		enableOnly(Generators.WOODEN_CHEST_GEN, Generators.IRON_BOUND_CHEST_GEN, Generators.PIRATE_CHEST_GEN, Generators.DREAD_PIRATE_CHEST_GEN);
		Treasure.getPoiRegistry().getPlaces().clear();
		// An empty name matches no place, so the result is ignored and the registry is checked
		// directly for any place at all.
		generate(world(BiomeGenBase.field_76771_b), 0, 30, "");
		assertTrue(Treasure.getPoiRegistry().getPlaces().isEmpty());
		// forest buildings only where their white list says
		enableOnly(Generators.FOREST_BUILDING_GEN);
		// The plains world is reused, but at chunks 30 to 39, which have not been generated
		// before.
		assertTrue(generate(plains, 30, 10, "BUILDING").isEmpty());
	}

	@Test
	public void chamberSpawnersFollowTheConfig() throws Exception {
		enableOnly(Generators.PIRATE_CHEST_GEN);
		GeneralConfig.enableChamberSpawners = false;
		World world = world(BiomeGenBase.field_76772_c);
		generate(world, 0, 40, "");
		// With spawners off, the world must count no spawner tile entity and must have had
		// cobblestone placed by the generator.
		assertTrue(countSpawners(world) == 0 && world.changedBlockCounts().containsKey("minecraft:cobblestone"));
		GeneralConfig.enableChamberSpawners = true;
		// A fresh world, so the spawners counted next come only from the run with the flag on.
		world = world(BiomeGenBase.field_76772_c);
		generate(world, 0, 40, "");
		assertTrue(countSpawners(world) > 0);
	}

	private static int countSpawners(World world) {
		int n = 0;
		for (TileEntity te : world.getTileEntities()) {
			if (te instanceof TileEntityMobSpawner) n++;
		}
		return n;
	}

	@Test
	public void countersSurviveASaveAndLoad() throws Exception {
		enableOnly(Generators.WOODEN_CHEST_GEN, Generators.PIRATE_CHEST_GEN);
		// The save folder is kept so the same save can be loaded again below.
		File saveDir = folder.newFolder();
		World world = launcher.loadWorld(1, Collections.singletonList(BiomeGenBase.field_76772_c), 1, saveDir);
		generate(world, 0, 11, "");
		ChestWorldGen gen = Treasure.chestWorldGen;
		// Counters are read before saving; the building counter is included though buildings are
		// disabled.
		int[] saved = {gen.getChunksSinceLastChest(), gen.getChunksSinceLastWoodenChest(), gen.getChunksSinceLastPirateChest(), gen.getChunksSinceLastIronChest(), gen.getChunksSinceLastBuilding()};
		world.saveData();
		// reset() zeroes every counter in memory, so the values checked after loading can only
		// come from the saved data.
		reset();
		assertEquals(0, gen.getChunksSinceLastIronChest());
		launcher.loadWorld(1, Collections.singletonList(BiomeGenBase.field_76772_c), 1, saveDir);
		assertEquals(saved[0], gen.getChunksSinceLastChest());
		assertEquals(saved[1], gen.getChunksSinceLastWoodenChest());
		assertEquals(saved[2], gen.getChunksSinceLastPirateChest());
		// The iron chest kind is disabled, so its counter only rose: one step for each of the 11
		// chunks, 0 to 11.
		assertEquals(11, saved[3]);
		assertEquals(saved[3], gen.getChunksSinceLastIronChest());
		assertEquals(saved[4], gen.getChunksSinceLastBuilding());
	}
}
