/*
 * Reads the texture name for each of the mod's blocks, items, entities and particles from a Forge
 * configuration file into public static strings. Other code can then use a texture the user has
 * replaced without any code change. initialize must run before any field is read; until then every
 * field is null. Each value comes from the 100-textures category, and a key the file lacks falls
 * back to the default written beside it. The file is written back only when the read pass changed
 * it.
 */
package com.bradatix.treasure.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Holds no instance state. Callers read the static fields directly, so their values are whatever
 * the last call to initialize left there.
 */
public class TexturesConfig {
	/**
	 * Its default is a bare domain:name string, without a textures folder or .png suffix, unlike
	 * the chest fields below.
	 */
	public static String treasureTabTexture;
	/**
	 * Its default is a full path to a PNG under textures/entity/chest; the other chest texture
	 * fields take the same form.
	 */
	public static String woodenChestTexture;
	/**
	 * Filled from the config key goldChestTexture, not lockedWoodenChestTexture, so that is the
	 * entry a user must edit in the file.
	 */
	public static String lockedWoodenChestTexture;
	public static String ironChestTexture;
	public static String pirateChestTexture;
	/**
	 * Filled from the config key skeletonChestTexture, so that is the name to look for in the
	 * file.
	 */
	public static String dreadPirateChestTexture;
	public static String witherChestTexture;
	public static String obsidianChestTexture;
	
	/**
	 * The particle fields take bare domain:name defaults, such as
	 * sgs_treasure:planks_wooden_chest, not PNG paths.
	 */
	public static String woodenParticleTexture;
	public static String pirateParticleTexture;
	public static String obsidianParticleTexture;
	
	public static String witherLogTexture;
	/**
	 * witherLogTexture and witherLogTopTexture default to bare names, while the branch, root and
	 * spawner blocks default to full PNG paths under textures/blocks.
	 */
	public static String witherLogTopTexture;
	public static String witherBranchTexture;
	public static String witherStickItemTexture;
	public static String witherRootTexture;
	public static String witherRootItemTexture;
	public static String witherLogSpawnerTexture;
	/**
	 * Its default, cobblestone_mossy, is the only one without the sgs_treasure: domain prefix.
	 */
	public static String wishingWellTexture;
	/**
	 * Filled from the config key goldBrickBlockTexture.
	 */
	public static String goldBrickTexture;
	public static String skullSwordTexture;
	public static String chestBreakerTexture;	
	/**
	 * Filled from the config key eyePathItemTexture, spelled that way, so that is the entry to
	 * edit; the model texture beside it uses its own field name as its key.
	 */
	public static String eyePatchItemTexture;
	public static String eyePatchModelTexture;
	
	// gravestone
	public static String gravestone1Texture;
	/**
	 * Each gravestone has a PNG path in its plain field and a bare name in the particle field with
	 * the same number. For example, gravestone2Texture goes with gravestone2ParticleTexture.
	 */
	public static String gravestone2Texture;
	public static String gravestone3Texture;
	public static String gravestone1ParticleTexture;
	public static String gravestone2ParticleTexture;
	public static String gravestone3ParticleTexture;
	
	// skeleton
	public static String skeletonTexture;
	/**
	 * skeletonTexture holds a PNG path, while the item and particle fields hold bare names; the
	 * particle default is skeleton_icon, not skeleton.
	 */
	public static String skeletonItemTexture;
	public static String skeletonParticleTexture;

	// skull and bones
	public static String skullAndBonesTexture;
	public static String skullAndBonesParticleTexture;

	// keys
	public static String ironKeyTexture;
	public static String goldKeyTexture;
	public static String pirateKeyTexture;
	public static String skeletonKeyTexture;
	public static String witherKeyTexture;
	public static String obsidianKeyTexture;
	
	// coins
	public static String silverCoinTexture;
	public static String goldCoinTexture; 
	
	// golden chalice
	public static String goldenChaliceTexture;
	public static String goldenChaliceWaterTexture;
	public static String goldenChaliceLavaTexture;
	public static String goldenChaliceAmbrosiaTexture;
	
	// Painters
	public static String painting1x1Texture;
	/**
	 * Each painting size pairs a PNG path for the block with a bare name for its item, and the two
	 * sizes share one particle texture.
	 */
	public static String painting1x1ItemTexture;
	public static String painting2x1Texture;
	public static String painting2x1ItemTexture;
	public static String paintingParticleTexture;

	// filler
	public static String transparentTexture;
	/**
	 * transparentTexture holds a bare name, and this field holds the PNG path of the file with the
	 * same name.
	 */
	public static String transparentRenderTexture;
	
	/**
	 * Loads the file, fills every field in one pass and saves only if needed. Calling it again
	 * rereads the file and overwrites every field.
	 */
	public static void initialize(File configFile) {
		
		// The Configuration object is local, so nothing keeps it after this call. Edits made to
		// the file later take effect only through another call to initialize.
		Configuration config = new Configuration(configFile);
		// Must run before the reads; without it, no stored value would be found and each field
		// would get its default.
		config.load();
		config.setCategoryComment("100-textures", "All the textures that are used in the mod.");
		
		// Each get takes a category, a key and a default. If the key is missing, it is added with
		// that default, and getString returns the stored text. For example, a file with
		// treasureTabTexture=foo:tab gives foo:tab, and an empty file gives
		// sgs_treasure:treasure_tab.
		treasureTabTexture = config.get("100-textures", "treasureTabTexture", "sgs_treasure:treasure_tab").getString();
		woodenChestTexture = config.get("100-textures", "woodenChestTexture",	"sgs_treasure:textures/entity/chest/wooden_chest.png").getString();
		lockedWoodenChestTexture = config.get("100-textures", "goldChestTexture", "sgs_treasure:textures/entity/chest/locked_wooden_chest.png").getString();
		ironChestTexture = config.get("100-textures", "ironChestTexture", "sgs_treasure:textures/entity/chest/iron_chest.png").getString();
		pirateChestTexture = config.get("100-textures", "pirateChestTexture", "sgs_treasure:textures/entity/chest/pirate_chest.png").getString();
		dreadPirateChestTexture = config.get("100-textures", "skeletonChestTexture", "sgs_treasure:textures/entity/chest/dread_pirate_chest.png").getString();
		witherChestTexture = config.get("100-textures", "witherChestTexture", "sgs_treasure:textures/entity/chest/wither_chest.png").getString();
		obsidianChestTexture = config.get("100-textures", "obsidianChestTexture", "sgs_treasure:textures/entity/chest/obsidian_chest.png").getString();

		woodenParticleTexture = config.get("100-textures", "woodenParticleTexture", "sgs_treasure:planks_wooden_chest").getString();
		pirateParticleTexture = config.get("100-textures", "pirateParticleTexture", "sgs_treasure:planks_pirate_chest").getString();
		obsidianParticleTexture = config.get("100-textures", "obsidianParticleTexture", "sgs_treasure:planks_obsidian_chest").getString(); 
		
		// keys
		ironKeyTexture = config.get("100-textures", "ironKeyTexture", "sgs_treasure:iron_key").getString();
		goldKeyTexture = config.get("100-textures", "goldKeyTexture", "sgs_treasure:gold_key").getString();
		pirateKeyTexture = config.get("100-textures", "pirateKeyTexture", "sgs_treasure:pirate_key").getString();
		skeletonKeyTexture = config.get("100-textures", "skeletonKeyTexture", "sgs_treasure:skeleton_key").getString();
		witherKeyTexture = config.get("100-textures", "witherKeyTexture", "sgs_treasure:wither_key").getString();
		obsidianKeyTexture = config.get("100-textures", "obsidianKeyTexture", "sgs_treasure:obsidian_key").getString();
		
		// coins
		silverCoinTexture = config.get("100-textures", "silverCoinTexture", "sgs_treasure:silver_coin").getString();
		goldCoinTexture = config.get("100-textures", "goldCoinTexture", "sgs_treasure:gold_coin").getString();
		
		// golden chalice
		goldenChaliceTexture = config.get("100-textures", "goldenChaliceTexture", "sgs_treasure:golden_chalice").getString();
		goldenChaliceWaterTexture = config.get("100-textures", "goldenChaliceWaterTexture", "sgs_treasure:golden_chalice_water").getString();
		goldenChaliceLavaTexture = config.get("100-textures", "goldenChaliceLavaTexture", "sgs_treasure:golden_chalice_lava").getString();
		goldenChaliceAmbrosiaTexture = config.get("100-textures", "goldenChaliceAmbrosiaTexture", "sgs_treasure:golden_chalice_ambrosia").getString();
		
		witherLogTexture = config.get("100-textures", "witherLogTexture", "sgs_treasure:wither_log").getString();
		witherLogTopTexture = config.get("100-textures", "witherLogTopTexture", "sgs_treasure:wither_log_top").getString();
		witherStickItemTexture = config.get("100-textures", "witherStickItemTexture", "sgs_treasure:wither_stick").getString();
		witherRootItemTexture = config.get("100-textures", "witherRootItemTexture", "sgs_treasure:wither_root").getString();
		witherLogSpawnerTexture = config.get("100-textures", "witherLogSpawnerTexture", "sgs_treasure:textures/blocks/wither_log_spawner.png").getString();
		witherBranchTexture = config.get("100-textures", "witherBranchTexture", "sgs_treasure:textures/blocks/wither_branch.png").getString();
		witherRootTexture = config.get("100-textures", "witherRootTexture", "sgs_treasure:textures/blocks/wither_root.png").getString();
		wishingWellTexture = config.get("100-textures", "wishingWellTexture", "cobblestone_mossy").getString();
		
		// gravestones
		gravestone1Texture = config.get("100-textures", "gravestone1Texture", "sgs_treasure:textures/blocks/gravestone1.png").getString();
		gravestone2Texture = config.get("100-textures", "gravestone2Texture", "sgs_treasure:textures/blocks/gravestone2.png").getString();
		gravestone3Texture = config.get("100-textures", "gravestone3Texture", "sgs_treasure:textures/blocks/gravestone3.png").getString();
		gravestone1ParticleTexture = config.get("100-textures", "gravestone1ParticleTexture", "sgs_treasure:gravestone1").getString();
		gravestone2ParticleTexture = config.get("100-textures", "gravestone2ParticleTexture", "sgs_treasure:gravestone2").getString();
		gravestone3ParticleTexture = config.get("100-textures", "gravestone3ParticleTexture", "sgs_treasure:gravestone3").getString();
		
		// skeleton
		skeletonTexture = config.get("100-textures", "skeletonTexture", "sgs_treasure:textures/blocks/skeleton.png").getString();
		skeletonItemTexture = config.get("100-textures", "skeletonItemTexture", "sgs_treasure:skeleton_item").getString();
		skeletonParticleTexture = config.get("100-textures", "skeletonParticleTexture", "sgs_treasure:skeleton_icon").getString();
		
		// skull and bones
		skullAndBonesTexture = config.get("100-textures", "skullAndBonesTexture", "sgs_treasure:textures/blocks/skullandcrossbones.png").getString();
		skullAndBonesParticleTexture = config.get("100-textures", "skullAndBonesParticleTexture", "sgs_treasure:skullandcrossbones").getString();
				
		// painter
		painting1x1Texture = config.get("100-textures", "painting1x1Texture", "sgs_treasure:textures/blocks/painting1x1-default64.png").getString();
		painting1x1ItemTexture = config.get("100-textures", "painting1x1ItemTexture", "sgs_treasure:painting_item1x1").getString();
		painting2x1Texture = config.get("100-textures", "painting2x1Texture", "sgs_treasure:textures/blocks/painting2x1-default64.png").getString();
		painting2x1ItemTexture = config.get("100-textures", "painting2x1ItemTexture", "sgs_treasure:painting_item2x1").getString();
		paintingParticleTexture = config.get("100-textures", "paintingParticleTexture", "sgs_treasure:painting_particle").getString();
				
		// gold brick
		goldBrickTexture = config.get("100-textures", "goldBrickBlockTexture", "sgs_treasure:goldbrick").getString();
		
		// skull sword
		skullSwordTexture = config.get("100-textures", "skullSwordTexture", "sgs_treasure:skull_sword").getString();
		transparentTexture = config.get("100-textures", "transparentTexture", "sgs_treasure:transparent").getString();
		transparentRenderTexture = config.get("100-textures", "transparentRenderTexture", "sgs_treasure:textures/blocks/transparent.png").getString();

		// chest breaker
		chestBreakerTexture = config.get("100-textures", "chestBreakerTexture", "sgs_treasure:chest_breaker").getString();
		
		// eye patch
		eyePatchItemTexture = config.get("100-textures", "eyePathItemTexture", "sgs_treasure:eye_patch").getString();
		eyePatchModelTexture = config.get("100-textures", "eyePatchModelTexture", "sgs_treasure:textures/models/armor/eye_patch.png").getString();
		
		// Adding a missing key marks the configuration changed. So a first run, or a run after a
		// new key is added, writes the defaults into the file, while a file that already holds
		// every key is not rewritten.
		if (config.hasChanged()) {
			config.save();
		}
		
	}
}
