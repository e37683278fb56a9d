/*
 * Loads a small room from a plans JSON resource and checks the plans processor from reading
 * through quarter-turn rotation to block-for-block construction in a test world. The construction
 * checks cover chests, spawners and the rules for air, water, lava, plants, support, probability
 * and world conditions. One-column plans built in code let each rule be checked alone, with layer
 * index plus build y giving each block's height. JUnit makes a new instance per test, so each test
 * gets a fresh world and builds at its own coordinates.
 */
package com.bradatix.plans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import com.bradatix.mod.Coords;
import com.bradatix.plans.exception.ConstructionFailedException;
import com.bradatix.plans.rotate.Rotate;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class PlansProcessorTest {
	/** the host fills its block and item registries at start */
	private static final Block CHEST = Blocks.field_150486_ae;
	private static final Item DIAMOND = Items.field_151045_i;
	/**
	 * Seed 1, and the lambda gives the same biome for every column.
	 */
	private final World world = new World(1, (x, z) -> BiomeGenBase.field_76772_c, null);

	private static ConnectorPlans loadRoom() throws Exception {
		// Resolves the resource to a file path, since load takes a path.
		String path = new File(PlansProcessorTest.class.getResource("/plans/room.json").toURI()).getPath();
		return (ConnectorPlans) new ConnectorPlansProcessor().load(path, ConnectorPlans.class);
	}

	private void assertBlock(Block block, int meta, int x, int y, int z) {
		// assertSame compares block instances, so the expected blocks must be the registry's own
		// objects.
		assertSame("block at " + x + " " + y + " " + z, block, world.func_147439_a(x, y, z));
		assertEquals("meta at " + x + " " + y + " " + z, meta, world.func_72805_g(x, y, z));
	}

	@Test
	public void loadReadsPlansJson() throws Exception {
		ConnectorPlans plans = loadRoom();
		assertEquals(2, plans.getHeight());
		assertEquals(2, plans.getDepth());
		assertEquals(3, plans.getWidth());
		// An offset of -1 puts layer 0 one block below the build y; the construct test finds it at
		// y 69 when building at 70.
		assertEquals(-1, plans.getVerticalOffset());
		assertEquals("oak_stairs", plans.getRules().get((short) 2).getBlockName());
		assertEquals(52, plans.getRules().get((short) 5).getBlockId());
		assertEquals(Arrays.asList("Zombie"), plans.getRules().get((short) 5).getSpawns());
		// The block map is indexed [y][z][x], so this is layer 1, row 0, column 1: the chest's
		// rule.
		assertEquals(4, plans.getBlockMap()[1][0][1]);
		assertEquals(264, plans.getInventories().get(0).getItems().get(0).getId());
		assertEquals(new Coords(1, 1, 0), plans.getTreasureChests().get(0).getCoords());
		assertEquals(new Coords(0, 1, 1), plans.getSpawners().get(0).getCoords());
		assertEquals(new Coords(2, 1, 0), plans.getNorthConnectorCoords());
		// A missing file gives null rather than an exception.
		assertNull(new PlansProcessor().load("no-such-plans.json", Plans.class));
	}

	@Test
	public void rotateTurnsMapMetadataAndCoordsAndLeavesTheOriginal() throws Exception {
		ConnectorPlansProcessor processor = new ConnectorPlansProcessor();
		ConnectorPlans original = loadRoom();
		ConnectorPlans turned = (ConnectorPlans) processor.rotateMap(new ConnectorPlans(original), Rotate.ROTATE_90);

		// A quarter turn swaps the sides: 3 wide by 2 deep becomes 2 wide by 3 deep.
		assertEquals(2, turned.getWidth());
		assertEquals(3, turned.getDepth());
		// The original layer 1 rows are {2,4,0} and {5,0,3}. New row z is original column z, read
		// from the back row to the front, so row 0 is {5,2}.
		assertArrayEquals(new short[][] { { 5, 2 }, { 0, 4 }, { 3, 0 } }, turned.getBlockMap()[1]);
		assertEquals(2, turned.getRules().get((short) 2).getMetaId()); // stairs east -> south
		assertEquals(3, turned.getRules().get((short) 3).getMetaId()); // torch east -> south
		assertEquals(5, turned.getRules().get((short) 4).getMetaId()); // chest north -> east
		assertEquals(new Coords(1, 1, 1), turned.getTreasureChestCoords());
		assertEquals(new Coords(1, 1, 1), turned.getTreasureChests().get(0).getCoords());
		assertEquals(new Coords(0, 1, 0), turned.getSpawners().get(0).getCoords());
		// The north connector at (2,1,0) turns to (1,1,2) and becomes the east connector, so north
		// is left empty.
		assertEquals(new Coords(0, 1, 2), turned.getTopConnectorCoords());
		assertEquals(new Coords(1, 1, 2), turned.getEastConnectorCoords());
		assertNull(turned.getNorthConnectorCoords());

		// the cached original, whose arrays and rules a copy shares, is untouched
		ConnectorPlans fresh = loadRoom();
		assertTrue(Arrays.deepEquals(fresh.getBlockMap(), original.getBlockMap()));
		assertEquals(0, original.getRules().get((short) 2).getMetaId());
		assertEquals(new Coords(1, 1, 0), original.getTreasureChestCoords());

		// 90 then 270 is no turn; 90 twice is 180
		assertSamePlans(original, (ConnectorPlans) processor.rotateMap(turned, Rotate.ROTATE_270));
		assertSamePlans((ConnectorPlans) processor.rotateMap(original, Rotate.ROTATE_180), (ConnectorPlans) processor.rotateMap(turned, Rotate.ROTATE_90));

		// the turned plans build with the chest and spawner where their coords say
		processor.construct(world, 0, 70, 0, turned);
		// Offset -1 puts layer 1 at build y 70. The chest at turned (1,1,1) has meta 5, and slot 5
		// holds its stack of 3.
		assertBlock(CHEST, 5, 1, 70, 1);
		assertEquals(3, ((TileEntityChest) world.func_147438_o(1, 70, 1)).func_70301_a(5).field_77994_a);
		// The spawner sits at turned (0,1,0), and the torch, whose rule meta became 3, sits at x
		// 0, z 2.
		assertBlock(Blocks.field_150474_ac, 0, 0, 70, 0);
		assertBlock(Blocks.field_150478_aa, 3, 0, 70, 2);
	}

	/**
	 * Compares width, the whole block map (which fixes depth and height too), the rule metas, the
	 * chest, the first spawner and all five connectors.
	 */
	private static void assertSamePlans(ConnectorPlans expected, ConnectorPlans actual) {
		assertEquals(expected.getWidth(), actual.getWidth());
		assertTrue(Arrays.deepEquals(expected.getBlockMap(), actual.getBlockMap()));
		// The room's block map uses rule ids 0 to 5, so every one of its rules is compared.
		for (short id = 0; id < 6; id++) {
			assertEquals(expected.getRules().get(id).getMetaId(), actual.getRules().get(id).getMetaId());
		}
		assertEquals(expected.getTreasureChestCoords(), actual.getTreasureChestCoords());
		assertEquals(expected.getSpawners().get(0).getCoords(), actual.getSpawners().get(0).getCoords());
		assertEquals(expected.getTopConnectorCoords(), actual.getTopConnectorCoords());
		assertEquals(expected.getNorthConnectorCoords(), actual.getNorthConnectorCoords());
		assertEquals(expected.getSouthConnectorCoords(), actual.getSouthConnectorCoords());
		assertEquals(expected.getEastConnectorCoords(), actual.getEastConnectorCoords());
		assertEquals(expected.getWestConnectorCoords(), actual.getWestConnectorCoords());
	}

	@Test
	public void constructBuildsPlansBlockForBlock() throws Exception {
		ConnectorPlans plans = loadRoom();
		PlansProcessor processor = new PlansProcessor();
		// Building at (10,70,10) puts layer 0 at y 69 and layer 1 at y 70, with x running 10 to 12
		// and z 10 to 11.
		processor.construct(world, 10, 70, 10, plans);
		for (int x = 10; x < 13; x++) {
			assertBlock(Blocks.field_150348_b, 0, x, 69, 10);
			assertBlock(Blocks.field_150348_b, 0, x, 69, 11);
		}
		assertBlock(Blocks.field_150476_ad, 0, 10, 70, 10);
		// Unturned, the chest keeps its rule's meta 2, not the 5 it gets after a quarter turn.
		assertBlock(CHEST, 2, 11, 70, 10);
		assertBlock(Blocks.field_150350_a, 0, 12, 70, 10);
		assertBlock(Blocks.field_150474_ac, 0, 10, 70, 11);
		assertBlock(Blocks.field_150350_a, 0, 11, 70, 11);
		assertBlock(Blocks.field_150478_aa, 1, 12, 70, 11);
		// y 71 is above both layers of the plans.
		assertBlock(Blocks.field_150350_a, 0, 10, 71, 10);
		// Inventory items go to their own slot: slot 5 holds the stack of 3 diamonds.
		ItemStack stack = ((TileEntityChest) world.func_147438_o(11, 70, 10)).func_70301_a(5);
		assertSame(DIAMOND, stack.func_77973_b());
		assertEquals(3, stack.field_77994_a);
		// The spawner takes its mob from the rule's spawns list.
		assertEquals("Zombie", ((TileEntityMobSpawner) world.func_147438_o(10, 70, 11)).func_145881_a().func_98276_e());

		// with spawners disabled the spawner's place is left empty
		processor.setEnableSpawners(false);
		processor.construct(world, 20, 70, 20, plans);
		assertBlock(Blocks.field_150350_a, 0, 20, 70, 21);
		// Disabling spawners affects only the spawner; the chest at the same relative spot still
		// builds.
		assertBlock(CHEST, 2, 21, 70, 20);
	}

	/** plain plans of one column: map[y] = rule id */
	private static Plans column(PlansBlockRule... rules) {
		// Height is the number of rules; depth and width are 1.
		Plans plans = new Plans(rules.length, 1, 1);
		short[][][] map = new short[rules.length][1][1];
		for (short y = 0; y < rules.length; y++) {
			// Each rule's id becomes its layer index, so map entry y points at rule y.
			rules[y].setRuleId(y);
			plans.getRules().put(y, rules[y]);
			map[y][0][0] = y;
		}
		plans.setBlockMap(map);
		return plans;
	}

	private static PlansBlockRule rule(String name) {
		return new PlansBlockRule((short) 0, name, (byte) 0);
	}

	@Test
	public void rotateKeepsDownwardPillarsAndStandingTorches() {
		// The furnace with meta 1 and the torch with meta 5 must keep these values under 90, 180
		// and 270 degrees alike.
		PlansBlockRule down = rule("furnace");
		down.setMetaId((byte) 1);
		PlansBlockRule standing = rule("torch");
		standing.setMetaId((byte) 5);
		Plans plans = column(down, standing);
		for (Rotate rotate : new Rotate[] { Rotate.ROTATE_90, Rotate.ROTATE_180, Rotate.ROTATE_270 }) {
			// Each turn starts from the same unturned plans.
			Plans turned = new PlansProcessor().rotateMap(plans, rotate);
			assertEquals(1, turned.getRules().get((short) 0).getMetaId());
			assertEquals(5, turned.getRules().get((short) 1).getMetaId());
		}
	}

	@Test
	public void constructFillsTheChestOfPlansMadeWithDimensions() throws Exception {
		PlansBlockRule chest = rule("chest");
		// Inventory id 0 links the chest rule to the inventory put under key 0 below.
		chest.setInventoryId(0);
		Plans plans = column(chest);
		Inventory inventory = new Inventory();
		InventoryItem diamond = new InventoryItem();
		diamond.setId((short) 264);
		diamond.setCount((byte) 1);
		inventory.getItems().add(diamond);
		plans.getInventories().put(0, inventory);
		// Plans made from dimensions, not loaded from JSON, still get their chest filled, and the
		// diamond lands in slot 0, the slot left unset.
		new PlansProcessor().construct(world, 0, 120, 0, plans);
		assertSame(DIAMOND, ((TileEntityChest) world.func_147438_o(0, 120, 0)).func_70301_a(0).func_77973_b());
	}

	@Test
	public void constructKeepsOrReplacesAirWaterLavaAndPlantsAsThePlansSay() throws Exception {
		PlansProcessor processor = new PlansProcessor();
		// Layers 0 to 5 sit at y 80 to 85: air, gold block and null block over the stone, then
		// three airs facing the water, lava and plant.
		Plans plans = column(rule("air"), rule("gold_block"), rule("null_block"), rule("air"), rule("air"), rule("air"));
		plans.getSubstituteWithAirByName().add("gold_block");
		plans.setPreserveWorldWater(true);
		plans.setPreserveWorldLava(true);
		plans.setPreserveWorldPlants(true);
		// Columns x 0, 1 and 2 each get stone at y 80 to 82 and water, lava and a plant at 83 to
		// 85, so all three builds start from the same world.
		for (int x = 0; x < 3; x++) {
			for (int y = 80; y < 83; y++) {
				world.func_147449_b(x, y, 0, Blocks.field_150348_b);
			}
			world.func_147449_b(x, 83, 0, Blocks.field_150355_j);
			world.func_147449_b(x, 84, 0, Blocks.field_150353_l);
			world.func_147449_b(x, 85, 0, Blocks.field_150329_H);
		}
		// Column 0 builds with every preserve flag on; column 1 with water, lava and plants off;
		// column 2 also with plans air off. Each change is made on the same plans between builds.
		processor.construct(world, 0, 80, 0, plans);
		plans.setPreserveWorldWater(false);
		plans.setPreserveWorldLava(false);
		plans.setPreserveWorldPlants(false);
		processor.construct(world, 1, 80, 0, plans);
		// Plans air is preserved unless turned off, which is why columns 0 and 1 lose their stone
		// at y 80.
		plans.setPreservePlansAir(false);
		processor.construct(world, 2, 80, 0, plans);

		// plans air and a substitute for air replace the world; a null block leaves it
		assertBlock(Blocks.field_150350_a, 0, 0, 80, 0);
		assertBlock(Blocks.field_150350_a, 0, 0, 81, 0);
		assertBlock(Blocks.field_150348_b, 0, 0, 82, 0);
		// the world's water, lava and plants stay where preserved, and go where not
		assertBlock(Blocks.field_150355_j, 0, 0, 83, 0);
		assertBlock(Blocks.field_150353_l, 0, 0, 84, 0);
		assertBlock(Blocks.field_150329_H, 0, 0, 85, 0);
		for (int y = 83; y < 86; y++) {
			assertBlock(Blocks.field_150350_a, 0, 1, y, 0);
		}
		// plans air that is not preserved leaves the world; a substitute is still air
		assertBlock(Blocks.field_150348_b, 0, 2, 80, 0);
		assertBlock(Blocks.field_150350_a, 0, 2, 81, 0);
	}

	@Test
	public void constructPlacesPostProcessBlocksLastAndOnlyOnSupport() throws Exception {
		PlansProcessor processor = new PlansProcessor();
		PlansBlockRule torch = rule("torch");
		// With support required, the torch builds only if a block is present beneath it when its
		// turn comes.
		torch.setRequiresSupport(true);
		Plans plans = column(rule("stone"), torch);
		processor.construct(world, 0, 100, 0, plans);
		// Built in layer order, the stone at y 100 is in place before the torch at 101, so the
		// torch stands.
		assertBlock(Blocks.field_150478_aa, 0, 0, 101, 0);

		// the stone comes after the torch, which then has no support
		plans.getPostProcessBlocks().add("stone");
		processor.construct(world, 1, 100, 0, plans);
		// The stone still goes in, after the main pass; only the torch that depended on it is
		// lost.
		assertBlock(Blocks.field_150348_b, 0, 1, 100, 0);
		assertBlock(Blocks.field_150350_a, 0, 1, 101, 0);
	}

	@Test
	public void constructAppliesProbabilityAndWorldBlockConditions() throws Exception {
		PlansProcessor processor = new PlansProcessor();
		PlansBlockRule never = rule("stone");
		// A probability of 0 never places the rule's block, so with no substitute the spot stays
		// air.
		never.setProbability(0);
		PlansBlockRule substituted = rule("stone");
		substituted.setProbability(0);
		// The same 0 chance with the substitute enabled places glass instead.
		substituted.setUseProbabilitySub(true);
		substituted.setProbabilitySubName("glass");
		PlansBlockRule always = rule("planks");
		// A rule with no probability set builds every time, here planks with meta 2.
		always.setMetaId((byte) 2);
		PlansBlockRule onDirt = rule("cobblestone");
		onDirt.setUseWorldBlockCondition(true);
		// The cobblestone replaces only a world block named dirt: the dirt at x 0, y 93 gives way,
		// and the stone at x 1 stays.
		onDirt.setWorldBlockName("dirt");
		Plans plans = column(never, substituted, always, onDirt);
		world.func_147449_b(0, 93, 0, Blocks.field_150346_d);
		world.func_147449_b(1, 93, 0, Blocks.field_150348_b);
		processor.construct(world, 0, 90, 0, plans);
		processor.construct(world, 1, 90, 0, plans);

		assertBlock(Blocks.field_150350_a, 0, 0, 90, 0);
		assertBlock(Blocks.field_150359_w, 0, 0, 91, 0);
		assertBlock(Blocks.field_150344_f, 2, 0, 92, 0);
		assertBlock(Blocks.field_150347_e, 0, 0, 93, 0);
		assertBlock(Blocks.field_150348_b, 0, 1, 93, 0);
	}

	@Test
	public void constructFailsOnUnknownBlocksAndRules() throws Exception {
		PlansProcessor processor = new PlansProcessor();
		// An unknown block name, a map entry whose rule is gone and null plans must each throw
		// ConstructionFailedException; any build that returns normally fails the test.
		Plans unknownBlock = column(rule("no_such_block"));
		Plans missingRule = column(rule("stone"));
		// With the rules cleared, map entry 0 points at no rule.
		missingRule.getRules().clear();
		for (Plans plans : new Plans[] { unknownBlock, missingRule, null }) {
			try {
				processor.construct(world, 0, 100, 0, plans);
				fail("built " + plans);
			} catch (ConstructionFailedException e) {
				// expected
			}
		}
	}
}
