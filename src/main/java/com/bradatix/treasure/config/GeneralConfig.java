/*
 * Reads the mod's settings from one Forge configuration file into public static fields that the
 * rest of the mod reads as shared global state. A single call to initialize loads the file, then
 * reads each property in turn, grouped into numbered categories that also get a descriptive
 * comment. Any property missing from the file is created with the default given in the call, and
 * integer properties are clamped into their stated range. The file is written back only if
 * something changed. Until initialize has run, every field still holds its Java default (false, 0
 * or null), so initialize must be called before any generator or entity reads these values.
 */
package com.bradatix.treasure.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Properties that are specific to the treasure mod.
 *
 */
public class GeneralConfig {
	// enable mod
	public static boolean enableTreasureMod;	
	
	// entity enables
	public static boolean enableWitherTree;
    /**
     * Each enable flag is set in initialize, and nearly all default to true when the file has no
     * entry for them. The exception is enableFortressLabyrinth, which defaults to false.
     */
    public static boolean enableWoodenChest;	
    public static boolean enableLockedWoodenChest;    
    public static boolean enableIronChest;
    public static boolean enablePirateChest;
    public static boolean enableDreadPirateChest;
    public static boolean enableObsidianChest;
    public static boolean enableGravestones;
    public static boolean enableWells;
    public static boolean enableBuildings;
    public static boolean enableShips;
    public static boolean enableLabyrinths;
    public static boolean enableCaveLabyrinth;
    public static boolean enableDungeonLabyrinth;	
    public static boolean enableFortressLabyrinth;	

	// logging properties
	public static String loggerLevel;
	/**
	 * The logger folder and size are kept as the raw strings from the file. Nothing here checks
	 * that the folder exists or that the size text such as "1000K" parses; whatever reads these
	 * fields has to handle bad text.
	 */
	public static String loggerFolder;
	public static String loggerSize;

	// world generation properties
	public static int minChunksPerChest;
	/**
	 * After initialize, every chunksPer and minChunksPer value lies in 1..32000 and every
	 * GenProbability value in 0..100, because Forge's ranged getInt clamps them. A value of 0
	 * chunks in the file therefore comes back as 1, and a probability of 150 comes back as 100.
	 */
	public static int chunksPerWoodenChest;
    public static int chunksPerLockedWoodenChest;
    public static int chunksPerIronChest;
    public static int chunksPerPirateChest;
    public static int chunksPerDreadPirateChest;
    public static int chunksPerObsidianChest;
    public static int woodenChestGenProbability;
    public static int lockedWoodenChestGenProbability;
    public static int ironChestGenProbability;
    public static int pirateChestGenProbability;
    public static int dreadPirateChestGenProbability;
    public static int obsidianChestGenProbability;
    /**
     * The minimum is clamped to 1..3 and the maximum to 1..6, each on its own. A file holding min
     * 3 and max 1 keeps both values unchanged, so code that draws a count between them should not
     * assume min is no greater than max.
     */
    public static int minGravestonesPerChest;
    public static int maxGravestonesPerChest;
    
    public static int minChunksPerWell;
    public static int simpleWellGenProbability;
 
    /**
     * For the wither tree, the chunk spacing is clamped to 1..32000, the three probabilities to
     * 0..100, and the activating radius and maximum mob count each to 1..20.
     */
    public static int minChunksPerWitherTree;
    public static int witherTreeGenProbability;
    public static int witherTreeRootGenProbability;
    public static int witherTreeBranchGenProbability;
	public static int witherTreeActivatingRadius;
	public static int witherTreeMaxMobs;
	public static int minChunksPerBuilding;
	public static int forestBuildingGenProbability;
	
	// wellGen
	public static int myceliumWellGenProbability;
	public static int dreadPirateWellGenProbability;
	
	// shipGen
	public static int minShipDepth;
	/**
	 * Shallow depths default to 2..9 and deep depths to 10..45, in blocks. Each minimum is clamped
	 * to 0..256 and each maximum to 1..256, every bound against its own range only.
	 */
	public static int maxShipDepth;
	public static int minChunksPerShip;
	public static int chunksPerTreasureShip;
	public static int minDeepShipDepth;
	public static int maxDeepShipDepth;
	public static int chunksPerDreadPirateShip;
	
	// area generation restrictions
	public static boolean enableWoodenChestAboveGround;
	public static boolean enableWoodenChestBelowGround;
	public static boolean enableLockedWoodenChestAboveGround;
	public static boolean enableLockedWoodenChestBelowGround;
	/**
	 * Each biome list is read as a plain string array. All the whitelists default to an empty
	 * array, apart from those for mycelium wells, forest buildings and the two ship kinds.
	 * Matching the entries against biome types happens outside this class.
	 */
	public static String[] woodenChestAboveGroundBiomeWhiteList;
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
	public static String[] obsidianChestBiomeWhiteList;
	public static String[] obsidianChestBiomeBlackList;
	// key properties
	public static boolean enableKeyRecipes;
	public static boolean enableKeyBreakability;
	/**
	 * The extra-lives count is clamped to 0..10 and defaults to 1. It is read inside the obsidian
	 * chest category rather than the key category.
	 */
	public static int obsidianKeyExtraLives;
	/**
	 * This field is filled from the file key "obsidianChestKeyGenChests", not a key named after
	 * the field. Renaming either the field or the key does not move values that players have
	 * already saved.
	 */
	public static String[] obsidianKeyGenChests;
	
	// Resources load properties, these are relative to the Minecraft root dir.
	public static String chambersDirectory; 
	/**
	 * Every default path here starts under mods/sgs_treasure. Paths are kept exactly as written in
	 * the file, with no check that they exist.
	 */
	public static String chamberMinesDirectory;
	public static String shallowShipsDirectory;
	public static String deepShipsDirectory;
	public static String generalWellsDirectory;	
	public static String forestWellsDirectory;
	public static String generalWellsChestDirectory;
	public static String forestBuildingsDirectory;
	public static String hermitsDirectory;
	public static String booksFile;
	public static String treasureChestConfigFile;
	
	// labyrinths
	public static int minChunksPerLabyrinth;
	/**
	 * Cave and dungeon labyrinths each have their own chunk spacing. minChunksPerLabyrinth is read
	 * in the 03-world-gen category, not in the labyrinth category.
	 */
	public static int chunksPerCaveLabyrinth;
	public static int chunksPerDungeonLabyrinth;
	public static int chunksPerFortressLabyrinth;
	public static String[] labyrinthBiomeWhiteList;
	public static String[] labyrinthBiomeBlackList;	
	public static int caveLabyrinthGenProbability;
	public static int dungeonLabyrinthGenProbability;
	/**
	 * Both depths are clamped to 1..256, with defaults of 15 and 200. They are read with an empty
	 * comment, so the saved file carries no explanation for them.
	 */
	public static int minLabyrinthDepth;
	public static int maxLabyrinthDepth;
	
	/**
	 * Each chest set is a list of chest type identifiers. Sets 1 to 4 default from the shorter
	 * lists with lighter chests up to the set holding pirate, dread pirate and obsidian chests.
	 */
	public static String[] caveLabyrinthChestSet1;
	public static String[] caveLabyrinthChestSet2;
	public static String[] caveLabyrinthChestSet3;
	public static String[] caveLabyrinthChestSet4;
	public static String[] dungeonLabyrinthChestSet1;
	public static String[] dungeonLabyrinthChestSet2;
	public static String[] dungeonLabyrinthChestSet3;
	public static String[] dungeonLabyrinthChestSet4;
	
	// hermits
	public static boolean enableHermits;
	public static int minChunksPerHermit;
	public static int hermitGenProbability;
	public static String[] hermitTradeDialog;
	public static String[] hermitSuccessDialog;
	public static String[] hermitRejectDialog;
	public static String[] hermitBusyDialog;
	public static String[] hermitNoDataDialog;
	/**
	 * Trade lists hold item registry names in "namespace:name" form, mixing this mod's items with
	 * vanilla ones.
	 */
	public static String[] hermitTradeListLevel1;
	public static String[] hermitTradeListLevel2;
	public static String[] hermitTradeRewardLevel1;
	public static String[] hermitTradeRewardLevel2;
	public static String[] hermitBiomeWhiteList;
	public static String[] hermitBiomeBlackList;	
	/**
	 * The rest time is clamped to 0..24000 ticks and defaults to 6000. A value of 0 leaves no rest
	 * between trades.
	 */
	public static int hermitMaxRestTicks;
	
	// Chamber Spawners
	public static int oneTimeSpawnerActivatingRadius;
	// labyrinth dungeons variables
	// cave variables
	public static int maxCaveLevels;
	/**
	 * The section counts per level are clamped to 1..15 independently, with defaults of 2..8 for
	 * caves. Cave levels themselves are clamped to 1..6.
	 */
	public static int minCaveSectionsPerLevel;
	public static int maxCaveSectionsPerLevel;
	public static int minCavePassageLength;
	public static int maxCavePassageLength;
	/**
	 * Each strata array holds three strings: a lower bound, an upper bound and a chest set number.
	 * They are kept as text, so parsing them to numbers and handling bad entries fall to the
	 * reader.
	 */
	public static String[] caveStrata1;
	public static String[] caveStrata2;
	public static String[] caveStrata3;
	public static String[] caveStrata4;
	public static String[] caveStrata5;
	public static String[] caveStrata6;
	// dungeon variables	
	public static int maxDungeonLevels;
	public static int minDungeonSectionsPerLevel;
	public static int maxDungeonSectionsPerLevel;
	public static int minDungeonPassageLength;
	public static int maxDungeonPassageLength;
	public static String[] dungeonStrata1;
	public static String[] dungeonStrata2;
	public static String[] dungeonStrata3;
	public static String[] dungeonStrata4;
	public static String[] dungeonStrata5;
	public static String[] dungeonStrata6;
	// treasure room spawners
	public static String[] caveLabyrinthTreasureRoomSpawnerMobs;
	/**
	 * The mob lists default to entity names such as "Zombie". Spawn counts per treasure room are
	 * clamped to 1..5 for the minimum and 1..15 for the maximum.
	 */
	public static String[] dungeonLabyrinthTreasureRoomSpawnerMobs;
	public static int caveLabyrinthTreasureRoomSpawnerMinSpawns;
	public static int caveLabyrinthTreasureRoomSpawnerMaxSpawns;	
	public static int dungeonLabyrinthTreasureRoomSpawnerMinSpawns;
	public static int dungeonLabyrinthTreasureRoomSpawnerMaxSpawns;
	// labyrinths
	public static boolean enableDungeonSupportCheck;
	/**
	 * The support and above-ground checks for both labyrinth kinds all default to true and are
	 * read without a comment in the file.
	 */
	public static boolean enableDungeonAboveGroundCheck;
	public static boolean enableCaveSupportCheck;
	public static boolean enableCaveAboveGroundCheck;
	public static boolean enableCaveLabyrinthSpawners;
	public static boolean enableDungeonLabyrinthSpawners;
	
	// ship
	public static boolean enableShipSpawners;
	// building
	public static boolean enableBuildingSpawners;
	// wither tree
	public static boolean enableWitherTreeSpawners;
	// chamber
	public static boolean enableChamberSpawners;
	// well
	public static boolean enableWellSpawners;
	// hermits
	public static boolean enableHermitSpawners;

	/**
	 * Loads the given configuration file, fills every static field from it, and saves the file if
	 * any entry was added or changed. The order of steps matters: load first, then all the reads,
	 * then the conditional save. If the file does not exist yet, every read falls back to its
	 * default, and that creates the entry.
	 */
	public static void initialize(File file) {
		// The Configuration object lives only for this call, so every value must be copied into a
		// static field here. Later edits to the file are not seen until initialize runs again.
		Configuration config = new Configuration(file);
		// Loading must come before any get. Otherwise every property would be created from its
		// default, and the final save would overwrite the user's existing file with those
		// defaults.
		config.load();
		
		// Category names carry a number prefix, but they are only names. The code reads category
		// 14 before category 09, and the prefix does not decide the order of the reads.
		config.setCategoryComment("01-mod", "General SGS Treasure! mod properties. This mod uses its own logging file(s), which can be configured as well.");
		
		// enable treasure mod
		enableTreasureMod = config.getBoolean("enableTreasureMod", "01-mod", true, "Enable the SGS Treasure! mod. [true|false]");
		
		// logging levels
		loggerLevel = config.getString("loggerLevel", "01-mod", "info", "The logging level. Set to 'off' to disable logging. [trace|debug|info|warn|error|off]");
		// The default folder and size are written into the file on first run. Changing a default
		// here later does not affect a file that already has the key.
		loggerFolder = config.getString("loggerFolder", "01-mod", "mods/sgs_treasure/logs/", "The directory where the logs should be stored. This is relative to the Minecraft install path.");
		loggerSize = config.getString("loggerSize", "01-mod", "1000K", "The size a log file can be before rolling over to a new file.");
		
		// resources  			
		config.setCategoryComment("02-resources", "Locations of all the files used by the mod. These are relative to the Minecraft install path.");
		// The config.get form takes the category first and the key second. The getString, getInt
		// and getBoolean forms elsewhere take the key first and the category second, so swapping
		// the two arguments silently creates a new entry in an unintended category.
		chambersDirectory = config.get("02-resources", "chambersDirectory", "mods/sgs_treasure/plans/chambers").getString();
		chamberMinesDirectory = config.get("02-resources", "chamberMinesDirectory", "mods/sgs_treasure/plans/chambers/mines").getString();
		shallowShipsDirectory = config.get("02-resources", "shallowShipsDirectory", "mods/sgs_treasure/plans/ships/shallow").getString();
		deepShipsDirectory = config.get("02-resources", "deepShipsDirectory", "mods/sgs_treasure/plans/ships/deep").getString();
		generalWellsDirectory = config.get("02-resources", "generalWellsDirectory", "mods/sgs_treasure/plans/wells/general").getString();
		generalWellsChestDirectory = config.get("02-resources",  "generalWellsChestDirectory", "mods/sgs_treasure/plans/wells/general/chest").getString();
		forestWellsDirectory = config.get("02-resources", "forestWellsDirectory", "mods/sgs_treasure/plans/wells/forest").getString();
		forestBuildingsDirectory = config.get("02-resources", "forestBuildingsDirectory", "mods/sgs_treasure/plans/buildings/forest").getString();
		hermitsDirectory = config.get("02-resources", "hermitsDirectory", "mods/sgs_treasure/plans/buildings/hermit").getString();
		booksFile = config.get("02-resources", "booksFile", "mods/sgs_treasure/books.json").getString();
		treasureChestConfigFile = config.get("02-resources", "treasureChestConfigFile", "mods/sgs_treasure/treasureChestConfig.json").getString();
		
		// world generation properties    
		config.setCategoryComment("03-world-gen", "Basic settings of rarity of generation/spawning. 'minChunksPerX' means that there will be n number of chunks (16x16 blocks) before an item (X) is attempted to spawn again.");
		// Forge's ranged getInt returns the stored value clamped into min..max. For example, a
		// file value of 40000 becomes 32000, and a value of 0 becomes 1. With the default of 35,
		// two chests of any type are kept at least 35 chunks apart.
		minChunksPerChest = config.getInt("minChunksPerChest", "03-world-gen", 35, 1, 32000, "The minimun number of chunks between any two Treasure chest of any type. Note: not necessarily linear chunks.");
		minChunksPerShip = config.getInt("minChunksPerShip", "03-world-gen", 500, 1, 32000, "Similar to minChunksPerChest");
		minChunksPerBuilding = config.getInt("minChunksPerBuilding", "03-world-gen", 800, 1, 32000, "Similar to minChunksPerChest");
		minChunksPerWell = config.getInt("minChunksPerWell", "03-world-gen", 900, 1, 32000, "Similar to minChunksPerChest");
		minChunksPerLabyrinth = config.getInt("minChunksPerLabyrinth", "03-world-gen", 500, 1, 32000, "Similar to minChunksPerChest. Note: Labyrinths can span long distances, so you should keep this number on the higher end (not below 500), else you could get labyrinths colliding with each other.");	
		// Ship depth bounds are each clamped separately. minShipDepth may be 0, while maxShipDepth
		// must be at least 1.
		minShipDepth = config.getInt("minShipDepth", "03-world-gen", 2, 0, 256, "The 'shallow' minimum depth of blocks a ship can be under water. Note: if ship biomes include land biomes, then the ship will appear on land (not underground.)");
		maxShipDepth = config.getInt("maxShipDepth", "03-world-gen", 9, 1, 256, "The 'shallow' maximum depth of blocks a ship can be under water.");
		minDeepShipDepth = config.getInt("minDeepShipDepth", "03-world-gen", 10, 0, 256, "The 'deep' minimum depth of blocks a ship can be under water.");
		maxDeepShipDepth = config.getInt("maxDeepShipDepth", "03-world-gen", 45, 1, 256, "The 'deep' maximum depth of blocks a ship can be under water.");	
		// An empty comment string means the saved file shows no description for these two keys.
		minLabyrinthDepth = config.getInt("minLabyrinthDepth", "03-world-gen", 15, 1, 256, "");
		maxLabyrinthDepth = config.getInt("maxLabyrinthDepth", "03-world-gen", 200, 1, 256, "");
		
		// chamber spawners
		enableChamberSpawners = config.get("03-world-gen", "enableChamberSpawners", true).getBoolean(true);
		oneTimeSpawnerActivatingRadius = config.getInt("oneTimeSpawnerActivatingRadius", "03-world-gen", 7, 1, 50, "The distance a player is from a OneTime Spawner that will trigger activation, ie. spawn.");		
		
		// Wooden Chest Generation
		config.setCategoryComment("04-wooden-chest-gen", "Wooden Chest generation properties.");
        // The getBoolean(name, category, default, comment) form both supplies the default and
        // writes the given comment into the file. The get(...).getBoolean(...) lines below store
        // no comment.
        enableWoodenChest = config.getBoolean("enableWoodenChest", "04-wooden-chest-gen", true, "Enable Wooden Generators to generate. [true|false]");
        enableWoodenChestAboveGround = config.getBoolean("enableWoodenChestAboveGround", "04-wooden-chest-gen", true, "Enable Wooden Generators to generate above ground. Ignored if enableWoodenChest=false. [true|false]");
        enableWoodenChestBelowGround = config.getBoolean("enableWoodenChestBelowGround", "04-wooden-chest-gen", true, "Enable Wooden Generators to generate below ground. Ignored if enableWoodenChest=false. [true|false]");
        // With the defaults, a wooden chest attempt comes at most once per 75 chunks. Each attempt
        // then succeeds 45 times in 100, according to woodenChestGenProbability.
        chunksPerWoodenChest = config.getInt("chunksPerWoodenChest", "04-wooden-chest-gen", 75, 1, 32000, "The number of chunks between Wooden Chest generation attempts. ie. there will be at least 75 chunks between Wooden Generators (not linear chunks). However, another type of chest may generate before that number is reached.");
        woodenChestGenProbability = config.getInt("woodenChestGenProbability", "04-wooden-chest-gen", 45, 0, 100, "The percent chance that a Wooden Chest will successfully generate when the generation is next attempted. ie. Every X chunks, an attempt will be made to generate a  Wooden Chest. There is a Y percent change that this will be successfull.");
        // The above-ground whitelist is empty by default, while the blacklist defaults to plains,
        // ocean and deep_ocean. Below ground, only ocean is blacklisted.
        woodenChestAboveGroundBiomeWhiteList = config.getStringList("woodenChestAboveGroundBiomeWhiteList", "04-wooden-chest-gen", new String[]{}, "Allowable Biome Types for Wooden Treasure chests. Must match the Type identifer(s).");
   		woodenChestAboveGroundBiomeBlackList = config.getStringList("woodenChestAboveGroundBiomeBlackList", "04-wooden-chest-gen", new String[]{"plains", "ocean", "deep_ocean"}, "Disallowable Biome Types for WoodenTreasure chests. Must match the Type identifer(s).");
   		woodenChestBelowGroundBiomeWhiteList = config.getStringList("woodenChestBelowGroundBiomeWhiteList", "04-wooden-chest-gen", new String[]{}, "Allowable Biome Types for above ground Wooden Treasure chests. Must match the Type identifer(s).");
   		woodenChestBelowGroundBiomeBlackList = config.getStringList("woodenChestBelowGroundBiomeBlackList", "04-wooden-chest-gen", new String[]{"ocean"}, "Disallowable Biome Types for below ground WoodenTreasure chests. Must match the Type identifer(s).");
   		
   		// Locked Wooden Chest Generation
		config.setCategoryComment("05-locked-wooden-chest-gen", "Locked Wooden Chest generation properties.  Similar to Wooden Chest properties.");
        // The locked wooden chest flags use the get form, so they appear in the file without
        // descriptions, and any unreadable value falls back to true.
        enableLockedWoodenChest = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChest", true).getBoolean(true);
        enableLockedWoodenChestAboveGround = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChestAboveGround", true).getBoolean(true);
        enableLockedWoodenChestBelowGround = config.get("05-locked-wooden-chest-gen", "enableLockedWoodenChestBelowGround", true).getBoolean(true);
        // The locked chest spacing and probability default to 75 chunks and 35 percent, clamped
        // like the wooden chest values. Their comments are empty.
        chunksPerLockedWoodenChest = config.getInt("chunksPerLockedWoodenChest", "05-locked-wooden-chest-gen", 75, 1, 32000, "");
        lockedWoodenChestGenProbability = config.getInt("lockedWoodenChestGenProbability", "05-locked-wooden-chest-gen", 35, 0, 100, "");
        lockedWoodenChestAboveGroundBiomeWhiteList = config.getStringList("lockedWoodenChestAboveGroundBiomeWhiteList", "05-locked-wooden-chest-gen", new String[]{}, "Allowable Biome Types for above ground Locked Wooden Treasure chests. Must match the Type identifer(s).");
   		lockedWoodenChestAboveGroundBiomeBlackList = config.getStringList("lockedWoodenChestAboveGroundBiomeBlackList", "05-locked-wooden-chest-gen", new String[]{"plains", "ocean"}, "Disallowable Biome Types for above ground Locked Wooden Treasure chests. Must match the Type identifer(s).");
   		lockedWoodenChestBelowGroundBiomeWhiteList = config.getStringList("lockedWoodenChestBelowGroundBiomeWhiteList", "05-locked-wooden-chest-gen", new String[]{}, "Allowable Biome Types for below ground Locked Wooden Treasure chests. Must match the Type identifer(s).");
   		lockedWoodenChestBelowGroundBiomeBlackList = config.getStringList("lockedWoodenChestBelowGroundBiomeBlackList", "05-locked-wooden-chest-gen", new String[]{"ocean"}, "Disallowable Biome Types for below ground Locked Wooden Treasure chests. Must match the Type identifer(s).");   		
   				
        // Ironbound Chest Generation
		config.setCategoryComment("06-iron-chest-gen", "Ironbound Chest generation properties.  Similar to Wooden Chest properties.");
        // The ironbound chest defaults to a 150-chunk spacing and a 25 percent chance. Its
        // blacklist excludes ocean and deep_ocean.
        enableIronChest = config.get("06-iron-chest-gen", "enableIronChest", true).getBoolean(true);
        chunksPerIronChest = config.getInt("chunksPerIronChest", "06-iron-chest-gen", 150, 1, 32000, "");
        ironChestGenProbability = config.getInt("ironChestGenProbability", "06-iron-chest-gen", 25, 0, 100, "");
        ironChestBiomeWhiteList = config.getStringList("ironChestBiomeWhiteList", "06-iron-chest-gen", new String[]{}, "Allowable Biome Types for Ironbound Treasure chests. Must match the Type identifer(s).");
        ironChestBiomeBlackList = config.getStringList("ironChestBiomeBlackList", "06-iron-chest-gen", new String[]{"ocean", "deep_ocean"}, "Disallowable Biome Types for Ironbound Treasure chests. Must match the Type identifer(s).");                	
       
        // Pirate Chest Generation
		config.setCategoryComment("07-pirate-chest-gen", "Pirate Chest generation properties.  Similar to Wooden Chest properties.");
        // The pirate chest defaults to a 250-chunk spacing and a 20 percent chance, with the same
        // ocean blacklist as the iron chest.
        enablePirateChest = config.get("07-pirate-chest-gen", "enablePirateChest", true).getBoolean(true);
        chunksPerPirateChest = config.getInt("chunksPerPirateChest", "07-pirate-chest-gen", 250, 1, 32000, "");
        pirateChestGenProbability = config.getInt("pirateChestGenProbability", "07-pirate-chest-gen", 20, 0, 100, "");
        pirateChestBiomeWhiteList = config.getStringList("pirateChestBiomeWhiteList", "07-pirate-chest-gen", new String[]{}, "Allowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).");
        pirateChestBiomeBlackList = config.getStringList("pirateChestBiomeBlackList", "07-pirate-chest-gen", new String[]{"ocean", "deep_ocean"}, "Disallowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).");                	
        
        // Dread Pirate Chest Generation
		config.setCategoryComment("08-dread-pirate-chest-gen", "Dread Pirate Chest generation properties.  Similar to Wooden Chest properties.");
        // The dread pirate chest is the rarest of the ordinary chests, at 500 chunks and 10
        // percent by default.
        enableDreadPirateChest = config.get("08-dread-pirate-chest-gen", "enableDreadPirateChest", true).getBoolean(true);
        chunksPerDreadPirateChest = config.getInt("chunksPerDreadPirateChest", "08-dread-pirate-chest-gen", 500, 1, 32000, "");
        dreadPirateChestGenProbability = config.getInt("dreadPirateChestGenProbability", "08-dread-pirate-chest-gen", 10, 0, 100, "");
        dreadPirateChestBiomeWhiteList = config.getStringList("dreadPirateChestBiomeWhiteList", "08-dread-pirate-chest-gen", new String[]{}, "Allowable Biome Types for Dread Pirate Treasure chests. Must match the Type identifer(s).");
        dreadPirateChestBiomeBlackList = config.getStringList("dreadPirateChestBiomeBlackList", "08-dread-pirate-chest-gen", new String[]{"ocean", "deep_ocean"}, "Disallowable Biome Types for Dread Pirate Treasure chests. Must match the Type identifer(s).");           
        
        // OBSIDIAN CHEST GENERATION
        config.setCategoryComment("14-obsidian-chest-gen", "Obsidian generation properties.");
        // The obsidian chest uses the commented getBoolean form and defaults to a 1500-chunk
        // spacing with a 10 percent chance.
        enableObsidianChest = config.getBoolean("enableObsidianChest", "14-obsidian-chest-gen", true, "Enable Obsidian chests to generate. [true|false]");
        chunksPerObsidianChest = config.getInt("chunksPerObsidianChest", "14-obsidian-chest-gen", 1500, 1, 32000, "");
        obsidianChestGenProbability = config.getInt("obsidianChestGenProbability", "14-obsidian-chest-gen", 10, 0, 100, "");
        obsidianKeyExtraLives = config.getInt("obsidianKeyExtraLives", "14-obsidian-chest-gen", 1, 0, 10, "");
        obsidianChestBiomeWhiteList = config.getStringList("obsidianChestBiomeWhiteList", "14-obsidian-chest-gen", new String[]{}, "Allowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).");
        obsidianChestBiomeBlackList = config.getStringList("obsidianChestBiomeBlackList", "14-obsidian-chest-gen", new String[]{"ocean", "deep_ocean"}, "Disallowable Biome Types for Pirate Treasure chests. Must match the Type identifer(s).");                	
        // The default chest list names pirate, dread pirate and wither chest identifiers. Entries
        // must match the type identifiers that the consuming code compares against.
        obsidianKeyGenChests = config.getStringList("obsidianChestKeyGenChests", "14-obsidian-chest-gen", new String[]{"pirate_chest", "dread_pirate_chest", "wither_chest"}, "Treasure Chests in which a Obsidian Key can be placed in. Must match the Type identifer(s).");                	
        
        // WITHER TREE GENERATION
		config.setCategoryComment("09-wither-tree-gen", "Wither Tree generation properties.  Similar to Wooden Chest properties.");
        // Wither tree and wither tree spawner flags both default to true. They are stored without
        // comments because they use the get form.
        enableWitherTree = config.get("09-wither-tree-gen", "enableWitherTree", true).getBoolean(true);
        enableWitherTreeSpawners = config.get("09-wither-tree-gen", "enableWitherTreeSpawners", true).getBoolean(true);
        minChunksPerWitherTree = config.getInt("minChunksPerWitherTree", "09-wither-tree-gen", 1000, 1, 32000, "");
        witherTreeGenProbability = config.getInt("witherTreeGenProbability", "09-wither-tree-gen", 45, 0, 100, "");
        // Root and branch probabilities are clamped to 0..100, just like the tree probability. A
        // value of 0 for either turns that feature off while leaving the tree enabled.
        witherTreeRootGenProbability = config.getInt("witherTreeRootGenProbability", "09-wither-tree-gen", 35, 0, 100, "");
        witherTreeBranchGenProbability = config.getInt("witherTreeBranchGenProbability", "09-wither-tree-gen", 35, 0, 100, "");
        witherTreeBiomeWhiteList = config.getStringList("witherTreeBiomeWhiteList", "09-wither-tree-gen", new String[]{}, "Allowable Biome Types for Wither Trees. Must match the Type identifer(s).");
        witherTreeBiomeBlackList = config.getStringList("witherTreeBiomeBlackList", "09-wither-tree-gen", new String[]{}, "Disallowable Biome Types for Wither Trees. Must match the Type identifer(s).");      
        // With the defaults, a player within 10 blocks activates the tree, and at most 5 mobs
        // spawn. Both values are clamped to 1..20.
        witherTreeActivatingRadius = config.getInt("witherTreeActivatingRadius", "09-wither-tree-gen", 10, 1, 20, "");
        witherTreeMaxMobs = config.getInt("witherTreeMaxMobs", "09-wither-tree-gen", 5, 1, 20, "The maximum number of mobs that will spawn when player approaches a Wither Tree.");
        
        // WISHING WELLS
		config.setCategoryComment("10-wellsgen", "Well generation properties.  Similar to Wooden Chest properties.");
        // Well flags default to true. No minChunks value is read in this category, since
        // minChunksPerWell is read in 03-world-gen.
        enableWells = config.get("10-wellsgen", "enableWells", true).getBoolean(true);
        enableWellSpawners = config.get("10-wellsgen", "enableWellSpawners", true).getBoolean(true);
        // Three well probabilities share the 0..100 clamp. They default to 35 for simple and
        // mycelium wells and 20 for dread pirate wells.
        simpleWellGenProbability = config.getInt("simpleWellGenProbability", "10-wellsgen", 35, 0, 100, "");
        myceliumWellGenProbability = config.getInt("myceliumWellGenProbability", "10-wellsgen", 35, 0, 100, "");
        dreadPirateWellGenProbability = config.getInt("dreadPirateWellGenProbability", "10-wellsgen", 20, 0, 100, "");
        // The mycelium well whitelist defaults to coniferous, jungle and forest. The general well
        // lists both default to empty.
        myceliumWishingWellBiomeWhiteList = config.getStringList("myceliumWishingWellBiomeWhiteList", "10-wellsgen", new String[]{ "coniferous", "jungle", "forest" }, "Allowable Biome Types for Mycelium Wishing Well. Must match the Type identifer(s).");
        myceliumWishingWellBiomeBlackList = config.getStringList("myceliumWishingWellBiomeBlackList", "10-wellsgen", new String[]{}, "Disallowable Biome Types for Mycelium Wishing Well. Must match the Type identifer(s).");      
        wishingWellBiomeWhiteList = config.getStringList("wishingWellBiomeWhiteList", "10-wellsgen", new String[]{}, "Allowable Biome Types for general Wishing Wells. Must match the Type identifer(s).");
        wishingWellBiomeBlackList = config.getStringList("wishingWellBiomeBlackList", "10-wellsgen", new String[]{}, "Disallowable Biome Types for general Wishing Wells. Must match the Type identifer(s).");      
       
        // GRAVESTONE
        config.setCategoryComment("11-gravestones-gen", "Gravestone generation properties.  Gravestones are all the blocks used to mark where a Treasure chest is buried. These blocks include gravestones, skull & cross-bones, and skeletons.");
        // Gravestones here cover every marker block placed near a buried chest, as the category
        // comment says. Turning this flag off affects markers only.
        enableGravestones = config.getBoolean("enableGravestones", "11-gravestones-gen", true, "Enable the use of gravestone markers. [true|false]");
        minGravestonesPerChest = config.getInt("minGravestonesPerChest", "11-gravestones-gen", 2, 1, 3, "The minimun of Treasure chest markers (gravestones,bones).");
        // The file key is spelled "maxGravesstonesPerChest" as shown. It must stay spelled that
        // way for existing files to keep their value; otherwise the value falls back to the
        // default of 4.
        maxGravestonesPerChest = config.getInt("maxGravesstonesPerChest", "11-gravestones-gen", 4, 1, 6, "The maximum of Treasure chest markers (gravestones,bones).");
        
        // BUILDINGS
		config.setCategoryComment("12-buildings-gen", "Building generation properties. Buildings appear on the surface of the overworld. Similar to Wooden Chest properties.");
		// Building and building spawner flags both default to true and carry no comment in the
		// file.
		enableBuildings = config.get("12-buildings-gen", "enableBuildings", true).getBoolean(true);
		enableBuildingSpawners = config.get("12-buildings-gen", "enableBuildingSpawners", true).getBoolean(true);
		forestBuildingGenProbability = config.getInt("forestBuildingGenProbability", "12-buildings-gen", 15, 0, 100, "");
		// These two fields are stored under the keys "buildingBiomeWhiteList" and
		// "buildingBiomeBlackList", not under names matching the fields. The whitelist defaults to
		// coniferous, jungle and forest.
		forestBuildingBiomeWhiteList = config.getStringList("buildingBiomeWhiteList", "12-buildings-gen", new String[]{"coniferous", "jungle", "forest" }, "Allowable Biome Types for Forest Buildings. Must match the Type identifer(s).");
   		forestBuildingBiomeBlackList = config.getStringList("buildingBiomeBlackList", "12-buildings-gen", new String[]{}, "Disallowable Biome Types for Ironbound Forest Buildings. Must match the Type identifer(s).");                	
   		
        // TREASURE SHIPS
        config.setCategoryComment("13-ships-gen", "Ship generation properties. Similar to Wooden Chest properties.");
        // Ship flags default to true. The dread pirate ship spacing defaults to 1200 chunks and
        // the treasure ship spacing to 800, each clamped to 1..32000.
        enableShips = config.get("13-ships-gen", "enableShips", true).getBoolean(true);
        enableShipSpawners = config.get("13-ships-gen", "enableShipSpawners", true).getBoolean(true);
        chunksPerDreadPirateShip = config.getInt("chunksPerDreadPirateShip", "13-ships-gen", 1200, 1, 32000, "");
        chunksPerTreasureShip = config.getInt("chunksPerTreasureShip", "13-ships-gen", 800, 1, 32000, "");
   		// Deep ships default to the deep_ocean whitelist and shallow ships to the ocean whitelist.
   		// Both blacklists default to empty.
   		deepTreasureShipBiomeWhiteList = config.getStringList("deepTreasureShipBiomeWhiteList", "13-ships-gen", new String[]{"deep_ocean"}, "Allowable Biome Types for Deep Ocean Treasure Trees. Must match the Type identifer(s).");
   		deepTreasureShipBiomeBlackList = config.getStringList("deepTreasureShipBiomeBlackList", "13-ships-gen", new String[]{}, "Disallowable Biome Types for Deep Ocean Treasure Trees. Must match the Type identifer(s).");                	
   		shallowTreasureShipBiomeWhiteList = config.getStringList("shallowTreasureShipBiomeWhiteList", "13-ships-gen", new String[]{"ocean"}, "Allowable Biome Types for Shallow Ocean Treasure Trees. Must match the Type identifer(s).");
   		shallowTreasureShipBiomeBlackList = config.getStringList("shallowTreasureShipBiomeBlackList", "13-ships-gen", new String[]{}, "Disallowable Biome Types for  Ocean Treasure Trees. Must match the Type identifer(s).");                	
        
        // now the labyrinth stuff...
        config.setCategoryComment("15-labyrinth-gen", "Labyrinth-enabled generation properties. Similar to Wooden Chest properties.");
        // enableLabyrinths sits above the cave and dungeon flags. Each kind also has its own
        // enable flag and spawner flag, all defaulting to true.
        enableLabyrinths = config.get("15-labyrinth-gen", "enableLabyrinths", true).getBoolean(true);
        // labyrinth variables
        enableCaveLabyrinth = config.get("15-labyrinth-gen", "enableCaveLabyrinth", true).getBoolean(true);
        enableCaveLabyrinthSpawners = config.get("15-labyrinth-gen", "enableCaveLabyrinthSpawners", true).getBoolean(true);
        // Cave and dungeon labyrinths default to a 100 percent chance. A labyrinth is then limited
        // only by the chunk spacing, 1500 for caves and 1700 for dungeons.
        chunksPerCaveLabyrinth = config.getInt("chunksPerCaveLabyrinth", "15-labyrinth-gen", 1500, 1, 32000, "Similar to chunksPerXXXChest. Note: Labyrinths can span long distances, so you should keep this number on the higher end (not below 500), else you could get labyrinths colliding with each other.");
        caveLabyrinthGenProbability = config.getInt("caveLabyrinthGenProbability", "15-labyrinth-gen", 100, 0, 100, "");
        enableDungeonLabyrinth = config.get("15-labyrinth-gen", "enableDungeonLabyrinth", true).getBoolean(true);
        enableDungeonLabyrinthSpawners = config.get("15-labyrinth-gen", "enableDungeonLabyrinthSpawners", true).getBoolean(true);
        chunksPerDungeonLabyrinth = config.getInt("chunksPerDungeonLabyrinth", "15-labyrinth-gen", 1700, 1, 32000, "Similar to chunksPerXXXChest. Note: Labyrinths can span long distances, so you should keep this number on the higher end (not below 500), else you could get labyrinths colliding with each other.");
        dungeonLabyrinthGenProbability = config.getInt("dungeonLabyrinthGenProbability", "15-labyrinth-gen", 100, 0, 100, "");
        // This get overload takes a comment as its fourth argument, and the flag defaults to
        // false.
        enableFortressLabyrinth = config.get("15-labyrinth-gen", "enableFortressLabyrinth", false, "NOT IMPLEMENTED.").getBoolean(false);
   		labyrinthBiomeWhiteList = config.getStringList("labyrinthBiomeWhiteList", "15-labyrinth-gen", new String[]{}, "Allowable Biome Types for Deep Ocean Treasure Trees. Must match the Type identifer(s).");
   		// The labyrinth blacklist defaults to ocean, beach and swamp, and the whitelist defaults
   		// to empty.
   		labyrinthBiomeBlackList = config.getStringList("labyrinthBiomeBlackList", "15-labyrinth-gen", new String[]{"ocean", "beach", "swamp"}, "Disallowable Biome Types for Deep Ocean Treasure Trees. Must match the Type identifer(s).");        	
        // The four cave chest sets and four dungeon chest sets default to lists of chest
        // identifiers. Dungeon set 1 holds only locked wooden chests.
        caveLabyrinthChestSet1 = config.getStringList("caveLabyrinthChestSet1", "15-labyrinth-gen", new String[]{"wooden_chest","locked_wooden_chest"}, "Chests that can be found in an easy cave (1 level).");
        caveLabyrinthChestSet2 = config.getStringList("caveLabyrinthChestSet2", "15-labyrinth-gen", new String[]{"wooden_chest","locked_wooden_chest", "iron_bound_chest"}, "Chests that can be found in an easier cave (2 levels).");
        caveLabyrinthChestSet3 = config.getStringList("caveLabyrinthChestSet3", "15-labyrinth-gen", new String[]{"iron_bound_chest", "pirate_chest"}, "Chests that can be found in an medium cave (3 levels).");
        caveLabyrinthChestSet4 = config.getStringList("caveLabyrinthChestSet4", "15-labyrinth-gen", new String[]{"pirate_chest", "dread_pirate_chest", "obsidian_chest"}, "Chests that can be found in an harder cave (>3 levels).");
        dungeonLabyrinthChestSet1 = config.getStringList("dungeonLabyrinthChestSet1", "15-labyrinth-gen", new String[]{"locked_wooden_chest"}, "Chests that can be found in an easy dungeon (1 level).");
        dungeonLabyrinthChestSet2 = config.getStringList("dungeonLabyrinthChestSet2", "15-labyrinth-gen", new String[]{"locked_wooden_chest", "iron_bound_chest"}, "Chests that can be found in an easier dungeon (2 levels).");
        dungeonLabyrinthChestSet3 = config.getStringList("dungeonLabyrinthChestSet3", "15-labyrinth-gen", new String[]{"iron_bound_chest", "pirate_chest"}, "Chests that can be found in an medium dungeon (3 levels).");
        dungeonLabyrinthChestSet4 = config.getStringList("dungeonLabyrinthChestSet4", "15-labyrinth-gen", new String[]{"pirate_chest", "dread_pirate_chest", "obsidian_chest"}, "Chests that can be found in an harder dungeon (>3 levels).");
        
		// cave treasure room spawners
		caveLabyrinthTreasureRoomSpawnerMobs = config.getStringList("caveLabyrinthTreasureRoomSpawnerMobs", "15-labyrinth-gen", new String[]{"Zombie", "Skeleton", "Spider"}, "");
		caveLabyrinthTreasureRoomSpawnerMinSpawns = config.getInt("caveLabyrinthTreasureRoomSpawnerMinSpawns", "15-labyrinth-gen", 1, 1, 5, "");
		caveLabyrinthTreasureRoomSpawnerMaxSpawns = config.getInt("caveLabyrinthTreasureRoomSpawnerMaxSpawns", "15-labyrinth-gen", 3, 1, 15, "");
		// dungeon treasure room spawners
		dungeonLabyrinthTreasureRoomSpawnerMobs = config.getStringList("dungeonLabyrinthTreasureRoomSpawnerMobs", "15-labyrinth-gen", new String[]{"Zombie", "Skeleton", "Creeper"}, "");
		dungeonLabyrinthTreasureRoomSpawnerMinSpawns = config.getInt("dungeonLabyrinthTreasureRoomSpawnerMinSpawns", "15-labyrinth-gen", 1, 1, 5, "");
		dungeonLabyrinthTreasureRoomSpawnerMaxSpawns = config.getInt("dungeonLabyrinthTreasureRoomSpawnerMaxSpawns", "15-labyrinth-gen", 3, 1, 15, "");
		// cave variables
		maxCaveLevels = config.getInt("maxCaveLevels", "15-labyrinth-gen", 6, 1, 6, "Maximum number of levels deep a cave can go");
		minCaveSectionsPerLevel = config.getInt("minCaveSectionsPerLevel", "15-labyrinth-gen", 2, 1, 15, "Minimum number of sections per level.  A section is either a passage or a room.");
		maxCaveSectionsPerLevel = config.getInt("maxCaveSectionsPerLevel", "15-labyrinth-gen", 8, 1, 15, "Maximum number of sections per level.  A section is either a passage or a room.");
		// Passage length is counted in slices and clamped to 1..15. Caves default to 3..10 slices
		// and dungeons to 3..6.
		minCavePassageLength = config.getInt("minCavePassageLength", "15-labyrinth-gen", 3, 1, 15, "Minimum number of length (in 'slices') of a cave passage.");
		maxCavePassageLength = config.getInt("maxCavePassageLength", "15-labyrinth-gen", 10, 1, 15, "Minimum number of length (in 'slices') of a cave passage.");
		// each strata holds a min-max range and the number of the chest set to use.
		caveStrata1 = config.getStringList("caveStrata1", "15-labyrinth-gen", new String[]{"25","35", "1"}, "");
		caveStrata2 = config.getStringList("caveStrata2", "15-labyrinth-gen", new String[]{"35","45", "2"}, "");
		caveStrata3 = config.getStringList("caveStrata3", "15-labyrinth-gen", new String[]{"45","65", "3"}, "");
		caveStrata4 = config.getStringList("caveStrata4", "15-labyrinth-gen", new String[]{"65","85", "4"}, "");
		caveStrata5 = config.getStringList("caveStrata5", "15-labyrinth-gen", new String[]{"85","105", "5"}, "");
		caveStrata6 = config.getStringList("caveStrata6", "15-labyrinth-gen", new String[]{"105","255", "6"}, "");
		// dungeon variables	
		maxDungeonLevels = config.getInt("maxDungeonLevels", "15-labyrinth-gen", 4, 1, 6, "Maximum number of levels deep a dungeon can go");
		minDungeonSectionsPerLevel = config.getInt("minDungeonSectionsPerLevel", "15-labyrinth-gen", 2, 1, 15, "Minimum number of sections per level.  A section is either a passage or a room.");
		maxDungeonSectionsPerLevel = config.getInt("maxDungeonSectionsPerLevel", "15-labyrinth-gen", 5, 1, 15, "Maximum number of sections per level.  A section is either a passage or a room.");
		minDungeonPassageLength = config.getInt("minDungeonPassageLength", "15-labyrinth-gen", 3, 1, 15, "Minimum number of length (in 'slices') of a dungeon passage.");
		maxDungeonPassageLength = config.getInt("maxDungeonPassageLength", "15-labyrinth-gen", 6, 1, 15, "Minimum number of length (in 'slices') of a dungeon passage.");
		dungeonStrata1 = config.getStringList("dungeonStrata1", "15-labyrinth-gen", new String[]{"25","35", "1"}, "");
		dungeonStrata2 = config.getStringList("dungeonStrata2", "15-labyrinth-gen", new String[]{"35","45", "2"}, "");
		dungeonStrata3 = config.getStringList("dungeonStrata3", "15-labyrinth-gen", new String[]{"45","65", "3"}, "");
		dungeonStrata4 = config.getStringList("dungeonStrata4", "15-labyrinth-gen", new String[]{"65","85", "4"}, "");
		dungeonStrata5 = config.getStringList("dungeonStrata5", "15-labyrinth-gen", new String[]{"85","105", "5"}, "");
		dungeonStrata6 = config.getStringList("dungeonStrata6", "15-labyrinth-gen", new String[]{"105","255", "6"}, "");	
				
		// labyrinths
		enableCaveSupportCheck = config.get("15-labyrinth-gen", "enableCaveSupportCheck", true).getBoolean(true);
		enableCaveAboveGroundCheck = config.get("15-labyrinth-gen", "enableCaveAboveGroundCheck", true).getBoolean(true);
		enableDungeonSupportCheck = config.get("15-labyrinth-gen", "enableDungeonSupportCheck", true).getBoolean(true);
		enableDungeonAboveGroundCheck = config.get("15-labyrinth-gen", "enableDungeonAboveGroundCheck", true).getBoolean(true);

        
        // now the hermitstuff...
        config.setCategoryComment("16-hermit-gen", "Hermit generation properties. Similar to Wooden Chest properties.");
        // Hermits are enabled by default with a 1500-chunk spacing and a 35 percent chance.
        enableHermits = config.get("16-hermit-gen", "enableHermits", true).getBoolean(true);
        // Unlike every other spawner flag, hermit spawners default to false.
        enableHermitSpawners = config.get("16-hermit-gen", "enableHermitSpawners", false).getBoolean(false);
        minChunksPerHermit = config.getInt("minChunksPerHermit", "16-hermit-gen", 1500, 1, 32000, "");
        hermitGenProbability = config.getInt("hermitGenProbability", "16-hermit-gen", 35, 0, 100, "");
       	hermitBiomeWhiteList = config.getStringList("hermitBiomeWhiteList", "16-hermit-gen", new String[]{}, "Allowable Biome Types for Hermits. Must match the Type identifer(s).");
       	hermitBiomeBlackList = config.getStringList("hermitBiomeBlackList", "16-hermit-gen", new String[]{"ocean"}, "Disallowable Biome Types for Hermits. Must match the Type identifer(s).");        	
        hermitMaxRestTicks = config.getInt("hermitMaxRestTicks", "16-hermit-gen", 6000, 0, 24000, "The number of ticks that a Hermit rests inbetween trades.");
 		// Each dialog setting is a string array, so the file can hold several lines to choose
 		// from. The trade dialog has a single default entry.
 		hermitTradeDialog = config.getStringList("hermitTradeDialog", "16-hermit-gen", new String[]{"Hello Traveller. I am a simple hermit with little knowledge of the world. However, on my travels I have obtained the whereabouts of some treasures and interesting places. Maybe you would like to trade for some information?"}, "Dialogs to use when trading with a Hermit.");
       	// The default success text holds five %s slots in a fixed order. Any text put in the file
       	// in its place is passed on unchanged.
       	hermitSuccessDialog = config.getStringList("hermitSuccessDialog", "16-hermit-gen", new String[]{"There is a %s not far away. It is about %s meters %s and %s meters %s from here."}, "Dialogs to use when successfully traded with a Hermit.");
 		// The reject, busy and no-data dialogs each default to several entries. Their text is
 		// stored as given, with no placeholders in the defaults.
 		hermitRejectDialog = config.getStringList("hermitRejectDialog", "16-hermit-gen", new String[]{"Sorry, I have no interest in that.", "Maybe something with gold or silver in it would help me to remember...", 
   				"I do fancy jewels as well. Come back when you have something of value.", "I may be a hermit, but I don't accept useless junk."}, 
   				"Dialogs to use when Hermit rejects an item for trade.");
 		hermitBusyDialog = config.getStringList("hermitBusyDialog", "16-hermit-gen", new String[]{"I am tired. Come back later.", "Go away. I've told you too much already.", 
   				"Maybe another time, I'm a very busy man.", "Do you think Bramblewick sits around all day creating dialogs?"}, "Dialogs to use when Hermit does not wish to trade.");
 		hermitNoDataDialog = config.getStringList("hermitNoDataDialog", "16-hermit-gen", new String[]{"I'm sorry, I have no information for you at this time.  Come again after you have explored some more.", 
   				"I'm don't have any secrets to share with you right now.", "No news to share with you, sorry."}, "Dialogs to use when Hermit does not have any data to give player.");
 		// Level 1 trade items default to gold, diamond and emerald blocks and ingots plus this
 		// mod's gold coin and gold brick block. Level 2 defaults to silver coin, gold nugget and
 		// ores.
 		hermitTradeListLevel1 = config.getStringList("hermitTradeListLevel1", "16-hermit-gen", new String[]{"sgs_treasure:gold_coin","sgs_treasure:gold_brick_block",
 				"minecraft:gold_block", "minecraft:gold_ingot", "minecraft:diamond_block", "minecraft:diamond", 
 				"minecraft:emerald_block", "minecraft:emerald"}, "");
 		hermitTradeListLevel2 = config.getStringList("hermitTradeListLevel2", "16-hermit-gen", new String[]{"sgs_treasure:silver_coin",
 				"minecraft:gold_nugget", "minecraft:gold_ore", "minecraft:diamond_ore", "minecraft:emerald_ore"}, "");
 		
 		// Key settings come last in their own category. Both flags use the get overload with a
 		// comment and default to true.
 		config.setCategoryComment("17-key-gen", "General Key generation properties.");
        enableKeyRecipes = config.get("17-key-gen", "enableKeyRecipes", true, "Enables/Disables the crafting of keys. NOTE: Wither Keys by default are not spawned in any treasure. They are craftable only. If this is set to false, a Wither Key will have to be added to a Treasure Chest's Item config.").getBoolean(true);
        enableKeyBreakability = config.get("17-key-gen", "enableKeyBreakability", true, "Enables/Disables whether certain keys have a chance of breaking upon usage").getBoolean(true);
        
        // hasChanged is true when a read created a missing entry or a setter updated one. A first
        // run with no file therefore writes every default, while a run that only reads existing
        // entries leaves the file untouched.
        if (config.hasChanged()) {
            config.save();
        }    		
	}	
}
