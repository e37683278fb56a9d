/*
 * Starts the mod in two loader phases. preInit reads four config files from the mod's folder under
 * the config directory and rebuilds the mod's logger from them. init runs later and registers
 * items, blocks, tile entities, two entities, the GUI handler and a network channel; it then loads
 * dialogs, plans and books and fills the generator map. Only the chunk generators that
 * GeneralConfig enables are registered with the game, each with its own weight. Loaded data sit in
 * static maps and lists for the rest of the mod, and each world load refreshes the two saved data
 * fields.
 */
package com.bradatix.treasure;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.LabyrinthConfig;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.data.DataManager;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.entity.monster.SkeletonWarriorEntity;
import com.bradatix.treasure.gui.GuiHandler;
import com.bradatix.treasure.gui.HermitGuis;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.network.HermitSuccessMessage;
import com.bradatix.treasure.network.HermitSuccessMessageHandler;
import com.bradatix.treasure.painting.ArtCollection;
import com.bradatix.treasure.registry.KeyChestRegistry;
import com.bradatix.treasure.registry.PoiRegistry;
import com.bradatix.treasure.tileentity.DreadPirateTileEntityChest;
import com.bradatix.treasure.tileentity.GravestoneTileEntity1;
import com.bradatix.treasure.tileentity.GravestoneTileEntity2;
import com.bradatix.treasure.tileentity.GravestoneTileEntity3;
import com.bradatix.treasure.tileentity.IronTileEntityChest;
import com.bradatix.treasure.tileentity.LockedWoodenTileEntityChest;
import com.bradatix.treasure.tileentity.ObsidianChestTileEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.tileentity.Painting1x1TileEntity;
import com.bradatix.treasure.tileentity.Painting2x1TileEntity;
import com.bradatix.treasure.tileentity.PaintingPlaceholderTileEntity;
import com.bradatix.treasure.tileentity.PirateTileEntityChest;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;
import com.bradatix.treasure.tileentity.SkeletonPlaceholderTileEntity;
import com.bradatix.treasure.tileentity.SkeletonTileEntity;
import com.bradatix.treasure.tileentity.SkullAndCrossBonesTileEntity;
import com.bradatix.treasure.tileentity.WitherBranchTileEntity;
import com.bradatix.treasure.tileentity.WitherLogSpawnerTileEntity;
import com.bradatix.treasure.tileentity.WitherRootTileEntity;
import com.bradatix.treasure.tileentity.WitherTileEntityChest;
import com.bradatix.treasure.tileentity.WoodenTileEntityChest;
import com.bradatix.treasure.world.TreasureGenSavedData;
import com.bradatix.treasure.world.TreasureWorldSavedData;
import com.bradatix.treasure.worldgen.ChestWorldGen;
import com.bradatix.treasure.worldgen.Generators;
import com.bradatix.treasure.worldgen.HermitWorldGen;
import com.bradatix.treasure.worldgen.LabyrinthWorldGen;
import com.bradatix.treasure.worldgen.ShipWorldGen;
import com.bradatix.treasure.worldgen.WellWorldGen;
import com.bradatix.treasure.worldgen.WitherTreeWorldGen;
import com.bradatix.treasure.worldgen.WorldGenUtil;
import com.bradatix.treasure.worldgen.labyrinth.CaveGenerator;
import com.bradatix.treasure.worldgen.labyrinth.DungeonGenerator;
import com.bradatix.treasure.worldgen.hermit.HermitGenerator;
import com.bradatix.treasure.worldgen.ship.DeepOceanTreasureShipGenerator;
import com.bradatix.treasure.worldgen.ship.DreadPirateShipGenerator;
import com.bradatix.treasure.worldgen.ship.OceanTreasureShipGenerator;
import com.bradatix.treasure.worldgen.tree.WitherTreeGenerator;
import com.bradatix.treasure.worldgen.well.DreadPirateWellGenerator;
import com.bradatix.treasure.worldgen.well.MyceliumWellGenerator;
import com.bradatix.treasure.worldgen.well.SimpleWellGenerator;
import com.bradatix.treasure.worldgen.building.ForestBuildingChestGenerator;
import com.bradatix.treasure.worldgen.chest.DreadPirateChestGenerator;
import com.bradatix.treasure.worldgen.chest.IronChestGenerator;
import com.bradatix.treasure.worldgen.chest.LockedWoodenChestGenerator;
import com.bradatix.treasure.worldgen.chest.ObsidianChestGenerator;
import com.bradatix.treasure.worldgen.chest.PirateChestGenerator;
import com.bradatix.treasure.worldgen.chest.WoodenChestGenerator;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The SGS Treasure! mod: chests, structures and their treasure generated in the world.
 */
@Mod(modid = Treasure.MODID, name = Treasure.NAME, version = Treasure.VERSION)
public class Treasure {
	/**
	 * Serves as the mod id, the config subfolder name, the network channel name, the log appender
	 * name and the base of the log file names.
	 */
	public static final String MODID = "sgs_treasure";
	public static final String NAME = "SGS Treasure!";
	public static final String VERSION = "1.7.10";

	/**
	 * Filled in by the loader with the mod's single instance.
	 */
	@Mod.Instance(MODID)
	public static Treasure instance;

	/**
	 * The loader fills this by class name with a ClientProxy on the client and a CommonProxy on
	 * the server; init calls registerRenderers on it only on the client side.
	 */
	@SidedProxy(clientSide = "com.bradatix.treasure.client.ClientProxy", serverSide = "com.bradatix.treasure.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Fetched again by initLogger once the mod's logger configuration is installed.
	 */
	public static Logger logger = LogManager.getLogger(NAME);

	/**
	 * Null until init builds it.
	 */
	public static CreativeTabs treasureTab;

	/** the art collections by painting size ("1x1", "2x1"), each by collection name */
	public static Map<String, Map<String, ArtCollection>> artCollectionsMap = new HashMap<String, Map<String, ArtCollection>>();

	/** the channel to the server: the hermit's success message */
	public static SimpleNetworkWrapper network;
	/** the hermit's dialogs by screen code (HermitGuis) */
	public static Map<Integer, List<String>> dialogMap = new HashMap<Integer, List<String>>();
	/** hands data, such as the hermit's directions, from one screen to the next */
	public static DataManager dataManager = new DataManager();
	/** the plans of each plans directory that GeneralConfig names, keyed by the directory as configured */
	public static Map<String, List<Plans>> plansMap = new HashMap<String, List<Plans>>();
	/** the pirate journals from the books file, as written books */
	public static List<ItemStack> pirateBooks = new ArrayList<ItemStack>();

	/**
	 * Made once when the class loads and shared by every world, unlike the saved data fields
	 * below, which onWorldLoad replaces.
	 */
	private static PoiRegistry poiRegistry = new PoiRegistry();
	private static KeyChestRegistry keyChestRegistry = new KeyChestRegistry();
	/**
	 * Both saved data fields are null until the first world loads; after that they hold the data
	 * of whichever world loaded last.
	 */
	private static TreasureWorldSavedData treasureWorldSavedData;
	private static TreasureGenSavedData treasureGenSavedData;

	/** the labyrinth connector plans by directory, keyed as LabyrinthBuilder composes them (e.g. mods/sgs_treasure/plans/labyrinth/cave/gateway/small/) */
	public static Map<String, List<Plans>> labyrinthPlansMap = new HashMap<String, List<Plans>>();

	/** the world generators by their Generators name */
	private static Map<String, WorldGenerator> worldGenerators = new HashMap<String, WorldGenerator>();

	/* the chunk world generators */
	public static ChestWorldGen chestWorldGen;
	public static WellWorldGen wellWorldGen;
	public static ShipWorldGen shipWorldGen;
	public static WitherTreeWorldGen witherTreeWorldGen;
	public static LabyrinthWorldGen labyrinthWorldGen;
	/**
	 * Stays null when hermits are disabled, which init checks before registering it.
	 */
	public static HermitWorldGen hermitWorldGen;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The config files live in a folder named after MODID under the loader's config directory.
		File configDir = new File(event.getModConfigurationDirectory(), MODID);
		GeneralConfig.initialize(new File(configDir, "general.cfg"));
		LabyrinthConfig.initialize(new File(configDir, "labyrinth.cfg"));
		IdsConfig.initialize(new File(configDir, "ids.cfg"));
		TexturesConfig.initialize(new File(configDir, "textures.cfg"));
		// Must come after GeneralConfig.initialize, since it reads the logger level, folder and
		// size from it.
		initLogger();
	}

	/**
	 * The mod's own log: its level and a rolling file as GeneralConfig sets them.
	 */
	private void initLogger() {
		// The cast to the core LoggerContext gives access to the live configuration that the
		// appender and logger config below are added to.
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		org.apache.logging.log4j.core.config.Configuration config = context.getConfiguration();
		// A level name that log4j does not know, or none at all, falls back to INFO; for example
		// "verbose" gives INFO.
		Level level = Level.toLevel(GeneralConfig.loggerLevel, Level.INFO);
		// Additive, so events still go on to the parent loggers as well as to the file below.
		LoggerConfig loggerConfig = new LoggerConfig(NAME, level, true);
		// With OFF, no file appender is made, so no log file is created.
		if (level != Level.OFF) {
			// loggerFolder is joined to the file name as it stands, so it needs its own trailing
			// separator: "logs/" gives logs/sgs_treasure.log, which rolls over to
			// logs/sgs_treasure-1.log and onward once the size policy triggers.
			RollingFileAppender appender = RollingFileAppender.newBuilder()
					.setName(MODID)
					.withFileName(GeneralConfig.loggerFolder + MODID + ".log")
					.withFilePattern(GeneralConfig.loggerFolder + MODID + "-%i.log")
					.withPolicy(SizeBasedTriggeringPolicy.createPolicy(GeneralConfig.loggerSize))
					.setLayout(PatternLayout.newBuilder().withPattern("%d [%p] %m%n").build())
					.setConfiguration(config)
					.build();
			// Started before use, since a stopped appender rejects events.
			appender.start();
			config.addAppender(appender);
			// The level passed here filters what reaches the file; no extra filter is set.
			loggerConfig.addAppender(appender, level, null);
		}
		// Any logger config already under this name is dropped before the new one is added.
		config.removeLogger(NAME);
		config.addLogger(NAME, loggerConfig);
		// Makes loggers already handed out switch to the new configuration.
		context.updateLoggers();
		Configurator.setLevel(NAME, level);
		logger = LogManager.getLogger(NAME);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// The icon method reads goldKey each time it runs, not when the tab is built, so the tab
		// sees whatever goldKey holds when it asks.
		treasureTab = new CreativeTabs(IdsConfig.treasureTabId) {
			public Item func_78016_d() {
				return TreasureItems.goldKey;
			}
		};
		TreasureItems.initialize();
		TreasureItems.register();
		TreasureBlocks.intialize();
		TreasureBlocks.register();
		registerTileEntities();
		// The arguments after this are a tracking range of 80 blocks, position updates every 3
		// ticks and velocity updates sent; the mod-local ids 0 and 1 must stay distinct.
		EntityRegistry.registerModEntity(HermitEntity.class, "hermit", 0, this, 80, 3, true);
		EntityRegistry.registerModEntity(SkeletonWarriorEntity.class, "skeleton_warrior", 1, this, 80, 3, true);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		// One channel is named after MODID; HermitSuccessMessage uses discriminator 0 and its
		// handler runs on the server, so the message travels from client to server.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		network.registerMessage(HermitSuccessMessageHandler.class, HermitSuccessMessage.class, 0, Side.SERVER);
		// Reads the dialog arrays from GeneralConfig, so it relies on preInit having run.
		loadDialogs();
		// Needed for onWorldLoad to receive world load events.
		MinecraftForge.EVENT_BUS.register(this);

		// the biome types before any generator is built
		WorldGenUtil.loadBiomeTypeMap();

		// the chest generators and the forest building generator, with the plans and books they read
		worldGenerators.put(Generators.WOODEN_CHEST_GEN.getName(), new WoodenChestGenerator());
		worldGenerators.put(Generators.LOCKED_WOODEN_CHEST_GEN.getName(), new LockedWoodenChestGenerator());
		worldGenerators.put(Generators.IRON_BOUND_CHEST_GEN.getName(), new IronChestGenerator());
		worldGenerators.put(Generators.PIRATE_CHEST_GEN.getName(), new PirateChestGenerator());
		worldGenerators.put(Generators.DREAD_PIRATE_CHEST_GEN.getName(), new DreadPirateChestGenerator());
		worldGenerators.put(Generators.OBSIDIAN_CHEST_GEN.getName(), new ObsidianChestGenerator());
		worldGenerators.put(Generators.FOREST_BUILDING_GEN.getName(), new ForestBuildingChestGenerator());
		// Fills plansMap and pirateBooks from the files GeneralConfig names.
		loadPlans();
		loadBooks();

		// the wells, ships, wither tree and hermit's hut
		worldGenerators.put(Generators.SIMPLE_WELL_GEN.getName(), new SimpleWellGenerator());
		worldGenerators.put(Generators.MYCELIUM_WELL_GEN.getName(), new MyceliumWellGenerator());
		worldGenerators.put(Generators.DREAD_PIRATE_WELL_GEN.getName(), new DreadPirateWellGenerator());
		worldGenerators.put(Generators.OCEAN_SHIP_GEN.getName(), new OceanTreasureShipGenerator());
		worldGenerators.put(Generators.DEEP_OCEAN_SHIP_GEN.getName(), new DeepOceanTreasureShipGenerator());
		worldGenerators.put(Generators.DREAD_PIRATE_SHIP_GEN.getName(), new DreadPirateShipGenerator());
		worldGenerators.put(Generators.WITHER_TREE_GEN.getName(), new WitherTreeGenerator());
		worldGenerators.put(Generators.HERMIT_GEN.getName(), new HermitGenerator());
		// These four are built whatever the config says; whether they run is decided only where
		// they are registered below.
		chestWorldGen = new ChestWorldGen();
		wellWorldGen = new WellWorldGen();
		shipWorldGen = new ShipWorldGen();
		witherTreeWorldGen = new WitherTreeWorldGen();
		// the labyrinth plans, then the labyrinth generators that read them
		loadLabyrinthPlans(new File(LabyrinthConfig.labyrinthDirectory), LabyrinthConfig.labyrinthDirectory);
		worldGenerators.put(Generators.CAVE_LABYRINTH_GEN.getName(), new CaveGenerator());
		worldGenerators.put(Generators.DUNGEON_LABYRINTH_GEN.getName(), new DungeonGenerator());
		labyrinthWorldGen = new LabyrinthWorldGen();
		if (GeneralConfig.enableHermits) {
			hermitWorldGen = new HermitWorldGen();
		}
		// With the mod disabled, none of these generators is registered, though all of them still
		// exist; among the enabled ones, lower weights run first, so chests come before wells,
		// ships, the wither tree, labyrinths and hermits.
		if (GeneralConfig.enableTreasureMod) {
			GameRegistry.registerWorldGenerator(chestWorldGen, 10);
			if (GeneralConfig.enableWells) GameRegistry.registerWorldGenerator(wellWorldGen, 11);
			if (GeneralConfig.enableShips) GameRegistry.registerWorldGenerator(shipWorldGen, 12);
			if (GeneralConfig.enableWitherTree) GameRegistry.registerWorldGenerator(witherTreeWorldGen, 13);
			if (GeneralConfig.enableLabyrinths) GameRegistry.registerWorldGenerator(labyrinthWorldGen, 14);
			if (hermitWorldGen != null) GameRegistry.registerWorldGenerator(hermitWorldGen, 15);
		}

		// Renderers are client-only, so the server skips this.
		if (event.getSide().isClient()) {
			proxy.registerRenderers();
		}
	}

	/**
	 * Puts the connector plans of each directory under dir into labyrinthPlansMap under key, the
	 * directory's path ending in '/'.
	 */
	private static void loadLabyrinthPlans(File dir, String key) {
		// Null when dir is missing, is not a directory or cannot be read; then neither it nor
		// anything under it gets a key.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		// Subdirectories are walked first, depth first, so deeper keys are put before this
		// directory's own; a directory with no loadable .json files gets no key at all, unlike in
		// plansMap.
		for (File file : files) {
			if (file.isDirectory()) {
				loadLabyrinthPlans(file, key + file.getName() + "/");
			}
		}
		List<Plans> plansList = loadPlans(dir);
		if (!plansList.isEmpty()) {
			labyrinthPlansMap.put(key, plansList);
		}
	}

	/** the connector plans of the .json files directly in dir, in name order */
	private static List<Plans> loadPlans(File dir) {
		List<Plans> plansList = new ArrayList<Plans>();
		File[] files = dir.listFiles();
		if (files != null) {
			// Sorted by path, so the list order, and any index a caller picks into it, is the same
			// from one run to the next on the same file system.
			Arrays.sort(files);
			for (File file : files) {
				// Subdirectories and other files are ignored; the suffix check is case sensitive,
				// so NAME.JSON is skipped.
				if (file.isFile() && file.getName().endsWith(".json")) {
					// A file that fails to load comes back as null and is left out, so the list
					// can be shorter than the number of .json files.
					Plans plans = (Plans) new ConnectorPlansProcessor().load(file.getPath(), ConnectorPlans.class);
					if (plans != null) plansList.add(plans);
				}
			}
		}
		return plansList;
	}

	/**
	 * Each tile entity class goes under its id string from IdsConfig; the game refuses an id
	 * registered twice, so these ids must all differ.
	 */
	private void registerTileEntities() {
		GameRegistry.registerTileEntity(WoodenTileEntityChest.class, IdsConfig.woodenChestTileEntityId);
		GameRegistry.registerTileEntity(LockedWoodenTileEntityChest.class, IdsConfig.lockedWoodenChestTileEntityId);
		GameRegistry.registerTileEntity(IronTileEntityChest.class, IdsConfig.ironChestTileEntityId);
		GameRegistry.registerTileEntity(PirateTileEntityChest.class, IdsConfig.pirateChestTileEntityId);
		GameRegistry.registerTileEntity(DreadPirateTileEntityChest.class, IdsConfig.dreadPirateChestTileEntityId);
		GameRegistry.registerTileEntity(WitherTileEntityChest.class, IdsConfig.witherTileEntityChestId);
		GameRegistry.registerTileEntity(ObsidianChestTileEntity.class, IdsConfig.obsidianChestTileEntityId);
		GameRegistry.registerTileEntity(GravestoneTileEntity1.class, IdsConfig.gravestone1TileEntityId);
		GameRegistry.registerTileEntity(GravestoneTileEntity2.class, IdsConfig.gravestone2TileEntityId);
		GameRegistry.registerTileEntity(GravestoneTileEntity3.class, IdsConfig.gravestone3TileEntityId);
		GameRegistry.registerTileEntity(SkullAndCrossBonesTileEntity.class, IdsConfig.skullBonesTileEntityId);
		GameRegistry.registerTileEntity(SkeletonTileEntity.class, IdsConfig.skeletonTileEntityId);
		GameRegistry.registerTileEntity(SkeletonPlaceholderTileEntity.class, IdsConfig.skeletonPlaceholderTileEntityId);
		GameRegistry.registerTileEntity(Painting1x1TileEntity.class, IdsConfig.painting1x1TileEntityId);
		GameRegistry.registerTileEntity(Painting2x1TileEntity.class, IdsConfig.painting2x1TileEntityId);
		GameRegistry.registerTileEntity(PaintingPlaceholderTileEntity.class, IdsConfig.paintingPlaceholderTileEntityId);
		GameRegistry.registerTileEntity(WitherLogSpawnerTileEntity.class, IdsConfig.witherLogSpawnerTileEntityId);
		GameRegistry.registerTileEntity(WitherBranchTileEntity.class, IdsConfig.witherBranchTileEntityId);
		GameRegistry.registerTileEntity(WitherRootTileEntity.class, IdsConfig.witherRootTileEntityId);
		GameRegistry.registerTileEntity(OneTimeSpawnerTileEntity.class, IdsConfig.oneTimeSpawnerTileEntityId);
		GameRegistry.registerTileEntity(PlayerProximityActionTileEntity.class, IdsConfig.playerProximityActionTileEntityId);
	}

	/**
	 * Arrays.asList wraps each config array without copying, so these lists are fixed in size and
	 * writing to one changes the config array too.
	 */
	private void loadDialogs() {
		dialogMap.put(HermitGuis.TRADE.getCode(), Arrays.asList(GeneralConfig.hermitTradeDialog));
		dialogMap.put(HermitGuis.SUCCESS.getCode(), Arrays.asList(GeneralConfig.hermitSuccessDialog));
		dialogMap.put(HermitGuis.REJECT.getCode(), Arrays.asList(GeneralConfig.hermitRejectDialog));
		dialogMap.put(HermitGuis.BUSY.getCode(), Arrays.asList(GeneralConfig.hermitBusyDialog));
		dialogMap.put(HermitGuis.NO_DATA.getCode(), Arrays.asList(GeneralConfig.hermitNoDataDialog));
	}

	/**
	 * Loads every plans file (.json) of each plans directory that GeneralConfig names, as
	 * ConnectorPlans, keyed by the directory as configured; a missing directory gives no plans.
	 */
	private void loadPlans() {
		// Each configured string both opens the directory and becomes its plansMap key, so lookups
		// must use exactly the configured value.
		String[] directories = {GeneralConfig.chambersDirectory, GeneralConfig.chamberMinesDirectory,
				GeneralConfig.shallowShipsDirectory, GeneralConfig.deepShipsDirectory, GeneralConfig.generalWellsDirectory,
				GeneralConfig.generalWellsChestDirectory, GeneralConfig.forestWellsDirectory,
				GeneralConfig.forestBuildingsDirectory, GeneralConfig.hermitsDirectory};
		for (String directory : directories) {
			List<Plans> plansList = loadPlans(new File(directory));
			// A missing or empty directory still gets an entry holding an empty list, so a lookup
			// for a configured directory never returns null; two settings with the same string
			// share one key, and the later put wins with identical content.
			plansMap.put(directory, plansList);
			logger.info("Loaded " + plansList.size() + " plans from " + directory);
		}
	}

	/**
	 * Reads the pirate journals of the books file (a JSON array of books with a title, an author
	 * and pages) as written books.
	 */
	private void loadBooks() {
		try {
			// readTree parses the whole file before the loop starts, so a missing or malformed
			// file adds no books at all and is only logged; path never returns null, so a book
			// lacking a title, author or pages is still added.
			for (JsonNode book : new ObjectMapper().readTree(new File(GeneralConfig.booksFile))) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("title", book.path("title").asText());
				tag.func_74778_a("author", book.path("author").asText());
				NBTTagList pages = new NBTTagList();
				for (JsonNode page : book.path("pages")) {
					// Pages keep the file's order.
					pages.func_74742_a(new NBTTagString(page.asText()));
				}
				tag.func_74782_a("pages", pages);
				ItemStack stack = new ItemStack(Items.field_151164_bB);
				// The tag becomes the stack's tag, carrying the title, author and pages.
				stack.func_77982_d(tag);
				pirateBooks.add(stack);
			}
		}
		catch (IOException e) {
			logger.error("Unable to load the books " + GeneralConfig.booksFile + ": " + e.getMessage());
		}
	}

	/**
	 * Reaches the world's saved data when a world loads: loads it, which fills the registries, or
	 * creates and sets it.
	 */
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// Runs for every world that loads, so these fields end up holding the data of the last
		// world loaded.
		treasureWorldSavedData = TreasureWorldSavedData.get(event.world);
		treasureGenSavedData = TreasureGenSavedData.get(event.world);
	}

	/**
	 * Callers get the map itself, not a copy, so anything they put in it is seen everywhere.
	 */
	public static Map<String, WorldGenerator> getWorldGenerators() {
		return worldGenerators;
	}

	public static TreasureGenSavedData getTreasureGenSavedData() {
		return treasureGenSavedData;
	}

	/**
	 * The same registry object for the whole run, whatever world is loaded.
	 */
	public static PoiRegistry getPoiRegistry() {
		return poiRegistry;
	}

	public static KeyChestRegistry getKeyChestRegistry() {
		return keyChestRegistry;
	}

	public static TreasureWorldSavedData getTreasureWorldSavedData() {
		return treasureWorldSavedData;
	}
}
