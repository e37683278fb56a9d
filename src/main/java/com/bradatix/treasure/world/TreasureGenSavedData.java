/*
 * Persists the world generators' spacing counters, the chunks elapsed since each kind of structure
 * or chest was last placed, so they survive a world reload. On load, each generator's group of
 * counters is taken from its own named sub-compound and passed to that generator's setters on the
 * shared static instances in Treasure. On save, the same generators' getters are read back into
 * fresh sub-compounds under the same names. get ties one instance to each world under a fixed key,
 * so every load and save for that world goes through it. The hermit group is handled only when
 * that generator is not null.
 */
package com.bradatix.treasure.world;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.worldgen.ShipWorldGen;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class TreasureGenSavedData extends WorldSavedData {

	/**
	 * Key under which the world's storage holds this data; get and the no-argument constructor
	 * both use it, so changing it detaches counters saved under the old key.
	 */
	public static final String TREASURE_GEN_DATA_KEY = "treasureGenData";
    
	public TreasureGenSavedData() {
		this(TREASURE_GEN_DATA_KEY);
	}
	
	public TreasureGenSavedData(String tag) {
        super(tag);
    }
	
	/**
	 * The sub-compound and key names here must match those written by the save method below
	 * exactly, since each value is found by name; the ship counters are written in a different
	 * order than they are read here, which does not matter for that reason.
	 */
	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		Treasure.logger.debug("Loading saved gen data...");
		NBTTagCompound subtag;
		
		// chest generator
		subtag = nbt.func_74775_l("chestGenerator");
		Treasure.chestWorldGen.setChunksSinceLastChest(subtag.func_74762_e("chunksSinceLastChest"));
		Treasure.chestWorldGen.setChunksSinceLastWoodenChest(subtag.func_74762_e("chunksSinceLastWoodenChest"));
		Treasure.chestWorldGen.setChunksSinceLastLockedWoodenChest(subtag.func_74762_e("chunksSinceLastLockedWoodenChest"));
		Treasure.chestWorldGen.setChunksSinceLastIronChest(subtag.func_74762_e("chunksSinceLastIronChest"));
		Treasure.chestWorldGen.setChunksSinceLastPirateChest(subtag.func_74762_e("chunksSinceLastPirateChest"));
		Treasure.chestWorldGen.setChunksSinceLastDreadPirateChest(subtag.func_74762_e("chunksSinceLastDreadPirateChest"));
		Treasure.chestWorldGen.setChunksSinceLastObsidianChest(subtag.func_74762_e("chunksSinceLastObsidianChest"));
		Treasure.chestWorldGen.setChunksSinceLastBuilding(subtag.func_74762_e("chunksSinceLastBuilding"));	
		
		// ship generator
		subtag = nbt.func_74775_l("shipGenerator");
		// The local alias only shortens the three ship setter calls; it refers to the same shared
		// generator the save method reads.
		ShipWorldGen swg = Treasure.shipWorldGen;
		swg.setChunksSinceLastShip(subtag.func_74762_e("chunksSinceLastShip"));
		swg.setChunksSinceLastDreadPirateShip(subtag.func_74762_e("chunksSinceLastDreadPirateShip"));
		swg.setChunksSinceLastTreasureShip(subtag.func_74762_e("chunksSinceLastTreasureShip"));
		
		// well generator
		subtag = nbt.func_74775_l("wellGenerator");
		Treasure.wellWorldGen.setChunksSinceLastWell(subtag.func_74762_e("chunksSinceLastWell"));
		
		// wither tree generator
		subtag = nbt.func_74775_l("witherTreeGenerator");
		Treasure.witherTreeWorldGen.setChunksSinceLastWitherTree(subtag.func_74762_e("chunksSinceLastWitherTree"));
		
		// labyrinth generator
		subtag = nbt.func_74775_l("labyrinthGenerator");
		Treasure.labyrinthWorldGen.setChunksSinceLastLabyrinth(subtag.func_74762_e("chunksSinceLastLabyrinth"));
		Treasure.labyrinthWorldGen.setChunksSinceLastCave(subtag.func_74762_e("chunksSinceLastCave"));
		Treasure.labyrinthWorldGen.setChunksSinceLastDungeon(subtag.func_74762_e("chunksSinceLastDungeon"));
		Treasure.labyrinthWorldGen.setChunksSinceLastFortress(subtag.func_74762_e("chunksSinceLastFortress"));
		
		// Guarded because the hermit generator may be null; without the check this line would
		// throw out of a method that has no handler of its own.
		if (Treasure.hermitWorldGen != null) {
			// hermit generator
			subtag = nbt.func_74775_l("hermitGenerator");
			Treasure.hermitWorldGen.setChunksSinceLastHermit(subtag.func_74762_e("chunksSinceLastHermit"));
		}
	}

	/**
	 * Builds one new sub-compound per generator and attaches it under that generator's name. The
	 * whole body is in a try, so a failure in any getter is logged instead of propagating; groups
	 * already attached by then stay in the tag and the groups after it are left out.
	 */
	@Override
	public void func_76187_b(NBTTagCompound nbt) {
		try {
			NBTTagCompound subTag;
			
			// chest generator
			subTag = new NBTTagCompound();
			subTag.func_74768_a("chunksSinceLastChest", Treasure.chestWorldGen.getChunksSinceLastChest());
			subTag.func_74768_a("chunksSinceLastWoodenChest", Treasure.chestWorldGen.getChunksSinceLastWoodenChest());
			subTag.func_74768_a("chunksSinceLastLockedWoodenChest", Treasure.chestWorldGen.getChunksSinceLastLockedWoodenChest());
			subTag.func_74768_a("chunksSinceLastIronChest", Treasure.chestWorldGen.getChunksSinceLastIronChest());
			subTag.func_74768_a("chunksSinceLastPirateChest", Treasure.chestWorldGen.getChunksSinceLastPirateChest());
			subTag.func_74768_a("chunksSinceLastDreadPirateChest", Treasure.chestWorldGen.getChunksSinceLastDreadPirateChest());
			subTag.func_74768_a("chunksSinceLastObsidianChest", Treasure.chestWorldGen.getChunksSinceLastObsidianChest());
			subTag.func_74768_a("chunksSinceLastBuilding", Treasure.chestWorldGen.getChunksSinceLastBuilding());
			nbt.func_74782_a("chestGenerator", subTag);
			
			// ship generator
			subTag = new NBTTagCompound();
			subTag.func_74768_a("chunksSinceLastShip", Treasure.shipWorldGen.getChunksSinceLastShip());
			subTag.func_74768_a("chunksSinceLastTreasureShip", Treasure.shipWorldGen.getChunksSinceLastTreasureShip());
			subTag.func_74768_a("chunksSinceLastDreadPirateShip", Treasure.shipWorldGen.getChunksSinceLastDreadPirateShip());
			nbt.func_74782_a("shipGenerator", subTag);
			
			// well generator
			subTag = new NBTTagCompound();
			subTag.func_74768_a("chunksSinceLastWell", Treasure.wellWorldGen.getChunksSinceLastWell());
			nbt.func_74782_a("wellGenerator", subTag);
			
			// wither tree generator
			subTag = new NBTTagCompound();
			subTag.func_74768_a("chunksSinceLastWitherTree", Treasure.witherTreeWorldGen.getChunksSinceLastWitherTree());
			nbt.func_74782_a("witherTreeGenerator", subTag);
			
			// labyrinth generator
			subTag = new NBTTagCompound();
			subTag.func_74768_a("chunksSinceLastLabyrinth", Treasure.labyrinthWorldGen.getChunksSinceLastLabyrinth());
			subTag.func_74768_a("chunksSinceLastCave", Treasure.labyrinthWorldGen.getChunksSinceLastCave());
			subTag.func_74768_a("chunksSinceLastDungeon", Treasure.labyrinthWorldGen.getChunksSinceLastDungeon());
			subTag.func_74768_a("chunksSinceLastFortress", Treasure.labyrinthWorldGen.getChunksSinceLastFortress());
			nbt.func_74782_a("labyrinthGenerator", subTag);	
			
			// Mirrors the guard on load: when the hermit generator is null no hermitGenerator
			// entry is written, and loading skips it the same way.
			if (Treasure.hermitWorldGen != null) {
				// hermit generator
				subTag = new NBTTagCompound();
				subTag.func_74768_a("chunksSinceLastHermit", Treasure.hermitWorldGen.getChunksSinceLastHermit());
				nbt.func_74782_a("hermitGenerator", subTag);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			Treasure.logger.error("An exception occurred:", e);
		}

	}

	/**
	 * Returns the instance the world already holds under the fixed key, or creates a fresh one and
	 * registers it with the world so later calls get the same object. A freshly created instance
	 * has not loaded anything, so in that case the generators keep whatever counters they
	 * currently hold.
	 */
	public static TreasureGenSavedData get(World world) {
        TreasureGenSavedData data = (TreasureGenSavedData)world.func_72943_a(TreasureGenSavedData.class, TREASURE_GEN_DATA_KEY);
        if (data == null) {
        		data = new TreasureGenSavedData();
            world.func_72823_a(TREASURE_GEN_DATA_KEY, data);
        }
        return data;
    }
}
