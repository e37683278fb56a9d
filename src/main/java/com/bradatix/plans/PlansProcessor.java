package com.bradatix.plans;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bradatix.plans.exception.ConstructionFailedException;
import com.bradatix.plans.rotate.BedRotator;
import com.bradatix.plans.rotate.ButtonRotator;
import com.bradatix.plans.rotate.DoorRotator;
import com.bradatix.plans.rotate.IRotator;
import com.bradatix.plans.rotate.Log2Rotator;
import com.bradatix.plans.rotate.LogRotator;
import com.bradatix.plans.rotate.PumpkinRotator;
import com.bradatix.plans.rotate.Rotate;
import com.bradatix.plans.rotate.RotatedPillarRotator;
import com.bradatix.plans.rotate.StairsRotator;
import com.bradatix.plans.rotate.TorchRotator;
import com.bradatix.plans.rotate.TrapdoorRotator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

/**
 * Loads plans from their JSON files, rotates them and builds them in a world.
 */
public class PlansProcessor {
	/**
	 * The metadata rotator of each block whose metadata holds a direction, by block name.
	 */
	private static final Map<String, IRotator> ROTATORS = new HashMap<String, IRotator>();
	static {
		// Keys are bare names, because getBlockName strips "minecraft:". A block that is not
		// listed keeps its metadata unchanged when plans turn.
		addRotator(new StairsRotator(), "oak_stairs", "stone_stairs", "brick_stairs", "stone_brick_stairs", "nether_brick_stairs",
				"sandstone_stairs", "spruce_stairs", "birch_stairs", "jungle_stairs", "quartz_stairs", "acacia_stairs", "dark_oak_stairs");
		addRotator(new TorchRotator(), "torch", "redstone_torch", "unlit_redstone_torch");
		addRotator(new ButtonRotator(), "stone_button", "wooden_button");
		addRotator(new DoorRotator(), "wooden_door", "iron_door");
		addRotator(new TrapdoorRotator(), "trapdoor");
		addRotator(new BedRotator(), "bed");
		addRotator(new LogRotator(), "log");
		addRotator(new Log2Rotator(), "log2");
		addRotator(new PumpkinRotator(), "pumpkin", "lit_pumpkin");
		addRotator(new RotatedPillarRotator(), "chest", "trapped_chest", "ender_chest", "furnace", "lit_furnace", "ladder", "wall_sign");
	}

	private boolean enableSpawners = true;

	private static void addRotator(IRotator rotator, String... names) {
		for (String name : names) {
			// If a name is given twice, the later rotator replaces the earlier one.
			ROTATORS.put(name, rotator);
		}
	}

	/**
	 * Reads a plans JSON file into an instance of the given class (Plans or ConnectorPlans).
	 * Returns null when the file cannot be read.
	 */
	public Object load(String fileName, Class<?> plansClass) {
		try {
			ObjectMapper mapper = new ObjectMapper();
			// Plans files may contain comments, which strict JSON parsing would reject.
			mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
			return mapper.readValue(new File(fileName), plansClass);
		} catch (IOException e) {
			Plans.log.error("Error loading plans " + fileName + ": " + e.getMessage());
			return null;
		}
	}

	/**
	 * Returns new plans of the same class, turned clockwise by the rotation: the block map turns
	 * (width and depth swap for 90 and 270) and the metadata of directional blocks turns with it.
	 * The given plans, and the arrays and rules they may share with others, are left as they are.
	 */
	public Plans rotateMap(Plans plans, Rotate rotate) {
		// With no rotation the same plans object comes back, not a copy.
		if (rotate == null || rotate == Rotate.NO_ROTATE) {
			return plans;
		}
		// ConnectorPlans is copied through its own copy constructor so its extra fields survive.
		// Plain plans go through copy.
		Plans rotated = plans instanceof ConnectorPlans ? new ConnectorPlans((ConnectorPlans) plans) : copy(plans);
		int height = plans.getHeight();
		int depth = plans.getDepth();
		int width = plans.getWidth();
		// A 180 turn keeps width and depth. A 90 or 270 turn swaps them, so the new map is sized
		// [height][width][depth].
		boolean quarter = rotate != Rotate.ROTATE_180;
		// map[y][z][x]: a quarter turn maps (x, z) to (depth - z - 1, x) for 90, (z, width - x - 1) for 270
		short[][][] map = new short[height][quarter ? width : depth][quarter ? depth : width];
		for (int y = 0; y < height; y++) {
			for (int z = 0; z < depth; z++) {
				for (int x = 0; x < width; x++) {
					short id = plans.getBlockMap()[y][z][x];
					if (rotate == Rotate.ROTATE_90) {
						// Example with width 3 and depth 2: x 2, z 0 lands in row 2 at column 1.
						// The turned plans are then 2 wide and 3 deep.
						map[y][x][depth - z - 1] = id;
					} else if (rotate == Rotate.ROTATE_180) {
						// Both axes are reversed. Example with width 3 and depth 2: x 0, z 0 lands
						// at z 1, x 2.
						map[y][depth - z - 1][width - x - 1] = id;
					} else {
						// Example with width 3: x 0, z 1 lands in row 2 at column 1.
						map[y][width - x - 1][z] = id;
					}
				}
			}
		}
		rotated.setBlockMap(map);
		// The swap reads the original sizes, which were saved before the map was replaced.
		rotated.setWidth(quarter ? depth : width);
		rotated.setDepth(quarter ? width : depth);

		// rules are shared with the source plans, so a turned rule is a clone
		Map<Short, PlansBlockRule> rules = new HashMap<Short, PlansBlockRule>();
		for (Map.Entry<Short, PlansBlockRule> entry : plans.getRules().entrySet()) {
			PlansBlockRule rule = entry.getValue();
			// A rule whose block has no rotator is kept as the same object, shared with the source
			// plans.
			IRotator rotator = ROTATORS.get(getBlockName(rule));
			if (rotator != null) {
				try {
					rule = rule.clone();
				} catch (CloneNotSupportedException e) {
					// If a rule cannot be cloned, the rotation stops with an unchecked exception.
					throw new IllegalStateException(e);
				}
				byte meta = rule.getMetaId();
				rule.setMetaId(rotate == Rotate.ROTATE_90 ? rotator.rotate90(meta) : rotate == Rotate.ROTATE_180 ? rotator.rotate180(meta) : rotator.rotate270(meta));
			}
			// Keys are unchanged, so the rule ids in the turned map still find their rules.
			rules.put(entry.getKey(), rule);
		}
		rotated.setRules(rules);
		return rotated;
	}

	/**
	 * A copy of plain plans; the block map and rules are replaced by the rotation.
	 */
	private Plans copy(Plans plans) {
		Plans copy = new Plans();
		// Plans without meta throw NullPointerException here.
		copy.setMeta(new PlansMeta(plans.getMeta()));
		copy.setHeight(plans.getHeight());
		copy.setVerticalOffset(plans.getVerticalOffset());
		copy.setPreservePlansAir(plans.getPreservePlansAir());
		copy.setPreserveWorldWater(plans.getPreserveWorldWater());
		copy.setPreserveWorldLava(plans.getPreserveWorldLava());
		copy.setPreserveWorldPlants(plans.getPreserveWorldPlants());
		// The lists are new, but they hold the same elements as the source plans.
		copy.getSubstituteWithAir().addAll(plans.getSubstituteWithAir());
		copy.getSubstituteWithAirByName().addAll(plans.getSubstituteWithAirByName());
		copy.getPostProcess().addAll(plans.getPostProcess());
		copy.getPostProcessBlocks().addAll(plans.getPostProcessBlocks());
		copy.getResources().addAll(plans.getResources());
		// The inventories are shared with the source plans, not copied.
		copy.setInventories(plans.getInventories());
		return copy;
	}

	/**
	 * Builds the plans with their [0][0][0] block at x, y + vertical offset, z. Blocks named in
	 * postProcessBlocks (postProcess by id) are placed after all others, in map order.
	 */
	public void construct(World world, int x, int y, int z, Plans plans) throws ConstructionFailedException {
		if (world == null || plans == null) {
			throw new ConstructionFailedException("No world or plans to construct.");
		}
		short[][][] blockMap = plans.getBlockMap();
		List<int[]> postProcess = new ArrayList<int[]>();
		for (int by = 0; by < blockMap.length; by++) {
			for (int bz = 0; bz < blockMap[by].length; bz++) {
				for (int bx = 0; bx < blockMap[by][bz].length; bx++) {
					short ruleId = blockMap[by][bz][bx];
					// Every id in the map needs a rule. A missing rule stops the build partway,
					// and blocks already placed stay in the world.
					PlansBlockRule rule = plans.getRules().get(ruleId);
					if (rule == null) {
						throw new ConstructionFailedException("Plans have no rule " + ruleId + ".");
					}
					// The fourth slot carries the rule id so the second pass can find the rule
					// again. Example: x 100 and bx 2 give 102; y 64, by 0 and a vertical offset of
					// -3 give 61.
					int[] pos = { x + bx, y + by + plans.getVerticalOffset(), z + bz, ruleId };
					// A block is deferred when it matches by name or by block id.
					if (plans.getPostProcessBlocks().contains(getBlockName(rule)) || plans.getPostProcess().contains(rule.getBlockId())) {
						postProcess.add(pos);
					} else {
						constructBlock(world, pos, plans, rule);
					}
				}
			}
		}
		// The second pass keeps the order of the first: y upwards, then z, then x.
		for (int[] pos : postProcess) {
			constructBlock(world, pos, plans, plans.getRules().get((short) pos[3]));
		}
	}

	/**
	 * Places one rule's block at pos (x, y, z) with the plans' rules for air, world water, lava
	 * and plants, probability, support and world block conditions, then fills its chest inventory
	 * or its spawner.
	 */
	private void constructBlock(World world, int[] pos, Plans plans, PlansBlockRule rule) throws ConstructionFailedException {
		int x = pos[0], y = pos[1], z = pos[2];
		Random random = world.field_73012_v;
		String name = getBlockName(rule);
		int meta = rule.getMetaId();
		// Null-block cells leave the world as it is, and no random number is drawn for them.
		if (name.equals(Plans.NULL_BLOCK_NAME)) {
			return;
		}
		// Probability is a percentage. At 30, draws 0 to 29 place the block and draws 30 to 99
		// skip it or use the substitute. At 100 or more, nothing is drawn.
		if (rule.getProbability() < 100 && random.nextInt(100) >= rule.getProbability()) {
			if (!rule.useProbabilitySub()) {
				return;
			}
			// From here on, the substitute's name and meta replace the rule's in the checks below.
			// Checks by id still use the rule's block id.
			name = rule.getProbabilitySubName();
			meta = rule.getProbabilityMeta();
		}
		// The world's block and its meta at this position must both match the rule's world block,
		// or nothing is placed.
		if (rule.getUseWorldBlockCondition() && (world.func_147439_a(x, y, z) != Block.func_149684_b(rule.getWorldBlockName())
				|| world.func_72805_g(x, y, z) != rule.getWorldBlockMeta())) {
			return;
		}
		// A rule that requires support is skipped unless the material of the block below passes
		// this test.
		if (rule.getRequiresSupport() && !world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a()) {
			return;
		}
		// Substituted air is placed even when preservePlansAir is off. Only the plans' own air is
		// dropped in that case.
		if (plans.getSubstituteWithAirByName().contains(name) || plans.getSubstituteWithAir().contains(rule.getBlockId())) {
			name = Plans.AIR_BLOCK_NAME;
			meta = 0;
		} else if (name.equals(Plans.AIR_BLOCK_NAME) && !plans.getPreservePlansAir()) {
			return;
		}
		Block block = Block.func_149684_b(name);
		if (block == null) {
			throw new ConstructionFailedException("Unknown block " + name + " in rule " + rule.getRuleId() + ".");
		}
		// With spawners disabled, the block becomes the one the preserve check below tests for,
		// with meta 0. That keeps the world's water, lava or plants as the flags ask.
		if (block == Blocks.field_150474_ac && !isEnableSpawners()) {
			block = Blocks.field_150350_a;
			meta = 0;
		}
		Material worldMaterial = world.func_147439_a(x, y, z).func_149688_o();
		if (block == Blocks.field_150350_a && (plans.getPreserveWorldWater() && worldMaterial == Material.field_151586_h
				|| plans.getPreserveWorldLava() && worldMaterial == Material.field_151587_i
				|| plans.getPreserveWorldPlants() && (worldMaterial == Material.field_151585_k || worldMaterial == Material.field_151582_l))) {
			return;
		}
		world.func_147465_d(x, y, z, block, meta, 2);

		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityMobSpawner && !rule.getSpawns().isEmpty()) {
			// One spawn is picked at random from the rule's list. An empty list leaves the spawner
			// as it was placed.
			String spawn = rule.getSpawns().get(random.nextInt(rule.getSpawns().size()));
			((TileEntityMobSpawner) tileEntity).func_145881_a().func_98272_a(spawn);
		}
		// A null or negative inventory id means the rule has no inventory.
		Inventory inventory = rule.getInventoryId() == null || rule.getInventoryId() < 0 ? null : plans.getInventories().get(rule.getInventoryId());
		if (tileEntity instanceof TileEntityChest && inventory != null) {
			for (InventoryItem item : inventory.getItems()) {
				Item itemType = Item.func_150899_d(item.getId());
				// Items whose id resolves to no item are skipped. The others go into their own
				// slot.
				if (itemType != null) {
					((TileEntityChest) tileEntity).func_70299_a(item.getSlot(), new ItemStack(itemType, item.getCount(), item.getDamage()));
				}
			}
		}
	}

	/**
	 * The rule's block name without the "minecraft:" domain; by its id when it has no name.
	 */
	private static String getBlockName(PlansBlockRule rule) {
		String name = rule.getBlockName();
		// An empty name falls back to the block id. A null name throws here.
		if (name.isEmpty()) {
			name = rule.getBlockId() == PlansBlockRule.NULL_BLOCK_ID ? PlansBlockRule.NULL_BLOCK_NAME
					: Block.field_149771_c.func_148750_c(Block.func_149729_e(rule.getBlockId()));
		}
		// Example: "minecraft:oak_stairs" gives "oak_stairs". The text is removed wherever it
		// appears in the name.
		return name.replace("minecraft:", "");
	}

	public boolean isEnableSpawners() {
		return enableSpawners;
	}

	public void setEnableSpawners(boolean enableSpawners) {
		this.enableSpawners = enableSpawners;
	}
}
