/*
 * Saves and restores two global registries held by Treasure: places of interest, mapped by
 * coordinates, and key-chest pairs, mapped by string. Saving walks each registry's map and writes
 * one compound per entry into a list; loading walks those lists and registers an object rebuilt
 * from each compound. Field names in the two methods must stay in step, because each value is
 * looked up by its name. get binds a single instance to each world under a fixed key.
 */
package com.bradatix.treasure.world;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.registry.KeyChest;
import com.bradatix.treasure.registry.PlaceOfInterest;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

/**
 * This class persists important data about the treasure world to disk via NBT.
 */
public class TreasureWorldSavedData extends WorldSavedData {

    /**
     * Storage key shared by get and the no-argument constructor; renaming it leaves registries
     * saved under the old key unread.
     */
    private static final String TREASURE_WORLD_DATA_KEY = "treasureWorldDataKey";
 
    public TreasureWorldSavedData() {
        super(TREASURE_WORLD_DATA_KEY);
    }
 
    public TreasureWorldSavedData(String tagKey) {
        super(tagKey);
    }
 
    /**
     * Each entry is registered inside its own try, so an entry whose registration throws is logged
     * and skipped while the rest of both lists still load.
     */
    @Override
    public void func_76184_a(NBTTagCompound tag) {
    	// load in the POI data from NBT
    	NBTTagList poiTagList = tag.func_150295_c("poiRegistry", 10);	// 10 = compound tag
    	for (int i = 0; i < poiTagList.func_74745_c(); i++) {
    		// get the tag for the POI
    		NBTTagCompound poiTag = poiTagList.func_150305_b(i);
    		// create a new POI
    		String name = poiTag.func_74779_i("name");
    		String category = poiTag.func_74779_i("category");
    		
    		int x = poiTag.func_74762_e("x");
    		int y = poiTag.func_74762_e("y");
    		int z = poiTag.func_74762_e("z");
    		// For example a tag holding x=10, y=64, z=-5 is registered with new Coords(10,64,-5),
    		// the same values the save loop read from that place's getCoords().
    		try {
				Treasure.getPoiRegistry().register(name, category, new Coords(x,y,z));
			}
			catch (Exception e) {
				Treasure.logger.error(e);
			}
    		
    	}
    	
    	// load in the keychest data from NBT
    	NBTTagList kcTagList = tag.func_150295_c("keyChestRegistry", 10);	// 10 = compound tag
    	for (int i = 0; i < kcTagList.func_74745_c(); i++) {
    		// get the tag for the KeyChest
    		NBTTagCompound kcTag = kcTagList.func_150305_b(i);
    		// create a new KeyChest
    		String cuts = kcTag.func_74779_i("cuts");
    		boolean isKeyOrphaned = kcTag.func_74767_n("isKeyOrphaned");
    		boolean isKeyDiscovered = kcTag.func_74767_n("isKeyDiscovered");
    		boolean isOwnerChestOrphaned = kcTag.func_74767_n("isOwnerChestOrphaned");
    		boolean isOwnerChestDiscovered = kcTag.func_74767_n("isOwnerChestDiscovered");
    		// holder coords
    		int hx = kcTag.func_74762_e("holderX");
    		int hy = kcTag.func_74762_e("holderY");
    		int hz = kcTag.func_74762_e("holderZ");
    		// owner coords
    		int ox = kcTag.func_74762_e("ownerX");
    		int oy = kcTag.func_74762_e("ownerY");
    		int oz = kcTag.func_74762_e("ownerZ");

    		try {
				// The flags and both coordinate triples are set on a blank KeyChest before
				// register is called, so the registry receives a fully populated pair.
				KeyChest pair = new KeyChest();
				pair.setHolderChestCoords(new Coords(hx,hy,hz));
				pair.setOwnerChestCoords(new Coords(ox,oy,oz));
				pair.setOwnerChestDiscovered(isOwnerChestDiscovered);
				pair.setOwnerChestOrphaned(isOwnerChestOrphaned);
				pair.setKeyCuts(cuts);
				pair.setKeyDiscovered(isKeyDiscovered);
				pair.setKeyOrphaned(isKeyOrphaned);
				
				Treasure.getKeyChestRegistry().register(pair);
			}
			catch (Exception e) {
				Treasure.logger.error(e);
			}
    		
    	}    	
    	
    }

    /**
     * The whole save runs inside one try: if building any entry throws, the error is logged and
     * the entries after it are not written. A failure inside the place loop also means neither
     * list is attached to the tag.
     */
    @Override
    public void func_76187_b(NBTTagCompound tag) {
    	try {
	    	Treasure.logger.debug("Saving world data NBT...");
	    	// save the POI list
	    	NBTTagList poiTagList = new NBTTagList();
	    	// Only the place values are written; the map's Coords key is not stored, since each
	    	// place's own coordinates are saved and used to register it again on load.
	    	for (Map.Entry<Coords,PlaceOfInterest> entry : Treasure.getPoiRegistry().getPlaces().entrySet()) {
	    		NBTTagCompound poiTag = new NBTTagCompound();
	    		PlaceOfInterest poi = entry.getValue();
	    		poiTag.func_74768_a("x", poi.getCoords().getX());
	    		poiTag.func_74768_a("y", poi.getCoords().getY());
	    		poiTag.func_74768_a("z", poi.getCoords().getZ());
	    		poiTag.func_74778_a("name",  poi.getName());
	    		poiTag.func_74778_a("category",  poi.getCategory());
	    		poiTagList.func_74742_a(poiTag);
	    	}
	    	tag.func_74782_a("poiRegistry", poiTagList);
	    	
	    	// save the Key Chest list
	    	NBTTagList keyChestTagList = new NBTTagList();
	    	// The String map key is not saved either; on load, register is given only the rebuilt
	    	// KeyChest.
	    	for (Map.Entry<String, KeyChest> entry : Treasure.getKeyChestRegistry().getRegistryMap().entrySet()) {
	    		NBTTagCompound kcTag = new NBTTagCompound();
	    		KeyChest kc = entry.getValue();
	    		kcTag.func_74778_a("cuts", kc.getKeyCuts());
	    		kcTag.func_74757_a("isKeyOrphaned", kc.isKeyOrphaned());
	    		kcTag.func_74757_a("isKeyDiscovered", kc.isKeyDiscovered());	
	    		kcTag.func_74757_a("isOwnerChestOrphaned", kc.isOwnerChestOrphaned());
	    		kcTag.func_74757_a("isOwnerChestDiscovered", kc.isOwnerChestDiscovered());
	    		// save holder
	    		kcTag.func_74768_a("holderX", kc.getHolderChestCoords().getX());
	    		kcTag.func_74768_a("holderY", kc.getHolderChestCoords().getY());
	    		kcTag.func_74768_a("holderZ", kc.getHolderChestCoords().getZ());
	    		// save owner
	    		kcTag.func_74768_a("ownerX", kc.getOwnerChestCoords().getX());
	    		kcTag.func_74768_a("ownerY", kc.getOwnerChestCoords().getY());
	    		kcTag.func_74768_a("ownerZ", kc.getOwnerChestCoords().getZ());
	    		keyChestTagList.func_74742_a(kcTag);
	    	}
	    	tag.func_74782_a("keyChestRegistry", keyChestTagList);
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		Treasure.logger.error(e);
    	}
    }

    /**
     * Returns the world's existing instance under the fixed key, or creates one and registers it
     * with the world so later calls share it; a new instance has loaded nothing into the
     * registries.
     */
    public static TreasureWorldSavedData get(World world) {
        TreasureWorldSavedData data = (TreasureWorldSavedData)world.func_72943_a(TreasureWorldSavedData.class, TREASURE_WORLD_DATA_KEY);
        if (data == null) {
            data = new TreasureWorldSavedData();
            world.func_72823_a(TREASURE_WORLD_DATA_KEY, data);
        }
        return data;
    }
}
