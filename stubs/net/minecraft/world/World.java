/*
 * Stand-in for the host (Minecraft 1.7.10): a world that keeps blocks, metadata, tile entities and
 * entities in memory, chunk by chunk. A chunk's flat terrain is laid the first time it is touched,
 * from the biome that the layout gives: land at sea level (grass over dirt over stone), oceans as
 * water over a lower floor, deeper for the deep ocean. WorldSavedData is kept by key and, when the
 * world has a save directory, written to and read from data/<key>.dat there.
 */
package net.minecraft.world;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
	public static final int SEA_LEVEL = 63;

	/** How a run chooses the biome of each column. */
	public interface BiomeLayout {
		BiomeGenBase biomeAt(int x, int z);
	}

	/** isRemote: true on the client side */
	public boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w = new WorldProvider();
	/** rand */
	public Random field_73012_v;
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();

	private final long seed;
	private final BiomeLayout layout;
	private final File saveDirectory;
	private final Map<Long, Block[]> blocks = new HashMap<Long, Block[]>();
	private final Map<Long, byte[]> metadata = new HashMap<Long, byte[]>();
	private final Map<Long, TileEntity> tileEntities = new LinkedHashMap<Long, TileEntity>();
	private final Map<String, WorldSavedData> savedData = new HashMap<String, WorldSavedData>();

	public World(long seed, BiomeLayout layout, File saveDirectory) {
		this.seed = seed;
		this.layout = layout;
		this.saveDirectory = saveDirectory;
		this.field_73012_v = new Random(seed);
	}

	public long getSeed() {
		return seed;
	}

	private static long chunkKey(int x, int z) {
		return ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL);
	}

	private static long posKey(int x, int y, int z) {
		return ((long) x & 0x3ffffff) << 38 | ((long) z & 0x3ffffff) << 12 | (y & 0xfff);
	}

	private static int index(int x, int y, int z) {
		return (y << 8) | ((z & 15) << 4) | (x & 15);
	}

	private Block[] chunk(int x, int z) {
		long key = chunkKey(x, z);
		Block[] chunk = blocks.get(key);
		if (chunk == null) {
			chunk = new Block[16 * 16 * 256];
			metadata.put(key, new byte[chunk.length]);
			blocks.put(key, chunk);
			int baseX = x & ~15, baseZ = z & ~15;
			for (int i = 0; i < chunk.length; i++) {
				chunk[i] = terrainAt(baseX + (i & 15), i >> 8, baseZ + ((i >> 4) & 15));
			}
		}
		return chunk;
	}

	/** the block of the flat terrain at a position, before anything is built */
	public Block terrainAt(int x, int y, int z) {
		BiomeGenBase biome = func_72807_a(x, z);
		int floor = biome == BiomeGenBase.field_150575_M ? 30 : biome.isOcean() ? 56 : SEA_LEVEL + 1;
		if (y == 0) return Blocks.field_150357_h;
		if (y < floor - 4) return Blocks.field_150348_b;
		if (y < floor - 1) return Blocks.field_150346_d;
		if (y < floor) return biome.isOcean() ? Blocks.field_150354_m : biome == BiomeGenBase.field_76789_p ? Blocks.field_150391_bh : Blocks.field_150349_c;
		if (y < SEA_LEVEL) return Blocks.field_150355_j;
		return Blocks.field_150350_a;
	}

	/** how many blocks of each name stand where the terrain had another */
	public Map<String, Integer> changedBlockCounts() {
		Map<String, Integer> counts = new java.util.TreeMap<String, Integer>();
		for (Map.Entry<Long, Block[]> e : blocks.entrySet()) {
			int baseX = (int) (e.getKey() >> 32) << 4, baseZ = (int) (long) e.getKey() << 4;
			Block[] chunk = e.getValue();
			for (int i = 0; i < chunk.length; i++) {
				if (chunk[i] != terrainAt(baseX + (i & 15), i >> 8, baseZ + ((i >> 4) & 15))) {
					String name = Block.field_149771_c.func_148750_c(chunk[i]);
					Integer n = counts.get(name);
					counts.put(name, n == null ? 1 : n + 1);
				}
			}
		}
		return counts;
	}

	/** getBlock */
	public Block func_147439_a(int x, int y, int z) {
		if (y < 0 || y >= 256) return Blocks.field_150350_a;
		return chunk(x, z)[index(x, y, z)];
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		chunk(x, z);
		return metadata.get(chunkKey(x, z))[index(x, y, z)] & 15;
	}

	/** setBlock with metadata and update flags */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y >= 256) return false;
		Block[] chunk = chunk(x, z);
		Block old = chunk[index(x, y, z)];
		int oldMeta = metadata.get(chunkKey(x, z))[index(x, y, z)];
		chunk[index(x, y, z)] = block;
		metadata.get(chunkKey(x, z))[index(x, y, z)] = (byte) (meta & 15);
		if (old != block && !field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
		if (old != block || !block.hasTileEntity(meta)) {
			func_147475_p(x, y, z);
		}
		if (block.hasTileEntity(meta) && !tileEntities.containsKey(posKey(x, y, z))) {
			TileEntity te = block.createTileEntity(this, meta);
			if (te != null) func_147455_a(x, y, z, te);
		}
		TileEntity te = tileEntities.get(posKey(x, y, z));
		if (te != null) te.func_145836_u();
		if (old != block && !field_72995_K) block.func_149726_b(this, x, y, z);
		// Always true here; the host returns false when neither block nor metadata changed.
		return true;
	}

	/** setBlock */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** setBlockToAir */
	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** setBlockMetadataWithNotify */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (y < 0 || y >= 256) return false;
		chunk(x, z);
		metadata.get(chunkKey(x, z))[index(x, y, z)] = (byte) (meta & 15);
		TileEntity te = tileEntities.get(posKey(x, y, z));
		if (te != null) te.func_145836_u();
		return true;
	}

	/** isSideSolid: whether the block's given side is solid */
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side) {
		return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	/** getTileEntity */
	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(posKey(x, y, z));
	}

	/** setTileEntity */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		if (te == null) return;
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		te.func_145829_t();
		tileEntities.put(posKey(x, y, z), te);
	}

	/** removeTileEntity */
	public void func_147475_p(int x, int y, int z) {
		TileEntity te = tileEntities.remove(posKey(x, y, z));
		if (te != null) te.func_145843_s();
	}

	/** the tile entities the world holds, in the order they came */
	public List<TileEntity> getTileEntities() {
		return new ArrayList<TileEntity>(tileEntities.values());
	}

	/** getBiomeGenForCoords */
	public BiomeGenBase func_72807_a(int x, int z) {
		return layout.biomeAt(x, z);
	}

	/** getHeightValue: one above the highest block that stops light (not air, an opaque cube or a liquid), as the host's height map */
	public int func_72976_f(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			Block block = func_147439_a(x, y, z);
			if (!block.isAir(this, x, y, z) && (block.func_149662_c() || block.func_149688_o().func_76224_d())) return y + 1;
		}
		return 0;
	}

	/** getTopSolidOrLiquidBlock */
	public int func_72825_h(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			Block block = func_147439_a(x, y, z);
			if (block.func_149688_o().func_76220_a() || block.func_149688_o().func_76224_d()) return y + 1;
		}
		return -1;
	}

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	/** getEntityByID, or null */
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) {
			if (e.func_145782_y() == id) return e;
		}
		return null;
	}

	/** getEntitiesWithinAABB */
	public List func_72872_a(Class clazz, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : field_72996_f) {
			if (clazz.isInstance(e) && !e.field_70128_L && box.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v)) found.add(e);
		}
		return found;
	}

	/** getClosestPlayer within the distance, or null; a negative distance has no limit */
	public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
		EntityPlayer closest = null;
		double best = -1;
		for (EntityPlayer player : field_73010_i) {
			double d = player.func_70092_e(x, y, z);
			if ((distance < 0 || d < distance * distance) && (best < 0 || d < best)) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	/** playSoundEffect: there is no sound here */
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	/** notifies neighbours of a change: nothing listens here */
	public void func_147453_f(int x, int y, int z, Block block) {
	}

	/** loadItemData: the data kept under the key, read from the save directory the first time */
	public WorldSavedData func_72943_a(Class<? extends WorldSavedData> clazz, String key) {
		WorldSavedData data = savedData.get(key);
		if (data == null && saveDirectory != null) {
			File file = new File(saveDirectory, "data/" + key + ".dat");
			if (file.exists()) {
				try (FileInputStream in = new FileInputStream(file)) {
					data = clazz.getConstructor(String.class).newInstance(key);
					data.func_76184_a(CompressedStreamTools.func_74796_a(in).func_74775_l("data"));
					savedData.put(key, data);
				} catch (IOException | ReflectiveOperationException e) {
					// The host prints a failed load and goes on instead of throwing.
					throw new RuntimeException("Cannot load " + file, e);
				}
			}
		}
		return data;
	}

	/** setItemData */
	public void func_72823_a(String key, WorldSavedData data) {
		savedData.put(key, data);
	}

	/** writes every saved data that is dirty to the save directory */
	public void saveData() {
		if (saveDirectory == null) return;
		for (Map.Entry<String, WorldSavedData> e : savedData.entrySet()) {
			if (!e.getValue().func_76188_b()) continue;
			File file = new File(saveDirectory, "data/" + e.getKey() + ".dat");
			file.getParentFile().mkdirs();
			NBTTagCompound data = new NBTTagCompound();
			e.getValue().func_76187_b(data);
			NBTTagCompound root = new NBTTagCompound();
			root.func_74782_a("data", data);
			try (FileOutputStream out = new FileOutputStream(file)) {
				CompressedStreamTools.func_74799_a(root, out);
			} catch (IOException ex) {
				// The host prints a failed save and goes on with the rest; this throws.
				throw new RuntimeException("Cannot save " + file, ex);
			}
			e.getValue().func_76186_a(false);
		}
	}

	/** one tick: every tile entity and every living entity updates */
	public void tick() {
		for (TileEntity te : getTileEntities()) {
			if (!te.func_145837_r()) te.func_145845_h();
		}
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (!e.field_70128_L) e.func_70071_h_();
		}
		field_72996_f.removeIf(e -> e.field_70128_L);
		field_73010_i.removeIf(e -> e.field_70128_L);
	}
}
