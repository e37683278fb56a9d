/*
 * Stand-in for the host's launcher (Minecraft 1.7.10 with FML): loads the @Mod class through the
 * lifecycle on the chosen side, with the working directory as the game directory, builds a
 * stand-in world from a seed and a biome layout, runs every registered world generator over a
 * grid of chunks, saves the world's data and prints what the mod placed.
 *
 * Arguments (all optional):
 *   --side client|server        the side to start (server)
 *   --seed N                    the world seed (1)
 *   --chunks N                  the grid is N x N chunks from chunk 0,0 (8)
 *   --biomes a,b,...            biomes by name, laid in bands along x (plains)
 *   --world NAME                the save directory under saves/ (world)
 *   --mod CLASS                 the @Mod class (com.bradatix.treasure.Treasure)
 */
package launcher;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class Launcher {
	public final Side side;
	public final File gameDir;
	public Object mod;

	public Launcher(Side side, File gameDir) {
		this.side = side;
		this.gameDir = gameDir;
	}

	/** loads the @Mod class and runs preInit and init */
	public Object start(String modClassName) throws Exception {
		GameData.getBlockRegistry();
		Class<?> modClass = Class.forName(modClassName);
		Mod annotation = modClass.getAnnotation(Mod.class);
		GameRegistry.activeModId = annotation.modid();
		mod = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.set(null, mod);
			}
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		lifecycle(new FMLPreInitializationEvent(side, new File(gameDir, "config"), annotation.modid()));
		lifecycle(new FMLInitializationEvent(side));
		return mod;
	}

	private void lifecycle(FMLEvent event) throws Exception {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(mod, event);
			}
		}
	}

	/** a world whose biomes lie in bands along x, one band per biome over the width of the grid */
	public World loadWorld(long seed, final List<BiomeGenBase> biomes, final int chunks, File saveDir) {
		World world = new World(seed, new World.BiomeLayout() {
			public BiomeGenBase biomeAt(int x, int z) {
				int band = Math.max(0, Math.min(biomes.size() - 1, (x >> 4) * biomes.size() / chunks));
				return biomes.get(band);
			}
		}, saveDir);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		return world;
	}

	/** runs every registered world generator over the chunks of the grid, as the host does for new chunks */
	public static void populate(World world, int chunks) {
		for (int cx = 0; cx < chunks; cx++) {
			for (int cz = 0; cz < chunks; cz++) {
				Random random = new Random(world.getSeed());
				long xSeed = random.nextLong() / 2L * 2L + 1L;
				long zSeed = random.nextLong() / 2L * 2L + 1L;
				long chunkSeed = (xSeed * cx + zSeed * cz) ^ world.getSeed();
				for (IWorldGenerator generator : GameRegistry.worldGenerators) {
					random.setSeed(chunkSeed);
					// FML passes the world's chunk generator and provider here; a generator that
					// uses either gets null.
					generator.generate(random, cx, cz, world, null, null);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> options = new HashMap<String, String>();
		for (int i = 0; i + 1 < args.length; i += 2) {
			options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
		}
		Side side = Side.valueOf(get(options, "side", "server").toUpperCase());
		long seed = Long.parseLong(get(options, "seed", "1"));
		int chunks = Integer.parseInt(get(options, "chunks", "8"));
		List<BiomeGenBase> biomes = new ArrayList<BiomeGenBase>();
		for (String name : get(options, "biomes", "plains").split(",")) {
			BiomeGenBase biome = BiomeGenBase.byName(name.trim());
			if (biome == null) throw new IllegalArgumentException("unknown biome " + name);
			biomes.add(biome);
		}
		File gameDir = new File(".").getCanonicalFile();

		Launcher launcher = new Launcher(side, gameDir);
		launcher.start(get(options, "mod", "com.bradatix.treasure.Treasure"));
		System.out.println("== started " + GameRegistry.activeModId + " on the " + side + " side");
		System.out.println("world generators: " + GameRegistry.worldGenerators.size());
		if (side.isClient()) {
			System.out.println("renderers: " + net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher.field_147556_a.field_147559_m.size()
					+ " tile entity, " + cpw.mods.fml.client.registry.RenderingRegistry.entityRenderers.size() + " entity, "
					+ net.minecraftforge.client.MinecraftForgeClient.itemRenderers.size() + " item");
		}

		World world = launcher.loadWorld(seed, biomes, chunks, new File(gameDir, "saves/" + get(options, "world", "world")));
		populate(world, chunks);
		world.saveData();

		System.out.println("== blocks placed over " + chunks + "x" + chunks + " chunks of " + biomes);
		for (Map.Entry<String, Integer> e : world.changedBlockCounts().entrySet()) {
			System.out.println("  " + e.getKey() + ": " + e.getValue());
		}
		System.out.println("== tile entities");
		for (TileEntity te : world.getTileEntities()) {
			net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
			te.func_145841_b(tag);
			System.out.println("  " + te.field_145851_c + "," + te.field_145848_d + "," + te.field_145849_e + " " + tag);
		}
		System.out.println("== saved data");
		File[] files = new File(gameDir, "saves/" + get(options, "world", "world") + "/data").listFiles();
		if (files != null) {
			for (File f : files) {
				System.out.println("  " + f.getName() + ": " + CompressedStreamTools.func_74796_a(new java.io.FileInputStream(f)));
			}
		}
	}

	private static String get(Map<String, String> options, String key, String defaultValue) {
		return options.containsKey(key) ? options.get(key) : defaultValue;
	}
}
