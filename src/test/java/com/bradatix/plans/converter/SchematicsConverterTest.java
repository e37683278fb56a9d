/*
 * Writes a small schematic as compressed NBT to a temporary file, reads it back as a tag tree, and
 * checks what the plain and connector converters make of it under JSON config resources. The plain
 * result is also written as plans JSON, loaded and built into a world, covering the path from
 * schematic to world. The connector tests check marker blocks that become connectors, chests and
 * spawners, and a config that names blocks without ids.
 */
package com.bradatix.plans.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.atomicstrykers.Tag;
import com.bradatix.mod.Coords;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.InventoryItem;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansBlockRule;
import com.bradatix.plans.PlansProcessor;
import com.bradatix.plans.PlansTag;
import com.bradatix.plans.Resource;
import com.fasterxml.jackson.databind.ObjectMapper;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class SchematicsConverterTest {
	/** the host fills its block and item registries at start */
	private static final Block CHEST = Blocks.field_150486_ae;
	private static final Item DIAMOND = Items.field_151045_i;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A 2 wide, 2 long, 1 high schematic: a chest (meta 3) holding 3 diamonds in slot 5 and a gold
	 * block in the first row, a mob spawner and stone in the second; with or without its tile
	 * entities.
	 */
	private Tag readSchematic(boolean withTileEntities) throws Exception {
		NBTTagCompound root = new NBTTagCompound();
		// Width runs along x and Length along z. The block bytes are ordered x first within each z
		// row, so index = z * 2 + x, and the gold block at index 1 sits at x 1, z 0.
		root.func_74777_a("Width", (short) 2);
		root.func_74777_a("Height", (short) 1);
		root.func_74777_a("Length", (short) 2);
		root.func_74773_a("Blocks", new byte[] { 54, 41, 52, 1 });
		// Only the chest's byte has a data value, 3, which becomes the chest rule's meta.
		root.func_74773_a("Data", new byte[] { 3, 0, 0, 0 });
		NBTTagCompound item = new NBTTagCompound();
		item.func_74777_a("id", (short) 264);
		item.func_74774_a("Count", (byte) 3);
		item.func_74777_a("Damage", (short) 0);
		// The item carries id 264, Count 3, Damage 0 and Slot 5, which the converted inventory
		// must keep.
		item.func_74774_a("Slot", (byte) 5);
		NBTTagList items = new NBTTagList();
		items.func_74742_a(item);
		NBTTagCompound chest = new NBTTagCompound();
		chest.func_74778_a("id", "Chest");
		chest.func_74782_a("Items", items);
		// A tile entity's x, y, z are relative to the schematic's origin and tie it to its block:
		// the chest at (0,0,0) and the spawner at (0,0,1).
		chest.func_74768_a("x", 0);
		chest.func_74768_a("y", 0);
		chest.func_74768_a("z", 0);
		NBTTagCompound spawner = new NBTTagCompound();
		spawner.func_74778_a("id", "MobSpawner");
		spawner.func_74778_a("EntityId", "Zombie");
		spawner.func_74768_a("x", 0);
		spawner.func_74768_a("y", 0);
		spawner.func_74768_a("z", 1);
		NBTTagList tileEntities = new NBTTagList();
		tileEntities.func_74742_a(chest);
		tileEntities.func_74742_a(spawner);
		// Without tile entities, the schematic keeps its chest block but carries no inventory
		// data.
		if (withTileEntities) {
			root.func_74782_a("TileEntities", tileEntities);
		}
		File file = folder.newFile("room.schematic");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Tag.readFrom reads this compressed NBT back into the tag tree the converters take.
			CompressedStreamTools.func_74799_a(root, out);
		}
		return Tag.readFrom(new FileInputStream(file));
	}

	private static String config(String name) throws Exception {
		// Resolves a config resource to the file path that loadConfig and the connector
		// converter's constructor take.
		return new File(SchematicsConverterTest.class.getResource("/plans/" + name).toURI()).getPath();
	}

	private static PlansBlockRule rule(Plans plans, int x, int z) {
		// Reads the single layer at column x, row z, matching the schematic's z-major block order.
		return plans.getRules().get(plans.getBlockMap()[0][z][x]);
	}

	@Test
	public void convertTurnsSchematicIntoPlansThatBuild() throws Exception {
		SchematicsConverter converter = new SchematicsConverter(readSchematic(true));
		converter.loadConfig(config("schematic-config.json"));
		Plans plans = converter.convert(null);

		// The meta records the plans class and format version the converter writes.
		assertEquals("com.bradatix.plans.Plans", plans.getMeta().getPlansClass());
		assertEquals("3.0", plans.getMeta().getVersion());
		assertEquals(1, plans.getHeight());
		assertEquals(2, plans.getDepth());
		assertEquals(2, plans.getWidth());
		assertEquals("chest", rule(plans, 0, 0).getBlockName());
		assertEquals(3, rule(plans, 0, 0).getMetaId());
		assertEquals("gold_block", rule(plans, 1, 0).getBlockName());
		assertEquals(52, rule(plans, 0, 1).getBlockId());
		// The schematic's stone at x 1, z 1 comes out as cobblestone, so this config overrides
		// that block's name.
		assertEquals("cobblestone", rule(plans, 1, 1).getBlockName());
		// The chest rule's inventoryId indexes the plans' inventories, and the item keeps its id,
		// count and slot from the schematic.
		InventoryItem item = plans.getInventories().get(rule(plans, 0, 0).getInventoryId()).getItems().get(0);
		assertEquals(264, item.getId());
		assertEquals(3, item.getCount());
		assertEquals(5, item.getSlot());
		// None of these names is a block in the schematic.
		assertEquals(Arrays.asList("torch", "lever", "stone_button", "wooden_button"), plans.getPostProcessBlocks());
		// the resources count the override, not the schematic's stone
		assertEquals(new HashSet<>(Arrays.asList("chest", "gold_block", "mob_spawner", "cobblestone")),
				plans.getResources().stream().map(Resource::getName).collect(Collectors.toSet()));

		// written as plans JSON, loaded and built, the chest holds its diamonds
		File json = folder.newFile("room.json");
		// Jackson writes the plans through their getters, and loading the file with PlansProcessor
		// checks the JSON round trip.
		new ObjectMapper().writeValue(json, plans);
		Plans loaded = (Plans) new PlansProcessor().load(json.getPath(), Plans.class);
		World world = new World(1, (x, z) -> BiomeGenBase.field_76772_c, null);
		new PlansProcessor().construct(world, 0, 70, 0, loaded);
		// The single layer lands at y 70 with x and z as in the schematic: the chest keeps meta 3
		// and its diamonds, and the cobblestone override is at (1,70,1).
		assertSame(CHEST, world.func_147439_a(0, 70, 0));
		assertEquals(3, world.func_72805_g(0, 70, 0));
		assertSame(DIAMOND, ((TileEntityChest) world.func_147438_o(0, 70, 0)).func_70301_a(5).func_77973_b());
		assertSame(Blocks.field_150347_e, world.func_147439_a(1, 70, 1));
	}

	@Test
	public void connectorConvertFindsConnectorsChestsAndSpawners() throws Exception {
		// The connector converter takes its config path in the constructor instead of through
		// loadConfig.
		ConnectorSchematicsConverter converter = new ConnectorSchematicsConverter(config("connector-config.json"), readSchematic(true));
		ConnectorPlans plans = (ConnectorPlans) converter.convert(null);

		assertEquals("com.bradatix.plans.ConnectorPlans", plans.getMeta().getPlansClass());
		assertEquals(2, plans.getWidth());
		assertEquals(2, plans.getDepth());
		// the gold block marks the top connector and becomes air
		assertEquals(new Coords(1, 0, 0), plans.getTopConnectorCoords());
		assertEquals("air", rule(plans, 1, 0).getBlockName());
		// The chest is recorded as a treasure chest with block id 54 and keeps its own rule, meta
		// and inventory, unlike the gold marker.
		assertEquals(new Coords(0, 0, 0), plans.getTreasureChests().get(0).getCoords());
		assertEquals(54, plans.getTreasureChests().get(0).getId());
		assertEquals("chest", rule(plans, 0, 0).getBlockName());
		assertEquals(3, rule(plans, 0, 0).getMetaId());
		assertEquals(264, plans.getInventories().get(rule(plans, 0, 0).getInventoryId()).getItems().get(0).getId());
		assertEquals(new Coords(0, 0, 1), plans.getSpawners().get(0).getCoords());
		// The spawner's mob is Skeleton from the config, not the Zombie in the schematic's tile
		// entity, and the rule carries the same list.
		assertEquals(Arrays.asList("Skeleton"), plans.getSpawners().get(0).getSpawnNames());
		assertEquals(Arrays.asList("Skeleton"), rule(plans, 0, 1).getSpawns());
		// Stone stays stone here because this config does not override it.
		assertEquals("stone", rule(plans, 1, 1).getBlockName());
	}

	@Test
	public void chestsAreFoundDeepInTheTagsAndASchematicNeedsNoTileEntities() throws Exception {
		// A chest tag nested in a TileEntities list under a compound is found by its id string,
		// and the same tag object comes back.
		Tag chest = new Tag(Tag.Type.TAG_Compound, null, new Tag[] { new Tag(Tag.Type.TAG_String, "id", "Chest") });
		Tag list = new Tag(Tag.Type.TAG_List, "TileEntities", new Tag[] { chest });
		assertSame(chest, PlansTag.findTagByIdProperty("Chest", new Tag(Tag.Type.TAG_Compound, "Schematic", new Tag[] { list })));

		// Without tile entities, and with no config loaded, conversion still yields the chest
		// rule, with no inventories.
		Plans plans = new SchematicsConverter(readSchematic(false)).convert(null);
		assertEquals("chest", rule(plans, 0, 0).getBlockName());
		assertTrue(plans.getInventories().isEmpty());
	}

	@Test
	public void connectorConvertTakesBlocksGivenByNameOnly() throws Exception {
		ConnectorSchematicsConverter converter = new ConnectorSchematicsConverter(config("connector-names-config.json"), readSchematic(true));
		ConnectorPlans plans = (ConnectorPlans) converter.convert(null);

		// each name takes its block's id, so the air and the spawner keep their own rules
		assertEquals(0, rule(plans, 1, 0).getBlockId());
		assertEquals("mob_spawner", rule(plans, 0, 1).getBlockName());
		assertEquals(Arrays.asList("Skeleton"), rule(plans, 0, 1).getSpawns());
		// The chest still carries its inventory under this config.
		assertEquals(264, plans.getInventories().get(rule(plans, 0, 0).getInventoryId()).getItems().get(0).getId());
		// The cobblestone override also takes effect when the config gives blocks by name only.
		assertEquals("cobblestone", rule(plans, 1, 1).getBlockName());
	}
}
