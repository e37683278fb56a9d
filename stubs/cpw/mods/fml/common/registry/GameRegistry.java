/*
 * Stand-in for the host (FML 1.7.10): registers the mod's blocks, items, tile entities and world
 * generators. A mod's blocks and items take the next free ids above the vanilla ones, under the
 * name "<modid>:<name>"; the world generators are kept, in their weight's order, for the host to run.
 */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	/** the mod id that names what is registered */
	public static String activeModId = "minecraft";
	/** the world generators registered, lightest weight first */
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> weights = new ArrayList<Integer>();
	/** the tile entity classes registered */
	public static final List<Class<? extends TileEntity>> tileEntities = new ArrayList<Class<? extends TileEntity>>();

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		GameData.getBlockRegistry();
		String full = activeModId + ":" + name;
		int id = Block.field_149771_c.nextId(Math.max(Block.field_149771_c.nextId(256), Item.field_150901_e.nextId(256)));
		Block.field_149771_c.func_148756_a(id, full, block);
		if (itemClass != null) {
			try {
				Item item = itemClass.getConstructor(Block.class).newInstance(block);
				Item.field_150901_e.func_148756_a(id, full, item);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Cannot make the item of block " + full, e);
			}
		}
		return block;
	}

	public static void registerItem(Item item, String name) {
		GameData.getItemRegistry();
		Item.field_150901_e.func_148756_a(Item.field_150901_e.nextId(4096), activeModId + ":" + name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> clazz, String id) {
		TileEntity.func_145826_a(clazz, id);
		tileEntities.add(clazz);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		int i = 0;
		while (i < weights.size() && weights.get(i) <= weight) i++;
		weights.add(i, weight);
		worldGenerators.add(i, generator);
	}
}
