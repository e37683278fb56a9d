package com.bradatix.treasure.worldgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.mod.Coords;
import com.bradatix.plans.Spawner;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.worldgen.labyrinth.CaveGenerator;
import com.bradatix.treasure.worldgen.labyrinth.ILabyrinthBuilder;

import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * A cave and a dungeon labyrinth built through the started mod's LabyrinthWorldGen from the plans
 * under run/mods/sgs_treasure/plans/labyrinth.
 */
public class LabyrinthWorldGenTest {
	/**
	 * Each test gets its own game folder and config and starts the mod anew.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Starts the mod with a labyrinth due in every chunk, only the given type enabled, two levels at
	 * most and locked wooden chests in the treasure room, then runs LabyrinthWorldGen over the
	 * chunks until a two-level labyrinth is registered; returns its builder.
	 */
	private ILabyrinthBuilder generate(String type, String other, World[] world) throws Exception {
		File gameDir = folder.getRoot();
		// The other type is disabled. Two levels, two sections and passages of 4 keep the
		// labyrinth small, and all four chest sets hold only the locked wooden chest, so the
		// treasure room's chest kind is known.
		StringBuilder text = new StringBuilder("\"03-world-gen\" {\n I:minChunksPerLabyrinth=1\n}\n\"15-labyrinth-gen\" {\n");
		text.append(" B:enable" + other + "Labyrinth=false\n I:chunksPer" + type + "Labyrinth=1\n I:max" + type + "Levels=2\n");
		text.append(" I:max" + type + "SectionsPerLevel=2\n I:max" + type + "PassageLength=4\n");
		for (int set = 1; set <= 4; set++) {
			text.append(" S:" + type.toLowerCase() + "LabyrinthChestSet" + set + " <\n  locked_wooden_chest\n >\n");
		}
		File config = new File(gameDir, "config/sgs_treasure/general.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
		// The mod is started only after the config file is written.
		new Launcher(Side.SERVER, gameDir).start(Treasure.class.getName());
		// the registry is static: a start in the same JVM keeps the places the last test registered
		Treasure.getPoiRegistry().getPlaces().clear();

		String name = (type.equals("Cave") ? Generators.CAVE_LABYRINTH_GEN : Generators.DUNGEON_LABYRINTH_GEN).getName();
		ILabyrinthBuilder builder = ((CaveGenerator) Treasure.getWorldGenerators().get(name)).getBuilder();
		world[0] = new Launcher(Side.SERVER, gameDir).loadWorld(1, Arrays.asList(BiomeGenBase.field_76772_c), 8, null);
		// The loop runs at most 64 chunks laid out 8 by 8. It stops once the builder has two
		// levels and the registry holds its start, so the builder returned is the one that built
		// that labyrinth.
		for (int chunk = 0; chunk < 64 && !(builder.getLevels() == 2 && Treasure.getPoiRegistry().getPlaces().containsKey(builder.getStartCoords())); chunk++) {
			Treasure.labyrinthWorldGen.generate(new Random(chunk), chunk % 8, chunk / 8, world[0], null, null);
		}
		return builder;
	}

	/**
	 * The labyrinth is registered under its type with the discovered-place block above its start,
	 * its treasure room lies on its second level with a filled locked wooden chest, and its spawner
	 * is a one-time spawner of the configured mobs.
	 */
	private void assertBuilt(World world, ILabyrinthBuilder builder, String type, String mob) {
		Coords start = builder.getStartCoords();
		PlaceOfInterest place = Treasure.getPoiRegistry().getPlaces().get(start);
		// The place is looked up by the builder's start coordinates.
		assertEquals(PoiType.LABYRINTH.getName(), place.getCategory());
		assertEquals(type, place.getName());
		assertEquals(TreasureBlocks.discoveredPoiProximityActionBlock, world.func_147439_a(start.getX(), start.getY() + 1, start.getZ()));

		assertEquals(2, builder.getLevels());
		assertEquals(1, builder.getChests().size());
		Coords chest = builder.getChests().get(0).getCoords();
		// the first level's floor lies 6 under the gateway's top, the second under it
		assertTrue(chest.getY() < start.getY() - 6);
		assertEquals(TreasureBlocks.lockedWoodenChest, world.func_147439_a(chest.getX(), chest.getY(), chest.getZ()));
		AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity) world.func_147438_o(chest.getX(), chest.getY(), chest.getZ());
		int stacks = 0;
		// Slots are counted up to the proxy's own size rather than a fixed 27.
		for (int slot = 0; slot < te.getProxy().func_70302_i_(); slot++) {
			if (te.getProxy().func_70301_a(slot) != null) stacks++;
		}
		assertTrue(stacks > 0);

		assertEquals(1, builder.getSpawners().size());
		Spawner spawner = builder.getSpawners().get(0);
		Coords c = spawner.getCoords();
		assertEquals(TreasureBlocks.oneTimeSpawnerBlock, world.func_147439_a(c.getX(), c.getY(), c.getZ()));
		NBTTagCompound nbt = new NBTTagCompound();
		world.func_147438_o(c.getX(), c.getY(), c.getZ()).func_145841_b(nbt);
		// List tag type 8 holds strings, and its first entry must be the configured mob.
		assertEquals(mob, nbt.func_150295_c("spawns", 8).func_150307_f(0));
	}

	@Test
	public void caveLabyrinth() throws Exception {
		World[] world = new World[1];
		ILabyrinthBuilder builder = generate("Cave", "Dungeon", world);
		assertBuilt(world[0], builder, "cave", "Zombie");
	}

	@Test
	public void dungeonLabyrinth() throws Exception {
		World[] world = new World[1];
		ILabyrinthBuilder builder = generate("Dungeon", "Cave", world);
		assertBuilt(world[0], builder, "dungeon", "Zombie");
	}
}
