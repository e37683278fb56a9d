/*
 * Loads the ids used to register the mod's blocks, items and tile entities from a Forge
 * configuration file into public static strings. initialize reads each id from the "99-ids"
 * category with a built-in default, then writes the file back only when the configuration reports
 * a change. The fields hold null until initialize assigns them, so they should be read after it
 * has run.
 */
package com.bradatix.treasure.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Pure static holder with no instance state; a second call to initialize rereads the file and
 * overwrites the fields it assigns.
 */
public class IdsConfig {
	/*
	 * 99-***ids***
	 * Parameters that hold various ids of blocks, items and tile entities.
	 */
	public static String woodenChestId;
	/**
	 * Block ids sit next to the tile entity ids of the same block; each half is read under its own
	 * key, so the file can change one without the other.
	 */
	public static String woodenChestTileEntityId;
	public static String lockedWoodenChestId;
	public static String lockedWoodenChestTileEntityId;
	public static String ironChestId;
	public static String ironChestTileEntityId;
	public static String pirateChestId;
	public static String pirateChestTileEntityId;
	public static String dreadPirateChestId;
	public static String dreadPirateChestTileEntityId;
	public static String wishingWellBlockId;
	public static String wishingWellTileEntityId;
	public static String goldBrickBlockId;
	public static String goldBrickTileEntityId;
	public static String gravestone1Id;
	public static String gravestone1TileEntityId;
	public static String gravestone2Id;
	public static String gravestone2TileEntityId;
	public static String gravestone3Id;
	public static String gravestone3TileEntityId;
	public static String skullBonesId;
	public static String skullBonesTileEntityId;
	public static String skeletonId;
	public static String skeletonTileEntityId;
	/**
	 * Item ids share the "99-ids" category with the block ids, so every key name must stay unique
	 * across blocks and items or two fields would read the same property.
	 */
	public static String ironKeyId;
	public static String goldKeyId;
	public static String pirateKeyId;
	public static String skeletonKeyId;
	public static String obsidianKeyId;
	public static String silverCoinId;
	public static String goldCoinId;
	public static String goldenChaliceId;
	public static String goldenChaliceWaterId;
	public static String goldenChaliceLavaId;
	public static String goldenChaliceAmbrosiaId;
	public static String skullSwordId;
	public static String skeletonPlaceholderId;
	public static String painting1x1Id;
	public static String painting2x1Id;
	public static String paintingPlaceholderId;
	public static String witherChestId;
	public static String witherLogId;
	public static String witherLogSpawnerId;
	public static String witherBranchId;
	public static String witherRootId;

	/**
	 * Painting items carry ids distinct from the painting blocks declared above, e.g. the default
	 * painting_item_1x1 versus painting1x1, so each keeps its own name.
	 */
	public static String painting1x1ItemId;
	public static String painting2x1ItemId;

	public static String painting1x1TileEntityId;
	public static String painting2x1TileEntityId;
	public static String paintingPlaceholderTileEntityId;

	/**
	 * Tile entity ids for the wither blocks plus the skeleton placeholder, declared here rather
	 * than next to their block ids.
	 */
	public static String witherTileEntityChestId;
	public static String witherLogSpawnerTileEntityId;
	public static String witherBranchTileEntityId;
	public static String witherRootTileEntityId;
	public static String skeletonPlaceholderTileEntityId;
	public static String witherStickItemId;
	public static String witherRootItemId;
	public static String witherKeyId;
	public static String eyePatchId;
	public static String skeletonItemId;
	public static String obsidianChestId;
	public static String obsidianChestTileEntityId;
	public static String chestBreakerId;
	
	// poi actions
	public static String oneTimeSpawnerBlockId;
	public static String oneTimeSpawnerTileEntityId;
	public static String discoveredPoiProximityActionBlockId;
	public static String playerProximityActionTileEntityId;
	
	public static String treasureTabId;
	
	/**
	 * Each config.get call looks up the key in the "99-ids" category, adds it with the given
	 * default when absent, and getString returns the stored text; an existing file therefore keeps
	 * whatever value a user wrote, and a changed default here only affects files that lack that
	 * key.
	 */
	public static void initialize(File configFile) {
		// initialize the configuration object
		Configuration config = new Configuration(configFile);
		config.load();
		
		// Sets the explanatory text written above the "99-ids" category when the file is saved.
		config.setCategoryComment("99-ids", "All the IDs that are used to register blocks, items and tile entities in the game."
				+ "\nOnly change if there is a conflict with another mod or playing a world saved with an older version (< 3.0) of SGS Treasure!");
		// Every id below is read the same way: the first argument is the category, the second the
		// key as it appears in the file, the third the default.
		woodenChestId = config
				.get("99-ids", "woodenChestId", "wooden_chest").getString();
		woodenChestTileEntityId = config
				.get("99-ids", "woodenChestTileEntityId", "wooden_chest_tile_entity").getString();
		lockedWoodenChestId = config
				.get("99-ids", "lockedWoodenChestId", "locked_wooden_chest").getString();
		lockedWoodenChestTileEntityId = config
				.get("99-ids", "lockedWoodenChestTileEntityId", "locked_wooden_chest_tile_entity").getString();
		ironChestId = config
				.get("99-ids", "ironChestId", "iron_chest").getString();
		ironChestTileEntityId = config
				.get("99-ids", "ironChestTileEntityId", "iron_chest_tile_entity").getString();
		pirateChestId = config
				.get("99-ids", "pirateChestId", "pirate_chest").getString();
		pirateChestTileEntityId = config.get("99-ids", "pirateChestTileEntityId", "pirate_ches_tile_entityt").getString();
		dreadPirateChestId = config
				.get("99-ids", "dreadPirateChestId", "dread_pirate_chest").getString();
		dreadPirateChestTileEntityId = config.get("99-ids", "dreadPirateChestTileEntityId", "dread_pirate_chest_tile_entity").getString();
		// The wither and obsidian chest ids are read alongside the other chests, although their
		// fields are declared further down the class.
		witherChestId = config.get("99-ids", "witherChestId", "wither_chest").getString();
		witherTileEntityChestId = config.get("99-ids", "witherTileEntityChestId", "wither_tile_entity_chest").getString();
		obsidianChestId = config.get("99-ids", "obsidianChestId", "obsidian_chest").getString();
		obsidianChestTileEntityId = config
				.get("99-ids", "obsidianChestTileEntityId", "obsidian_chest_tile_entity").getString();
		// Well, gravestone, skull and skeleton ids follow, each block id read just before its tile
		// entity id.
		wishingWellBlockId = config
				.get("99-ids", "wishingWellBlockId", "wishing_well_block").getString();
		wishingWellTileEntityId = config
				.get("99-ids", "wishingWellTileEntityId", "wishing_well_tile_entity").getString();
		gravestone1Id = config
				.get("99-ids", "gravestone1Id", "gravestone1").getString();
		gravestone1TileEntityId = config
				.get("99-ids", "gravestone1TileEntityId", "gravestone1_tile_entity").getString();
		gravestone2Id = config
				.get("99-ids", "gravestone2Id", "gravestone2").getString();
		gravestone2TileEntityId = config
				.get("99-ids", "gravestone2TileEntityId", "gravestone2_tile_entity").getString();
		gravestone3Id = config
				.get("99-ids", "gravestone3Id", "gravestone3").getString();
		gravestone3TileEntityId = config
				.get("99-ids", "gravestone3TileEntityId", "gravestone3_tile_entity").getString();
		skullBonesId = config
				.get("99-ids", "skullBonesId", "skull_and_crossbones").getString();
		skullBonesTileEntityId = config
				.get("99-ids", "skullBonesTileEntityId", "skull_and_crossbones_tile_entity").getString();
		skeletonId = config
				.get("99-ids", "skeletonId", "skeleton").getString();
		skeletonTileEntityId = config
				.get("99-ids", "skeletonTileEntityId", "skeleton_tile_entity").getString();
		skeletonPlaceholderId = config
				.get("99-ids", "skeletonPlaceholderId", "skeleton_placeholder").getString();
		skeletonPlaceholderTileEntityId = config
				.get("99-ids", "skeletonPlaceholderTileEntityId", "skeleton_placeholder_tile_entity").getString();
		// Point-of-interest action block and tile entity ids, for the fields under the poi actions
		// comment.
		discoveredPoiProximityActionBlockId = config
				.get("99-ids", "discoveredPoiProximityActionBlockId", "discovered_poi_proximity_block").getString();
		playerProximityActionTileEntityId = config
				.get("99-ids", "playerProximityActionTileEntityId", "player_proximity_action_tile_entity").getString();
		oneTimeSpawnerBlockId = config
				.get("99-ids", "oneTimeSpawnerBlockId", "one_time_spawner_block").getString();
		oneTimeSpawnerTileEntityId = config
				.get("99-ids", "oneTimeSpawnerTileEntityId", "one_time_spawner_tile_entity").getString();
		
		// Item ids start here: keys, coins and the chalice variants, each under its own key.
		ironKeyId = config
				.get("99-ids", "ironKeyId", "iron_key").getString();
		goldKeyId = config
				.get("99-ids", "goldKeyId", "gold_key").getString();
		pirateKeyId = config
				.get("99-ids", "pirateKeyId", "pirate_key").getString();
		skeletonKeyId = config
				.get("99-ids", "skeletonKeyId", "skeleton_key").getString();
		witherKeyId = config
				.get("99-ids", "witherKeyId", "wither_key").getString();
		obsidianKeyId = config
				.get("99-ids", "obsidianKeyId", "obsidian_key").getString();
		silverCoinId = config
				.get("99-ids", "silverCoinId", "silver_coin").getString();
		goldCoinId = config
				.get("99-ids", "goldCoinId", "gold_coin").getString();
		goldenChaliceId = config
				.get("99-ids", "goldenChaliceId", "golden_chalice").getString();
		goldenChaliceWaterId = config
				.get("99-ids", "goldenChaliceWaterId", "golden_chalice_water").getString();
		goldenChaliceLavaId = config
				.get("99-ids", "goldenChaliceLavaId", "golden_chalice_lava").getString();
		
		goldenChaliceAmbrosiaId = config
				.get("99-ids", "goldenChaliceAmbrosiaId", "golden_chalice_ambrosia").getString();
		// painting ids
		painting1x1Id = config
				.get("99-ids", "painting1x1Id", "painting1x1").getString();
		// Each painting size has a block id, an item id and a tile entity id, read as three
		// separate keys.
		painting2x1Id = config
				.get("99-ids", "painting2x1Id", "painting2x1").getString();
		paintingPlaceholderId = config
				.get("99-ids", "paintingPlaceholderId", "painting_placeholder").getString();
		painting1x1ItemId = config
				.get("99-ids", "painting1x1ItemId", "painting_item_1x1").getString();
		painting2x1ItemId = config
				.get("99-ids", "painting2x1ItemId", "painting_item_2x1").getString();
		// The file key is spelled independently of the field name; the stored entry is found only
		// by this key string, so editing it would leave an existing value unread and recreate the
		// default.
		painting1x1TileEntityId = config
				.get("99-ids", "painting1x1TileEntittyId", "painting1x1_tile_entity").getString();
		painting2x1TileEntityId = config
				.get("99-ids", "painting2x1TileEntittyId", "painting2x1_tile_entity").getString();
		paintingPlaceholderTileEntityId = config
				.get("99-ids", "paintingPlaceholderTileEntityId", "painting_placeholder_tile_entity").getString();

		// wither log, branch and root ids
		witherLogId = config
				.get("99-ids", "witherLogId", "wither_log").getString();
		witherLogSpawnerId = config
				.get("99-ids", "witherLogSpawnerId", "wither_log_spawner").getString();
		witherBranchId = config
				.get("99-ids", "witherBranchId", "wither_branch").getString();
		witherRootId = config
				.get("99-ids", "witherRootId", "wither_root").getString();

		witherLogSpawnerTileEntityId = config
				.get("99-ids", "witherLogSpawnerTileEntityId", "wither_log_spawner_tile_entity").getString();
		witherBranchTileEntityId = config
				.get("99-ids", "witherBranchTileEntityId", "wither_branch_tile_entity").getString();
		witherRootTileEntityId = config
				.get("99-ids", "witherRootTileEntityId", "wither_root_tile_entity").getString();
		
		// Wither stick and root items have ids separate from the wither branch and root blocks
		// read above.
		witherStickItemId = config
				.get("99-ids", "witherStickItemId", "wither_stick_item").getString();
		witherRootItemId = config
				.get("99-ids", "witherRootItemId", "wither_root_item").getString();

		skullSwordId = config
				.get("99-ids", "skullSwordId", "skull_sword").getString();

		goldBrickBlockId = config
				.get("99-ids", "goldBrickBlockId", "gold_brick_block").getString();
		
		skeletonItemId = config
				.get("99-ids", "skeletonItemId", "skeleton_item").getString();
		
		eyePatchId = config
				.get("99-ids", "eyePatchId", "eye_patch").getString();
		
		chestBreakerId = config
				.get("99-ids", "chestBreakerId", "chest_breaker").getString();
    	
		treasureTabId = 
				config.get("99-ids", "treasureTabId", "treasure_tab").getString();
		
		// Writing happens only when hasChanged reports a difference, such as a key just added with
		// its default on first run, so an unchanged file is not rewritten on every start.
		if (config.hasChanged()) config.save();
	}
}
