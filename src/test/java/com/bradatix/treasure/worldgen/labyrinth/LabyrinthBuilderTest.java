package com.bradatix.treasure.worldgen.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;
import com.bradatix.plans.Connector;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.LabyrinthConfig;
import com.bradatix.treasure.worldgen.LabyrinthRoom;
import com.bradatix.treasure.worldgen.LabyrinthSize;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The labyrinth builder's rules on the cave plans under run/: pieces joined at their connectors
 * and turned to the direction of travel, levelers down to the next level, and its failure results.
 */
public class LabyrinthBuilderTest {
	/**
	 * A relative path: File resolves it against the working directory, which must hold the cave
	 * plans for every test here.
	 */
	private static final String PATH = "mods/sgs_treasure/plans/labyrinth/cave/";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Map<String, List<Plans>> plansMap = new HashMap<String, List<Plans>>();
	private LabyrinthBuilder builder;
	/**
	 * Every column gives the same biome, whatever its x and z.
	 */
	private World world = new World(1, (x, z) -> BiomeGenBase.field_76772_c, null);
	/**
	 * Seeded, so the builder's random choices, and the coordinates asserted from them, are the
	 * same on every run.
	 */
	private Random random = new Random(1);

	@Before
	public void setUp() throws Exception {
		// the vanilla blocks, registered as the host starts
		GameData.getBlockRegistry();
		for (String dir : new String[] {"gateway/small/", "passage/small/", "room/junction/small/", "room/treasure/small/",
				"room/leveler/top/small/", "room/leveler/middle/small/", "room/leveler/bottom/small/"}) {
			// Only the first file listed is loaded. File.listFiles gives no set order, and it
			// gives null where the folder does not exist.
			File file = new File(PATH + dir).listFiles()[0];
			plansMap.put(PATH + dir, Arrays.asList((Plans) new ConnectorPlansProcessor().load(file.getPath(), ConnectorPlans.class)));
		}
		// The rule makes a new temporary folder for each test, so each test starts from a fresh
		// config file.
		LabyrinthConfig.initialize(new File(folder.getRoot(), "labyrinth.cfg"));
		// Min and max are both 3, so every passage is exactly three slices long; the passage
		// assertions count on this.
		LabyrinthConfig.builderConfig.setMinPassageLength(3);
		LabyrinthConfig.builderConfig.setMaxPassageLength(3);
		builder = new LabyrinthBuilder(LabyrinthConfig.builderConfig, new ConnectorPlansProcessor(), plansMap, PATH, Direction.SOUTH);
		builder.setLogger(Treasure.logger);
		builder.setLevels(1);
	}

	/**
	 * Moves n blocks on the level: east is +x, south +z, west -x, north -z, and up or down leave
	 * the coordinates as they are. For example, (100, 40, 100) moved north by 4 gives (100, 40,
	 * 96).
	 */
	private static Coords step(Coords coords, Direction direction, int n) {
		int dx = direction == Direction.EAST ? n : direction == Direction.WEST ? -n : 0;
		int dz = direction == Direction.SOUTH ? n : direction == Direction.NORTH ? -n : 0;
		return new Coords(coords.getX() + dx, coords.getY(), coords.getZ() + dz);
	}

	@Test
	public void piecesJoinAtTheirConnectorsTurnedToTheDirectionOfTravel() {
		for (Direction direction : Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			// Clears what the previous direction collected, so the connector count and get(0) look
			// at this pass only.
			builder.reset();
			builder.setLevels(1);
			Coords at = new Coords(100, 40, 100);
			// the junction room's back door lands on the connector, its front door 4 further on
			assertEquals(LabyrinthBuilderResult.SUCCESS, builder.buildRoom(world, random, new Connector(direction, new Coords(at)), direction, LabyrinthRoom.JUNCTION, LabyrinthSize.SMALL));
			assertSame(Blocks.field_150350_a, world.func_147439_a(at.getX(), at.getY(), at.getZ()));
			// One block across the direction of travel from the door: east when going north or
			// south, else south. The room must not open it.
			Coords side = step(at, direction == Direction.NORTH || direction == Direction.SOUTH ? Direction.EAST : Direction.SOUTH, 1);
			assertSame(Blocks.field_150348_b, world.func_147439_a(side.getX(), side.getY(), side.getZ()));
			// Going north from (100, 40, 100), the front connector is at (100, 40, 96).
			assertEquals(step(at, direction, 4), builder.getConnectors().get(direction.getName()).get(0).getCoords());
			// every connector but the one facing back is collected
			assertEquals(3, builder.getConnectors().size());

			// the treasure room, entered from one side only, turns with its chest 3 on from its door
			Coords door = new Coords(150, 40, 150);
			assertEquals(LabyrinthBuilderResult.SUCCESS, builder.buildTreasureRoom(world, random, new Connector(direction, new Coords(door)), direction, LabyrinthSize.SMALL));
			assertSame(Blocks.field_150350_a, world.func_147439_a(door.getX(), door.getY(), door.getZ()));
			// Going south from (150, 40, 150), the chest is at (150, 40, 153).
			Coords chest = step(door, direction, 3);
			assertEquals(chest, builder.getChests().get(0).getCoords());
			assertSame(Blocks.field_150486_ae, world.func_147439_a(chest.getX(), chest.getY(), chest.getZ()));

			// a passage of three slices runs on from a connector; its end connector is on its last slice
			Coords start = new Coords(200, 40, 200);
			// A fresh map, so the passage's end connector is looked up apart from those the
			// builder keeps.
			ListMultimap<String, Connector> end = ArrayListMultimap.create();
			assertEquals(LabyrinthBuilderResult.SUCCESS, builder.buildPassage(world, random, new Connector(direction, new Coords(start)), direction, 0, 0, LabyrinthSize.SMALL, end));
			// The slices lie at offsets 0, 1 and 2, so going south from (200, 40, 200) the end
			// connector is at (200, 40, 202).
			assertEquals(step(start, direction, 2), end.get(direction.getName()).get(0).getCoords());
			for (int i = 0; i < 3; i++) {
				Coords c = step(start, direction, i);
				assertSame(Blocks.field_150350_a, world.func_147439_a(c.getX(), c.getY(), c.getZ()));
			}
		}

		// the next connector: of the direction asked for, else any cardinal one, taken out of the map once
		// chosen, and none when there is none
		ListMultimap<String, Connector> connectors = ArrayListMultimap.create();
		Connector east = new Connector(Direction.EAST, new Coords(1, 2, 3));
		connectors.put(Direction.EAST.getName(), east);
		connectors.put(Direction.UP.getName(), new Connector(Direction.UP, new Coords(1, 9, 3)));
		// North is asked for, but east is the only cardinal connector. The up connector is never
		// taken.
		assertSame(east, builder.nextCardinalConnector(connectors, Direction.NORTH, random));
		// Put back, because choosing it took it out of the map.
		connectors.put(Direction.EAST.getName(), east);
		assertSame(east, builder.nextCardinalConnector(connectors, Direction.EAST, random));
		assertFalse(connectors.containsKey(Direction.EAST.getName()));
		// Only the up connector is left, and it is not cardinal, so none is found.
		assertNull(builder.nextCardinalConnector(connectors, Direction.EAST, random));
	}

	@Test
	public void aLevelerDescendsBelowTheLevelsLowestPointToTheNextLevel() {
		builder.setLevels(2);
		// Level 0 is made to reach down to 30, so the leveler must end below that. The builder
		// writes level 1's value.
		builder.getLowestPointPerLevel()[0] = 30;
		// the top's floor is at 40, under the connector
		LabyrinthBuilderResult result = builder.buildLeveler(world, random, new Connector(Direction.SOUTH, new Coords(100, 41, 100)), Direction.SOUTH, LabyrinthSize.SMALL);
		assertEquals(LabyrinthBuilderResult.SUCCESS, result);
		int nextFloor = builder.getLowestPointPerLevel()[1];
		assertTrue(nextFloor < 30);
		// one laddered shaft from the top's floor to the bottom's ceiling
		for (int y = nextFloor + 4; y <= 40; y++) {
			// Two blocks south of the connector at (100, 100), over the whole shaft height.
			assertSame(Blocks.field_150468_ap, world.func_147439_a(100, y, 102));
		}
		// the next level goes on from the bottom's doors: all but the one facing back
		assertFalse(builder.getConnectors().containsKey(Direction.NORTH.getName()));
		for (Direction direction : Arrays.asList(Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			// One above the new floor, as the top's connector at 41 sat one above its floor at 40.
			assertEquals(nextFloor + 1, builder.getConnectors().get(direction.getName()).get(0).getCoords().getY());
		}

		// a whole labyrinth of two levels: its treasure room lies on the second
		builder.reset();
		builder.setLevels(2);
		// One section per level keeps the whole build small.
		builder.setSectionsPerLevel(1);
		assertTrue(builder.build(world, random, new Coords(300, 64, 300), Direction.EAST));
		// One east, one south and one down from the point given: (300, 64, 300) gives (301, 63,
		// 301).
		assertEquals(new Coords(301, 63, 301), builder.getStartCoords());
		assertTrue(builder.getChests().get(0).getCoords().getY() < 57);
		assertEquals(1, builder.getSpawners().size());
	}

	@Test
	public void aLevelerGoesOnDownPastAMiddleSectionWithoutSupport() {
		builder.setLevels(2);
		builder.getLowestPointPerLevel()[0] = 30;
		builder.setBaseSupportCheckEnabled(true);
		builder.setBaseSupportHeight(2);
		// a cave right under the first middle section, whose floor is at 37 below the top's at 40
		for (int x = 99; x <= 101; x++) for (int y = 35; y <= 36; y++) for (int z = 101; z <= 103; z++) {
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
		}
		LabyrinthBuilderResult result = builder.buildLeveler(world, random, new Connector(Direction.SOUTH, new Coords(100, 41, 100)), Direction.SOUTH, LabyrinthSize.SMALL);
		assertEquals(LabyrinthBuilderResult.SUCCESS, result);
		// that section is skipped, the shaft goes on below it down to the next level
		assertSame(Blocks.field_150348_b, world.func_147439_a(100, 38, 102));
		assertSame(Blocks.field_150468_ap, world.func_147439_a(100, 36, 102));
		assertTrue(builder.getLowestPointPerLevel()[1] < 30);
	}

	@Test
	public void failureResults() {
		// a piece under the lowest spawn height, or over the highest
		assertEquals(LabyrinthBuilderResult.FAIL_BREAK, builder.buildRoom(world, random, new Connector(Direction.SOUTH, new Coords(100, 6, 100)), Direction.SOUTH, LabyrinthRoom.TREASURE, LabyrinthSize.SMALL));
		assertEquals(LabyrinthBuilderResult.FAIL_BREAK, builder.buildPassage(world, random, new Connector(Direction.SOUTH, new Coords(100, 197, 100)), Direction.SOUTH, 0, 0, LabyrinthSize.SMALL, ArrayListMultimap.<String, Connector>create()));
		// a room without support is skipped, but its connectors are kept for the build to go on
		builder.setBaseSupportCheckEnabled(true);
		builder.setBaseSupportHeight(2);
		// Nothing is placed at this height, so the junction room finds no support under it.
		assertEquals(LabyrinthBuilderResult.FAIL_CONTINUE, builder.buildRoom(world, random, new Connector(Direction.SOUTH, new Coords(100, 121, 100)), Direction.SOUTH, LabyrinthRoom.JUNCTION, LabyrinthSize.SMALL));
		assertSame(Blocks.field_150350_a, world.func_147439_a(100, 120, 100));
		assertEquals(3, builder.getConnectors().size());
		// plans missing under the key
		plansMap.remove(PATH + "room/junction/small/");
		assertEquals(LabyrinthBuilderResult.FAIL_BREAK, builder.buildRoom(world, random, new Connector(Direction.SOUTH, new Coords(100, 40, 100)), Direction.SOUTH, LabyrinthRoom.JUNCTION, LabyrinthSize.SMALL));
		// a leveler without middle plans, when the level is deeper than its top
		plansMap.remove(PATH + "room/leveler/middle/small/");
		// Support is not checked, so the leveler fails on the missing middle plans and not on
		// support.
		builder.setBaseSupportCheckEnabled(false);
		builder.setLevels(2);
		assertEquals(LabyrinthBuilderResult.FAIL_EXCEPTION, builder.buildLeveler(world, random, new Connector(Direction.SOUTH, new Coords(100, 81, 100)), Direction.SOUTH, LabyrinthSize.SMALL));
		// no gateway plans: no labyrinth
		plansMap.remove(PATH + "gateway/small/");
		builder.reset();
		builder.setLevels(1);
		assertFalse(builder.build(world, random, new Coords(300, 64, 300), Direction.SOUTH));
	}
}
