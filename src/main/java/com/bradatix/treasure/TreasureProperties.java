/*
 * Reads the mod's settings from a Forge configuration file into public static fields, so other
 * code can read them as plain globals once initialize has run. initialize loads the file. For each
 * setting it asks the configuration for a typed value under a category and key, passing a default
 * and often a description, and stores the result in the matching field. Settings fall into
 * numbered categories: general switches and logging, resource paths, spacing between generated
 * structures, per-structure flags, chances and biome lists, and finally registration ids. Until
 * initialize runs, every field keeps its Java default of false, 0 or null.
 */
package com.bradatix.treasure;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Data object to hold/manage configuration settings/properties.
 */
public class TreasureProperties {
	
	// == mod section ==
	public static boolean enableTreasureMod;
	/**
	 * Read in the 01-mod category of initialize, each with a default of false; this class only
	 * stores them.
	 */
	public static boolean checkTinkersConstruct;
	public static boolean checkBuildCraft;
	public static boolean checkEnderIo;
	public static boolean checkExtraUtilities;
	
	/**
	 * Per-feature on/off flags, each defaulting to true. Most are read in their feature's own
	 * category rather than in 01-mod; for example, enableWoodenChest is under 04-wooden-chest-gen
	 * and enableWells is under 10-wellsgen.
	 */
	public static boolean enableWitherTree;
	public static boolean enableWoodenChest;
	public static boolean enableLockedWoodenChest;
	public static boolean enableIronChest;
	public static boolean enablePirateChest;
	public static boolean enableDreadPirateChest;
	public static boolean enableGravestones;
	public static boolean enableWells;
	public static boolean enableBuildings;
	public static boolean enableShips;
	
	/**
	 * Both are free text with no validation here. loggerLevel is expected to be one of the words
	 * listed in its description, and loggerFolder is a path relative to the game's install
	 * directory.
	 */
	public static String loggerLevel;
	public static String loggerFolder;
		
	// ids
	public static String woodenChestId;
	/**
	 * Registration names, all read in the 99-ids category. Nothing in initialize compares them
	 * with each other, so keeping them distinct, from one another and from other mods, is left to
	 * whoever edits the file.
	 */
	public static String lockedWoodenChestId;
	public static String ironChestId;
	public static String pirateChestId;
	public static String dreadPirateChestId;
	
	public static String wishingWellBlockId;
	
	public static String gravestone1Id;
	public static String gravestone2Id;
	public static String gravestone3Id;
	public static String skullBonesId;
	public static String skeletonId;
	
	/**
	 * The wither key id is declared with these but is read later in initialize, among the wither
	 * ids.
	 */
	public static String ironKeyId;
	public static String goldKeyId;
	public static String pirateKeyId;
	public static String skeletonKeyId;
	public static String witherKeyId;
	
	public static String silverCoinId;
	public static String goldCoinId;
	
	public static String goldenChaliceId;
	public static String goldenChaliceWaterId;
	public static String goldenChaliceLavaId;
	public static String goldenChaliceAmbrosiaId;
	
	public static String skullSwordId;
	public static String goldBrickBlockId;
	public static String skeletonPlaceholderId;
	public static String witherChestId;
	public static String witherLogId;
	public static String witherLogSpawnerId;
	public static String witherBranchId;
	public static String witherRootId;
	public static String painting1x1Id;
	public static String painting2x1Id;
	public static String paintingPlaceholderId;
	
	// tile entity ids
	public static String skeletonTileEntityId;
	/**
	 * Tile entity ids are separate entries from the block ids they sit beside. For example,
	 * skeletonPlaceholderId and skeletonPlaceholderTileEntityId can be changed independently in
	 * the file.
	 */
	public static String skeletonPlaceholderTileEntityId;
	public static String witherTileEntityChestId;
	public static String witherLogSpawnerTileEntityId;
	public static String witherBranchTileEntityId;
	public static String witherRootTileEntityId;
	public static String painting1x1TileEntityId;
	public static String painting2x1TileEntityId;
	public static String paintingPlaceholderTileEntityId;
	
	/**
	 * Item ids, read in the same 99-ids category as the block and tile entity ids.
	 */
	public static String witherStickItemId;
	public static String witherRootItemId;
	public static String skeletonItemId;
	public static String painting1x1ItemId;
	public static String painting2x1ItemId;
	public static String eyePatchId;
	
	// treasure gen
	public static int minChunksPerChest;
	/**
	 * Chunk counts between generation attempts per chest type. The defaults climb with rarity: 75,
	 * 75, 150, 300 and 600 for wooden, locked wooden, ironbound, pirate and dread pirate.
	 * chunksPerDreadPirateShip is read in the ship category instead, with a default of 3000.
	 */
	public static int chunksPerWoodenChest;
	public static int chunksPerLockedWoodenChest;
	public static int chunksPerIronChest;
	public static int chunksPerPirateChest;
	public static int chunksPerDreadPirateChest;
	public static int chunksPerDreadPirateShip;
	
	// chest gen chances
	public static int woodenChestGenProbability;
	/**
	 * Whole-number percentages, not fractions. The defaults are 20, 15, 10, 8 and 5 in the same
	 * chest order as above. Nothing in initialize clamps them to the range 0 to 100.
	 */
	public static int lockedWoodenChestGenProbability;
	public static int ironChestGenProbability;
	public static int pirateChestGenProbability;
	public static int dreadPirateChestGenProbability;
	
	// well gen
	public static int minChunksPerWell;
	/**
	 * Well chances default to 25, 25 and 20 percent. The spacing for wells is minChunksPerWell,
	 * which is read in 03-world-gen with a default of 1500 rather than in the wells category.
	 */
	public static int simpleWellGenProbability;
	public static int myceliumWellGenProbability;
	public static int dreadPirateWellGenProbability;
	
	// wither tree gen
	public static int minChunksPerWitherTree;
	
	// building gen
	public static int minChunksPerBuilding;
	/**
	 * Defaults to 15 percent. The spacing between buildings comes from minChunksPerBuilding, which
	 * defaults to 1000 in 03-world-gen.
	 */
	public static int forestBuildingGenProbability;
	
	// ship gen
	public static int minShipDepth;		
	/**
	 * The shallow range defaults to 2 to 9 blocks below the water, and the deep pair below
	 * defaults to 10 to 45. By default the two ranges therefore touch at 9 and 10 without
	 * overlapping. Each bound is read on its own, so nothing here keeps a minimum below its
	 * maximum or keeps the ranges apart.
	 */
	public static int maxShipDepth;	
	public static int minChunksPerShip;
	public static int chunksPerTreasureShip;
	
	public static int minDeepShipDepth;					// minimum below sea level the ship will generate
	public static int maxDeepShipDepth;						// maximum below sea level the ship will generate
	
	// generation
	public static boolean enableWoodenChestAboveGround;
	/**
	 * Only the wooden and locked wooden chests have separate above-ground and below-ground
	 * switches and biome lists. The other chest types each read a single list pair. The
	 * descriptions say these switches are ignored when the matching enable flag is false.
	 */
	public static boolean enableWoodenChestBelowGround;
	public static boolean enableLockedWoodenChestAboveGround;
	public static boolean enableLockedWoodenChestBelowGround;
	// white/black listing
	// for biome generation to filter upon
	public static String[] woodenChestAboveGroundBiomeWhiteList;
	/**
	 * Each list is read with getStringList. An entry missing from the file is created from the
	 * default array, and that array may be empty. For example, the above-ground wooden whitelist
	 * defaults to no entries, while its blacklist defaults to plains and ocean.
	 */
	public static String[] woodenChestAboveGroundBiomeBlackList;
	public static String[] woodenChestBelowGroundBiomeWhiteList;
	public static String[] woodenChestBelowGroundBiomeBlackList;
	
	public static String[] lockedWoodenChestAboveGroundBiomeWhiteList;
	public static String[] lockedWoodenChestAboveGroundBiomeBlackList;
	public static String[] lockedWoodenChestBelowGroundBiomeWhiteList;
	public static String[] lockedWoodenChestBelowGroundBiomeBlackList;
	public static String[] ironChestBiomeWhiteList;
	public static String[] ironChestBiomeBlackList;
	public static String[] pirateChestBiomeWhiteList;
	public static String[] pirateChestBiomeBlackList;
	public static String[] dreadPirateChestBiomeWhiteList;
	public static String[] dreadPirateChestBiomeBlackList;
	
	/**
	 * These two fields are stored in the file under the keys buildingBiomeWhiteList and
	 * buildingBiomeBlackList, not under their field names.
	 */
	public static String[] forestBuildingBiomeWhiteList;
	public static String[] forestBuildingBiomeBlackList;
	public static String[] deepTreasureShipBiomeWhiteList;
	public static String[] deepTreasureShipBiomeBlackList;
	public static String[] shallowTreasureShipBiomeWhiteList;
	public static String[] shallowTreasureShipBiomeBlackList;
	public static String[] myceliumWishingWellBiomeWhiteList;
	public static String[] myceliumWishingWellBiomeBlackList;
	public static String[] wishingWellBiomeWhiteList;
	public static String[] wishingWellBiomeBlackList;
	public static String[] witherTreeBiomeWhiteList;
	public static String[] witherTreeBiomeBlackList;
	
	/*
	 * directory references - relative
	 */
	public static String chambersDirectory;
	/**
	 * All paths are relative, and every default lies under mods/sgs_treasure. The default for
	 * chamberMinesDirectory is nested inside chambersDirectory, and generalWellsChestDirectory
	 * inside generalWellsDirectory. booksFile names a single file rather than a directory.
	 */
	public static String chamberMinesDirectory;
	public static String shallowShipsDirectory;
	public static String deepShipsDirectory;
	public static String generalWellsDirectory;
	public static String forestWellsDirectory;
	public static String generalWellsChestDirectory;
	public static String forestBuildingsDirectory;
	public static String booksFile;

	
	/**
	 * Must run before any field is read, and calling it again re-reads the file and overwrites
	 * every field. Each get call returns the stored property for its category and key, or creates
	 * the property from the given default when the key is absent. As a result, a missing or new
	 * file ends up holding every setting once save runs at the end.
	 */
	public static void initialize(final File file) {		
		// The configuration is bound to the given file, and load reads its current contents so
		// that the get calls below return stored values rather than defaults.
		Configuration config = new Configuration(file);
		config.load();		
		
		/*
		 *  01-mod
		 */
		// add the mod section comment
		config.addCustomCategoryComment("01-mod", "General SGS Treasure! mod properties. This mod uses its own logging file(s), which can be configured as well.");		
		// The category names carry two-digit prefixes, so they sort as strings in numeric order.
		// For example, "09-wither-tree-gen" comes before "10-wellsgen" and "99-ids" comes last;
		// without the leading zero, "9-..." would sort after "10-...". The fallback passed to
		// getBoolean matches the default given to get.
		enableTreasureMod = config.get("01-mod", "enableTreasureMod", true, "Enable the SGS Treasure! mod. [true|false]").getBoolean(true);			
		// The description text is stored with the property in the file, while getBoolean returns
		// the chosen value. Its fallback of false matches the default, so an unreadable entry
		// behaves like a fresh one.
		checkBuildCraft = config.get("01-mod", "checkBuildCraft", false, "One can use the Blocks/Items from BuildCraft mod to bypass the locks on Treasure! chests. "
				+ "If you're using the BuildCraft mod and you want to prevent this, select true. "
				+ "If not using BuildCraft, must be set to false. [true/false]").getBoolean(false);	
		checkTinkersConstruct = config.get("01-mod", "checkTinkersConstruct", false, "One can use the Crafting Station from Tinker's Construct mod to bypass the locks on Treasure! chests. "
				+ "If you're using the Tinker's Construct mod and you want to prevent this, select true. "
				+ "If not using Tinker's Construct, must be set to false. [true/false]").getBoolean(false);	
		checkEnderIo = config.get("01-mod", "checkEnderIo", false, "One can use the Blocks/Items from Ender IO mod to bypass the locks on Treasure! chests. "
				+ "If you're using the Ender IO mod and you want to prevent this, select true. "
				+ "If not using Ender IO, must be set to false. [true/false]").getBoolean(false);			
		checkExtraUtilities = config.get("01-mod", "checkExtraUtilities", false, "One can use the Blocks/Items from Extra Utilities mod to bypass the locks on Treasure! chests. "
				+ "If you're using the Extra Utilities mod and you want to prevent this, select true. "
				+ "If not using Extra Utilities, must be set to false. [true/false]").getBoolean(false);			
		// The string is returned exactly as written. The accepted words appear only in the
		// description, and nothing here rejects other text.
		loggerLevel = config.get("01-mod", "loggerLevel", "info", "The logging level. Set to 'off' to disable logging. [trace|debug|info|warn|error|off]" ).getString();
		loggerFolder = config.get("01-mod", "loggerFolder", "mods/sgs_treasure/logs/", "The directory where the logs should be stored. This "
				+ "is relative to the Minecraft install path.").getString();
					
		/*
		 * 02 - resources
		 */
		config.addCustomCategoryComment("02-resources", "Locations of all the files used by the mod. These are relative to the Minecraft install path.");
		// Unlike most other entries, these resource entries pass no description of their own. The
		// single category comment above covers all of them.
		chambersDirectory = config.get("02-resources", "chambersDirectory", "mods/sgs_treasure/plans/chambers").getString();		
		chamberMinesDirectory = config.get("02-resources", "chamberMinesDirectory", "mods/sgs_treasure/plans/chambers/mines").getString();		
		shallowShipsDirectory = config.get("02-resources", "shallowShipsDirectory", "mods/sgs_treasure/plans/ships/shallow").getString();		
		deepShipsDirectory = config.get("02-resources", "deepShipsDirectory", "mods/sgs_treasure/plans/ships/deep").getString();		
		generalWellsDirectory = config.get("02-resources", "generalWellsDirectory", "mods/sgs_treasure/plans/wells/general").getString();		
		generalWellsChestDirectory = config.get("02-resources", "generalWellsChestDirectory", "mods/sgs_treasure/plans/wells/general/chest").getString();		
		forestWellsDirectory = config.get("02-resources", "forestWellsDirectory", "mods/sgs_treasure/plans/wells/forest").getString();	
		forestBuildingsDirectory = config.get("02-resources", "forestBuildingsDirectory", "mods/sgs_treasure/plans/buildings/forest").getString();
		// The default points at a file ending in .json; this class only stores the path and reads
		// nothing from it.
		booksFile = config.get("02-resources", "booksFile", "mods/sgs_treasure/books.json").getString();
		
		/*
		 * 03-world-gen
		 */						
		config.addCustomCategoryComment("03-world-gen", "Basic settings of rarity of generation/spawning. "
				+ "'minChunksPerX' means that there will be n number of chunks (16x16 blocks) before an item (X) is attempted to spawn again.");		
		// The default of 35 is smaller than every per-type chunksPer default, which start at 75.
		// With the defaults, therefore, the spacing for each chest type is wider than this overall
		// gap between any two chests.
		minChunksPerChest = config.get("03-world-gen", "minChunksPerChest", 35, "The minimun number of chunks between any two Treasure chest of any type. "
				 + "Note: not necessarily linear chunks.").getInt();	
		// Ship, building and well gaps default to 500, 1000 and 1500. Each of their descriptions
		// only refers back to minChunksPerChest.
		minChunksPerShip = config.get("03-world-gen", "minChunksPerShip", 500, "Similar to minChunksPerChest").getInt();
		minChunksPerBuilding = config.get("03-world-gen", "minChunksPerBuilding", 1000, "Similar to minChunksPerChest").getInt();
		minChunksPerWell = config.get("03-world-gen", "minChunksPerWell", 1500, "Similar to minChunksPerChest").getInt();
				
		// The ship depth values are read in 03-world-gen, not in 13-ships-gen, so ship settings
		// are spread across both categories.
		minShipDepth = config.get("03-world-gen", "minShipDepth", 2, "The 'shallow' minimum depth of blocks a ship can be under water. Note: if ship biomes include land biomes, then the ship will appear on land (not underground.)").getInt();				
		maxShipDepth = config.get("03-world-gen", "maxShipDepth", 9, "The 'shallow' maximum depth of blocks a ship can be under water." ).getInt();
		minDeepShipDepth = config.get("03-world-gen", "minDeepShipDepth", 10, "The 'deep' minimum depth of blocks a ship can be under water.").getInt();				
		maxDeepShipDepth = config.get("03-world-gen", "maxDeepShipDepth", 45, "The 'deep' maximum depth of blocks a ship can be under water." ).getInt();
				

		/*
		 *  04 wooden chest gen
		 */
		config.addCustomCategoryComment("04-wooden-chest-gen", "Wooden Chest generation properties.");
		// The description says the two flags below are ignored when this one is false. Nothing
		// here enforces that link: all three flags are read and stored independently.
		enableWoodenChest = config.get("04-wooden-chest-gen", "enableWoodenChest", true, "Enable Wooden Chests to generate. [true|false]").getBoolean(true);	
		enableWoodenChestAboveGround = config.get("04-wooden-chest-gen", "enableWoodenChestAboveGround", true, "Enable Wooden Chests to generate above ground. Ignored if enableWoodenChest=false. [true|false]").getBoolean(true);	
		enableWoodenChestBelowGround = config.get("04-wooden-chest-gen", "enableWoodenChestBelowGround", true, "Enable Wooden Chests to generate below ground. Ignored if enableWoodenChest=false. [true|false]").getBoolean(true);	
		// Reading the defaults through the descriptions: with 75 chunks and 20 percent, an attempt
		// is made every 75 chunks, and about one attempt in five succeeds.
		chunksPerWoodenChest = config.get("04-wooden-chest-gen", "chunksPerWoodenChest", 75, "The number of chunks between Wooden Chest generation attempts. "
				+ "ie. there will be at least 75 chunks between Wooden Chests (not linear chunks). However, another type of chest may generate before "
				+ "that number is reached.").getInt();	
		woodenChestGenProbability = config.get("04-wooden-chest-gen", "woodenChestGenProbability", 20, "The percent chance that a Wooden Chest will "
				+ "successfully generate when the generation is next attempted. ie. Every X chunks, an attempt will be made to generate a "
				+ " Wooden Chest. There is a Y percent change that this will be successfull.").getInt();
		
		// The empty array default writes an empty list, so a fresh file has no whitelist entries
		// for above-ground wooden chests.
		woodenChestAboveGroundBiomeWhiteList = config.get("04-wooden-chest-gen", "woodenChestAboveGroundBiomeWhiteList", new String[]{}, "Allowable Biome Types for Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		woodenChestAboveGroundBiomeBlackList = config.get("04-wooden-chest-gen", "woodenChestAboveGroundBiomeBlackList", new String[]{"plains","ocean"}, "Disallowable Biome Types for WoodenTreasure chests. Must match the Type identifer(s).").getStringList();
		woodenChestBelowGroundBiomeWhiteList = config.get("04-wooden-chest-gen", "woodenChestBelowGroundBiomeWhiteList", new String[]{}, "Allowable Biome Types for above ground Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		woodenChestBelowGroundBiomeBlackList = config.get("04-wooden-chest-gen", "woodenChestBelowGroundBiomeBlackList", new String[]{"ocean"}, "Disallowable Biome Types for below ground WoodenTreasure chests. Must match the Type identifer(s).").getStringList();
		
		/*
		 *  05 Locked Wooden chest gen
		 */
		config.addCustomCategoryComment("05-locked-wooden-chest-gen", "Locked Wooden Chest generation properties.  Similar to Wooden Chest properties.");
		// From here on, the locked wooden entries pass no description or an empty one. The
		// category comment points readers to the wooden chest entries for their meaning.
		enableLockedWoodenChest = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChest", true).getBoolean(true);	
		enableLockedWoodenChestAboveGround = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChestAboveGround", true).getBoolean(true);	
		enableLockedWoodenChestBelowGround = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChestBelowGround", true).getBoolean(true);
		// chunk
		chunksPerLockedWoodenChest = config.get("05-locked-wooden-chest-gen", "chunksPerLockedWoodenChest", 75, "").getInt();	
		// The default chance is 15 percent, against 20 for the plain wooden chest, with the same
		// 75-chunk spacing.
		lockedWoodenChestGenProbability = config.get("05-locked-wooden-chest-gen", "lockedWoodenChestGenProbability", 15, "").getInt();		
		// biomes	
		lockedWoodenChestAboveGroundBiomeWhiteList = config.get("05-locked-wooden-chest-gen", "lockedWoodenChestAboveGroundBiomeWhiteList", new String[]{}, "Allowable Biome Types for above ground Locked Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		// The defaults match the wooden chest lists: plains and ocean are blacklisted above
		// ground, and only ocean below ground.
		lockedWoodenChestAboveGroundBiomeBlackList = config.get("05-locked-wooden-chest-gen", "lockedWoodenChestAboveGroundBiomeBlackList", new String[]{"plains","ocean"}, "Disallowable Biome Types for above ground Locked Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		lockedWoodenChestBelowGroundBiomeWhiteList = config.get("05-locked-wooden-chest-gen", "lockedWoodenChestBelowGroundBiomeWhiteList", new String[]{}, "Allowable Biome Types for below ground Locked Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		lockedWoodenChestBelowGroundBiomeBlackList = config.get("05-locked-wooden-chest-gen", "lockedWoodenChestBelowGroundBiomeBlackList", new String[]{"ocean"}, "Disallowable Biome Types for below ground Locked Wooden Treasure chests. Must match the Type identifer(s).").getStringList();
		
		/*
		 *  06 Ironbound chest gen
		 */
		config.addCustomCategoryComment("06-iron-chest-gen", "Ironbound Chest generation properties.  Similar to Wooden Chest properties.");
		// Ironbound chests read one enable flag and one biome list pair, with no above-ground or
		// below-ground split.
		enableIronChest = config.get("06-iron-chest-gen", "enableIronChest", true).getBoolean(true);	
		// chunks
		chunksPerIronChest = config.get("06-iron-chest-gen", "chunksPerIronChest", 150, "").getInt();	
		// The defaults are 150 chunks and 10 percent, which is double the wooden spacing and half
		// its chance.
		ironChestGenProbability = config.get("06-iron-chest-gen", "ironChestGenProbability", 10, "").getInt();			
		// biomes
		ironChestBiomeWhiteList = config.get("06-iron-chest-gen", "ironChestBiomeWhiteList", new String[]{}, "Allowable Biome Types for Ironbound Treasure chests. Must match the Type identifer(s).").getStringList();
		ironChestBiomeBlackList = config.get("06-iron-chest-gen", "ironChestBiomeBlackList", new String[]{"ocean"}, "Disallowable Biome Types for Ironbound Treasure chests. Must match the Type identifer(s).").getStringList();
				
		/*
		 *  07 Pirate chest gen
		 */
		config.addCustomCategoryComment("07-pirate-chest-gen", "Pirate Chest generation properties.  Similar to Wooden Chest properties.");
		// The pirate chest defaults are 300 chunks and 8 percent, with ocean blacklisted and an
		// empty whitelist.
		enablePirateChest = config.get("07-pirate-chest-gen", "enablePirateChest", true).getBoolean(true);	
		// chunks
		chunksPerPirateChest = config.get("07-pirate-chest-gen", "chunksPerPirateChest", 300, "").getInt();	
		pirateChestGenProbability = config.get("07-pirate-chest-gen", "pirateChestGenProbability", 8, "").getInt();
		// biomes
		pirateChestBiomeWhiteList = config.get("07-pirate-chest-gen", "pirateChestBiomeWhiteList", new String[]{}, "Allowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).").getStringList();
		pirateChestBiomeBlackList = config.get("07-pirate-chest-gen", "pirateChestBiomeBlackList", new String[]{"ocean"}, "Disallowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).").getStringList();
		
		/*
		 *  08 Dread Pirate chest gen
		 */
		config.addCustomCategoryComment("08-dread-pirate-chest-gen", "Dread Pirate Chest generation properties.  Similar to Wooden Chest properties.");
		// The dread pirate chest is the rarest chest by default, at 600 chunks and 5 percent.
		enableDreadPirateChest = config.get("08-dread-pirate-chest-gen", "enableDreadPirateChest", true).getBoolean(true);	
		// chunks
		chunksPerDreadPirateChest = config.get("08-dread-pirate-chest-gen", "chunksPerDreadPirateChest", 600, "").getInt();	
		dreadPirateChestGenProbability = config.get("08-dread-pirate-chest-gen", "dreadPirateChestGenProbability", 5, "").getInt();
		// biomes
		dreadPirateChestBiomeWhiteList = config.get("08-dread-pirate-chest-gen", "dreadPirateChestBiomeWhiteList", new String[]{"beach"}, "Allowable Biome Types for Dread Pirate Treasure chests. Must match the Type identifer(s).").getStringList();
		// Unlike the other chests, the dread pirate whitelist defaults to one entry, beach, while
		// ocean stays blacklisted.
		dreadPirateChestBiomeBlackList = config.get("08-dread-pirate-chest-gen", "dreadPirateChestBiomeBlackList", new String[]{"ocean"}, "Disallowable Biome Types for Dread Pirate Treasure chests. Must match the Type identifer(s).").getStringList();
		
		/*
		 *  09 Wither Tree gen
		 */
		config.addCustomCategoryComment("09-wither-tree-gen", "Wither Tree generation properties.  Similar to Wooden Chest properties.");
		// The wither tree category reads a minChunksPer value of its own, defaulting to 1500, and
		// no probability. Both of its biome lists default to empty.
		enableWitherTree = config.get("09-wither-tree-gen", "enableWitherTree", true).getBoolean(true);	
		// chunks
		minChunksPerWitherTree = config.get("09-wither-tree-gen", "minChunksPerWitherTree", 1500, "").getInt();	
		// biomes
		witherTreeBiomeWhiteList = config.get("09-wither-tree-gen", "witherTreeBiomeWhiteList", new String[]{}, "Allowable Biome Types for Wither Trees. Must match the Type identifer(s).").getStringList();
		witherTreeBiomeBlackList = config.get("09-wither-tree-gen", "witherTreeBiomeBlackList", new String[]{}, "Disallowable Biome Types for Wither Trees. Must match the Type identifer(s).").getStringList();
				
		/*
		 *  10 Wells gen
		 */
		config.addCustomCategoryComment("10-wellsgen", "Well generation properties.  Similar to Wooden Chest properties.");
		// Wells read their chances and biome lists here, but their spacing is minChunksPerWell in
		// 03-world-gen. dreadPirateWellGenProbability has no biome lists of its own read in this
		// category.
		enableWells = config.get("10-wellsgen", "enableWells", true).getBoolean(true);			
		// chances
		simpleWellGenProbability = config.get("10-wellsgen", "simpleWellGenProbability", 25, "").getInt();	
		myceliumWellGenProbability = config.get("10-wellsgen", "myceliumWellGenProbability", 25, "").getInt();		
		dreadPirateWellGenProbability = config.get("10-wellsgen", "dreadPirateWellGenProbability", 20, "").getInt();
		// biomes
		myceliumWishingWellBiomeWhiteList = config.get("10-wellsgen", "myceliumWishingWellBiomeWhiteList", new String[]{"coniferous", "jungle", "forest"}, "Allowable Biome Types for Mycelium Wishing Well. Must match the Type identifer(s).").getStringList();
		// The mycelium whitelist defaults to coniferous, jungle and forest, the same three as the
		// forest building whitelist. General wishing wells default to no entries in either list.
		myceliumWishingWellBiomeBlackList = config.get("10-wellsgen", "myceliumWishingWellBiomeBlackList", new String[]{}, "Disallowable Biome Types for Mycelium Wishing Well. Must match the Type identifer(s).").getStringList();
		wishingWellBiomeWhiteList = config.get("10-wellsgen", "wishingWellBiomeWhiteList", new String[]{}, "Allowable Biome Types for general Wishing Wells. Must match the Type identifer(s).").getStringList();
		wishingWellBiomeBlackList = config.get("10-wellsgen", "wishingWellBiomeBlackList", new String[]{}, "Disallowable Biome Types for general Wishing Wells. Must match the Type identifer(s).").getStringList();
		
		/*
		 * 11 Gravestone gen
		 */
		config.addCustomCategoryComment("11-gravestones-gen", "Gravestone generation properties.  "
				+ "Gravestones are all the blocks used to mark where a Treasure chest is buried. "
				+ "These blocks include gravestones, skull & cross-bones, and skeletons.");
		// The category comment lists which marker blocks count as gravestones. This single flag is
		// the only gravestone setting read.
		enableGravestones = config.get("11-gravestones-gen", "enableGravestones", true, 
				"Enable the use of gravestone markers. [true|false]").getBoolean(true);
		
		/*
		 * 12 Building gen
		 */
		config.addCustomCategoryComment("12-buildings-gen", "Building generation properties. Buildings appear on the surface of the overworld. "
				+ "Similar to Wooden Chest properties." );
		// Buildings read a flag, a chance and biome lists here; their spacing is
		// minChunksPerBuilding from 03-world-gen.
		enableBuildings = config.get("12-buildings-gen", "enableBuildings", true).getBoolean(true);
		forestBuildingGenProbability = config.get("12-buildings-gen", "forestBuildingGenProbability", 15, "").getInt();		
		// The key strings here are buildingBiomeWhiteList and buildingBiomeBlackList. Renaming the
		// fields leaves the file unaffected, but changing a key string stops existing files'
		// values from being read, and the default is used instead.
		forestBuildingBiomeWhiteList = config.get("12-buildings-gen", "buildingBiomeWhiteList", new String[]{"coniferous", "jungle", "forest"}, "Allowable Biome Types for Forest Buildings. Must match the Type identifer(s).").getStringList();
		forestBuildingBiomeBlackList = config.get("12-buildings-gen", "buildingBiomeBlackList", new String[]{}, "Disallowable Biome Types for Ironbound Forest Buildings. Must match the Type identifer(s).").getStringList();
		
		/*
		 * 13 Ship gen
		 */		
		config.addCustomCategoryComment("13-ships-gen", "Ship generation properties. Similar to Wooden Chest properties.");
		// Two spacing values are read in this category, chunksPerDreadPirateShip at 3000 and
		// chunksPerTreasureShip at 1000, in addition to minChunksPerShip in 03-world-gen.
		enableShips = config.get("13-ships-gen", "enableShips", true).getBoolean(true);
				
		// chunks
		chunksPerDreadPirateShip = config.get("13-ships-gen", "chunksPerDreadPirateShip", 3000, "").getInt();		
		chunksPerTreasureShip = config.get("13-ships-gen", "chunksPerTreasureShip", 1000, "").getInt();
		// biomes
		deepTreasureShipBiomeWhiteList = config.get("13-ships-gen", "deepTreasureShipBiomeWhiteList", new String[]{"deep_ocean"}, "Allowable Biome Types for Deep Ocean Treasure Ships. Must match the Type identifer(s).").getStringList();
		// Deep ships default to whitelisting deep_ocean and shallow ships to whitelisting ocean.
		// Both blacklists default to empty.
		deepTreasureShipBiomeBlackList = config.get("13-ships-gen", "deepTreasureShipBiomeBlackList", new String[]{}, "Disallowable Biome Types for Deep Ocean Treasure Ships. Must match the Type identifer(s).").getStringList();
		shallowTreasureShipBiomeWhiteList = config.get("13-ships-gen", "shallowTreasureShipBiomeWhiteList", new String[]{"ocean"}, "Allowable Biome Types for Shallow Ocean Treasure Ships. Must match the Type identifer(s).").getStringList();
		shallowTreasureShipBiomeBlackList = config.get("13-ships-gen", "shallowTreasureShipBiomeBlackList", new String[]{}, "Disallowable Biome Types for  Ocean Treasure Ships. Must match the Type identifer(s).").getStringList();
		
		/*
		 * 99-ids
		 */		
		config.addCustomCategoryComment("99-ids", "All the IDs that are used to register blocks, items and tile entities in the game. Only change if there is a conflict with another mod.");
		// The early id defaults carry an sgs_treasure_ prefix, while several later ones, starting
		// with skeletonId, do not. Per the category comment, changing a value here changes the
		// name used for registration.
		woodenChestId = config.get("99-ids", "woodenChestId", "sgs_treasure_wooden_chest").getString();
		lockedWoodenChestId = config.get("99-ids", "lockedWoodenChestId", "sgs_treasure_locked_wooden_chest").getString();
		ironChestId = config.get("99-ids", "ironChestId", "sgs_treasure_iron_chest").getString();
		pirateChestId = config.get("99-ids", "pirateChestId", "sgs_treasure_pirate_chest").getString();
		dreadPirateChestId = config.get("99-ids", "dreadPirateChestId", "sgs_treasure_dread_pirate_chest").getString();
		
		wishingWellBlockId = config.get("99-ids", "wishingWellBlockId", "sgs_treasure_wishing_well_block").getString();
		
		gravestone1Id = config.get("99-ids", "gravestone1Id", "sgs_treasure_gravestone1").getString();
		gravestone2Id = config.get("99-ids", "gravestone2Id", "sgs_treasure_gravestone2").getString();
		gravestone3Id = config.get("99-ids", "gravestone3Id", "sgs_treasure_gravestone3").getString();
		skullBonesId = config.get("99-ids", "skullBonesId", "sgs_treasure_skull_and_crossbones").getString();
		skeletonId = config.get("99-ids", "skeletonId", "skull_and_crossbones").getString();
		
		ironKeyId = config.get("99-ids", "ironKeyId", "sgs_treasure_iron_key").getString();
		goldKeyId = config.get("99-ids", "goldKeyId", "sgs_treasure_gold_key").getString();
		pirateKeyId = config.get("99-ids", "pirateKeyId", "sgs_treasure_pirate_key").getString();
		skeletonKeyId = config.get("99-ids", "skeletonKeyId", "sgs_treasure_skeleton_key").getString();
		
		silverCoinId = config.get("99-ids", "silverCoinId", "sgs_treasure_silver_coin").getString();
		goldCoinId = config.get("99-ids", "goldCoinId", "sgs_treasure_gold_coin").getString();
		
		goldenChaliceId = config.get("99-ids", "goldenChaliceId", "sgs_treasure_golden_chalice").getString();
		goldenChaliceWaterId = config.get("99-ids", "goldenChaliceWaterId", "sgs_treasure_golden_chalice_water").getString();
		goldenChaliceLavaId = config.get("99-ids", "goldenChaliceLavaId", "sgs_treasure_golden_chalice_lava").getString();
		goldenChaliceAmbrosiaId = config.get("99-ids", "goldenChaliceAmbrosiaId", "sgs_treasure_golden_chalice_ambrosia").getString();
		
		skullSwordId = config.get("99-ids", "skullSwordId", "sgs_treasure_skull_sword").getString();
		goldBrickBlockId = config.get("99-ids", "goldBrickBlockId", "gold_brick_block").getString();
		skeletonPlaceholderId = config.get("99-ids", "skeletonPlaceholderId", "skeleton_placeholder").getString();
		
		painting1x1Id = config.get("99-ids", "painting1x1Id", "painting1x1").getString();
		painting2x1Id = config.get("99-ids", "painting2x1Id", "painting2x1").getString();
		paintingPlaceholderId = config.get("99-ids", "paintingPlaceholderId", "painting_placeholder").getString();
		
		painting1x1ItemId = config.get("99-ids", "painting1x1ItemId", "painting_item_1x1").getString();
		painting2x1ItemId = config.get("99-ids", "painting2x1ItemId", "painting_item_2x1").getString();
		
		// The file keys for the two painting tile entity ids are spelled painting1x1TileEntittyId
		// and painting2x1TileEntittyId. Existing files hold their values under that exact
		// spelling, so the keys must stay as written for those values to be read.
		painting1x1TileEntityId = config.get("99-ids", "painting1x1TileEntittyId", "painting1x1_tile_entity").getString();
		painting2x1TileEntityId = config.get("99-ids", "painting2x1TileEntittyId", "painting2x1_tile_entity").getString();
		paintingPlaceholderTileEntityId = config.get("99-ids", "paintingPlaceholderTileEntityId", "painting_placeholder_tile_entity").getString();
		
		witherChestId = config.get("99-ids", "witherChestId", "wither_chest").getString();
		witherLogId = config.get("99-ids", "witherLogId", "wither_log").getString();
		witherLogSpawnerId = config.get("99-ids", "witherLogSpawnerId", "wither_log_spawner").getString();
		witherBranchId = config.get("99-ids", "witherBranchId", "wither_branch").getString();
		witherRootId = config.get("99-ids", "witherRootId", "wither_root").getString();
		
		
		//tile entities
		witherTileEntityChestId = config.get("99-ids", "witherTileEntityChestId", "wither_tile_entity_chest").getString();
		witherLogSpawnerTileEntityId = config.get("99-ids", "witherLogSpawnerTileEntityId", "wither_log_spawner_tile_entity").getString();
		witherBranchTileEntityId = config.get("99-ids", "witherBranchTileEntityId", "wither_branch_tile_entity").getString();
		witherRootTileEntityId = config.get("99-ids", "witherRootTileEntityId", "wither_root_tile_entity").getString();
		
		witherStickItemId = config.get("99-ids", "witherStickItemId", "wither_stick_item").getString();
		witherRootItemId = config.get("99-ids", "witherRootItemId", "wither_root_item").getString();
		// The wither key id is read here with the other wither ids, not with the key ids near the
		// top of this category.
		witherKeyId = config.get("99-ids", "witherKeyId", "wither_key").getString();
		//constructs		
		skeletonTileEntityId = config.get("99-ids", "skeletonTileEntityId", "skeleton_tile_entity").getString();
		// The skeleton tile entity and placeholder ids are separate keys from skeletonId and
		// skeletonPlaceholderId, so each can be changed on its own.
		skeletonPlaceholderTileEntityId = config.get("99-ids", "skeletonPlaceholderTileEntityId", "skeleton_placeholder_tile_entity").getString();
		 
		skeletonItemId = config.get("99-ids", "skeletonItemId", "skeleton_item").getString();
		
		eyePatchId = config.get("99-ids", "eyePatchId", "eye_patch").getString();
				
		// Writing back after every get call is what puts the entries created from defaults during
		// this call into the file, along with their descriptions and category comments.
		config.save();
	}
}
