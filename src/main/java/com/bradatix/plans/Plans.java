/*
 * Holds one building plan: its dimensions, a block map of short values indexed by height, depth
 * and width, rules keyed by short ids, inventories keyed by integer, resources, and flags that
 * decide which world or plan blocks are kept. Both constructors fill every list and map with an
 * empty instance and set the same defaults, so getters return non-null collections until a setter
 * replaces them. Jackson routes unknown JSON properties to handleUnknown, which logs and drops
 * them. Block ids and block names exist side by side, with the short-id forms marked deprecated.
 */
package com.bradatix.plans;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.bradatix.plans.annotation.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A base class for all plans (models).
 *
 */
@Version("3.0")
public class Plans {
	/**
	 * Shared by all instances; handleUnknown writes its warnings here.
	 */
	public static Logger log = LogManager.getLogger("Plans");
	
	public static final String NULL_BLOCK_NAME = "null_block";
	public static final String AIR_BLOCK_NAME = "air";
	public static final String SPAWNER_BLOCK_NAME = "mob_spawner";
	
	@Deprecated public static final short NULL_BLOCK_ID = -1000;
	@Deprecated public static final short AIR_BLOCK_ID = 0;
	
	/**
	 * Names for the various blocks.
	 */
	public static final String TORCH_NAME = "torch";
	public static final String LEVER_NAME = "lever";
	public static final String VINES_NAME = "vine";
	public static final String WOOD_BUTTON_NAME = "wooden_button";
	public static final String STONE_BUTTON_NAME = "stone_button";
	/**
	 * Ids for the various blocks (deprecated) - names should be used instead.
	 */
	@Deprecated public static final Short TORCH_ID = 50;
	@Deprecated public static final Short LEVER_ID = 69;
	@Deprecated public static final Short STONE_BUTTON_ID = 77;
	@Deprecated public static final Short VINES_ID = 106;
	@Deprecated public static final Short WOOD_BUTTON_ID = 143;

	private PlansMeta meta;

	/**
	 * Dimensions are kept separately from blockMap: the setters neither allocate, resize nor check
	 * it, so keeping them equal to the map's lengths is up to the caller.
	 */
	private int height;
	private int depth;
	private int width;
	@Deprecated private boolean isUnique;
	/**
	 * Defaults to true in both constructors, while the three preserveWorld flags default to false.
	 */
	private boolean preservePlansAir;
	@Deprecated private List<Short> substituteWithAir;
	private List<String> substituteWithAirByName;
	private boolean preserveWorldWater;
	private boolean preserveWorldLava;
	private boolean preserveWorldPlants;
	/**
	 * Neither constructor sets this, fillDepth or fillBlock, so they start at 0, 0 and null.
	 */
	private int verticalOffset;
	private List<String> postProcessBlocks;
	@Deprecated private List<Short> postProcess;
	/**
	 * Keys are boxed Short; hasRule shows how int ids are matched against them.
	 */
	private Map<Short, PlansBlockRule> rules;
	// BMap uses a [height][depth][width] (bottom up, south to north, west to east)
	private short[][][] blockMap;
	/**
	 * Keyed by Integer and reached only through synchronized accessors, which guard swapping the
	 * reference; the HashMap the constructors create is not itself synchronized.
	 */
	private Map<Integer, Inventory> inventories;
	private List<Resource> resources;
	
	private int fillDepth;
	private String fillBlock;
	
	/**
	 * Has no unrotated value and is a separate type from com.bradatix.plans.rotate.Rotate, which
	 * ConnectorPlansProcessor switches on.
	 */
	public enum Rotate {
		ROTATE_90, ROTATE_180, ROTATE_270
	}

	/**
	 * Gives every list and map an empty mutable instance so they can be added to without null
	 * checks; dimensions stay 0 and blockMap stays null.
	 */
	public Plans() {
		setMeta(new PlansMeta());
		setRules(new HashMap<>());
		setInventories(new HashMap<>());
		setUnique(false);
		setPreservePlansAir(true);
		setPreserveWorldWater(false);
		setPreserveWorldLava(false);
		setPreserveWorldPlants(false);
		setSubstituteWithAir(new ArrayList<>());
		setSubstituteWithAirByName(new ArrayList<>());
		setPostProcess(new ArrayList<>());
		setPostProcessBlocks(new ArrayList<>());
		setResources(new ArrayList<>());
	}
		
	/**
	 * Like the no-arg constructor, with the given dimensions.
	 */
	public Plans(int height, int depth, int width) {
		setMeta(new PlansMeta());
		setRules(new HashMap<>());
		setInventories(new HashMap<>());
		// Only the numbers are stored; blockMap stays null, so getBlockMap keeps returning a
		// zero-length array until setBlockMap is called.
		setHeight(height);
		setDepth(depth);
		setWidth(width);
		setUnique(false);
		setPreservePlansAir(true);
		setPreserveWorldWater(false);
		setPreserveWorldLava(false);
		setPreserveWorldPlants(false);
		setSubstituteWithAir(new ArrayList<>());
		setSubstituteWithAirByName(new ArrayList<>());
		setPostProcess(new ArrayList<>());
		setPostProcessBlocks(new ArrayList<>());
		setResources(new ArrayList<>());
	}

	/**
	 * If unknown properties are present in the json, ignore them and log it. This
	 * way old plans can be loaded even if the file had fields that are now
	 * deprecated.
	 * 
	 * @param key
	 * @param value
	 */
	@JsonAnySetter
	public void handleUnknown(String key, Object value) {
		// Only the key is logged; the value is not stored anywhere.
		log.warn("Unknown property " + key + ", processing will be ignored.");
	}

	/**
	 * Ignores all its arguments and always returns true.
	 */
	@Deprecated
	public boolean checkBase(World world, int x, int y, int z) {
		return true;
	}

	public boolean hasRule(PlansBlockRule rule) {
		// A null rule throws NullPointerException here.
		return hasRule(rule.getRuleId());
	}

	/**
	 * The cast is required because a plain int would box to Integer, which never equals a Short
	 * key. Ids outside the short range wrap, so 65537 looks up key 1.
	 */
	public boolean hasRule(int id) {
		// the rules map is keyed by Short
		if (getRules().containsKey((short) id)) {
			return true;
		}
		return false;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public short[][][] getBlockMap() {
		// When no map has been set, a new zero-length array is returned on every call, so writes
		// into it are lost, and length 0 rather than null signals that there is no map.
		if (blockMap == null) {
			// create an empty array
			return new short[0][0][0];
		}
		return blockMap;
	}

	public void setBlockMap(short[][][] bmap) {
		// Stores the caller's array itself, so later edits to that array change these plans.
		this.blockMap = bmap;
	}

	public Map<Short, PlansBlockRule> getRules() {
		return rules;
	}

	public void setRules(Map<Short, PlansBlockRule> rules) {
		this.rules = rules;
	}

	public boolean getPreserveWorldWater() {
		return preserveWorldWater;
	}

	public void setPreserveWorldWater(boolean preserveWater) {
		this.preserveWorldWater = preserveWater;
	}

	public boolean getPreserveWorldLava() {
		return preserveWorldLava;
	}

	public void setPreserveWorldLava(boolean preserveLava) {
		this.preserveWorldLava = preserveLava;
	}

	public boolean getPreserveWorldPlants() {
		return preserveWorldPlants;
	}

	public void setPreserveWorldPlants(boolean preservePlants) {
		this.preserveWorldPlants = preservePlants;
	}

	public boolean getPreservePlansAir() {
		return preservePlansAir;
	}

	public void setPreservePlansAir(boolean preserveModelAir) {
		this.preservePlansAir = preserveModelAir;
	}

	@Deprecated
	public List<Short> getSubstituteWithAir() {
		return substituteWithAir;
	}

	@Deprecated
	public void setSubstituteWithAir(List<Short> substituteList) {
		this.substituteWithAir = substituteList;
	}

	/**
	 * This private Coords also carries a rule. It is separate from
	 * com.bradatix.mod.Coords.
	 */
	private class Coords {
		int x, y, z;
		PlansBlockRule rule;

		public Coords(int x, int y, int z, PlansBlockRule rule) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.rule = rule;
		}
	}

	public PlansMeta getMeta() {
		return meta;
	}

	public void setMeta(PlansMeta meta) {
		this.meta = meta;
	}

	public int getVerticalOffset() {
		return verticalOffset;
	}

	public void setVerticalOffset(int verticalOffset) {
		this.verticalOffset = verticalOffset;
	}

	@Deprecated
	public List<Short> getPostProcess() {
		return postProcess;
	}

	@Deprecated
	public void setPostProcess(List<Short> postProcess) {
		this.postProcess = postProcess;
	}

	/**
	 * @return the isUnique
	 */
	public boolean isUnique() {
		return isUnique;
	}

	/**
	 * @param isUnique the isUnique to set
	 */
	public void setUnique(boolean isUnique) {
		this.isUnique = isUnique;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Arrays.toString on the three-dimensional map prints only the identities of its height
		// layers, not block values; the name-based lists, inventories, resources and fill fields
		// are not included.
		return "Plans [meta=" + meta + ", height=" + height + ", depth=" + depth + ", width=" + width + ", isUnique="
				+ isUnique + ", preservePlansAir=" + preservePlansAir + ", substituteWithAir=" + substituteWithAir
				+ ", preserveWorldWater=" + preserveWorldWater + ", preserveWorldLava=" + preserveWorldLava
				+ ", preserveWorldPlants=" + preserveWorldPlants + ", verticalOffset=" + verticalOffset
				+ ", postProcess=" + postProcess + ", rules=" + rules + ", blockMap=" + Arrays.toString(blockMap) + "]";
	}

	/**
	 * @return the inventories
	 */
	public synchronized Map<Integer, Inventory> getInventories() {
		return inventories;
	}

	/**
	 * @param inventories the inventories to set
	 */
	public synchronized void setInventories(Map<Integer, Inventory> inventories) {
		this.inventories = inventories;
	}

	/**
	 * @return the resources
	 */
	public List<Resource> getResources() {
		return resources;
	}

	/**
	 * @param resources the resources to set
	 */
	public void setResources(List<Resource> resources) {
		this.resources = resources;
	}

	/**
	 * @return the postProcessBlocks
	 */
	public List<String> getPostProcessBlocks() {
		return postProcessBlocks;
	}

	/**
	 * @param postProcessBlocks the postProcessBlocks to set
	 */
	public void setPostProcessBlocks(List<String> postProcessBlocks) {
		this.postProcessBlocks = postProcessBlocks;
	}

	/**
	 * @return the substituteWithAirByName
	 */
	public List<String> getSubstituteWithAirByName() {
		return substituteWithAirByName;
	}

	/**
	 * @param substituteWithAirByName the substituteWithAirByName to set
	 */
	public void setSubstituteWithAirByName(List<String> substituteWithAirByName) {
		this.substituteWithAirByName = substituteWithAirByName;
	}
}
