/*
 * Reads the labyrinth plan directory layout and spawn height range from a Forge configuration file
 * into public static fields, then assembles them into a LabyrinthBuilderConfig. initialize first
 * replaces the five lookup maps and the builder config with fresh objects, reads the strings and
 * the two y bounds, saves the file if anything changed, maps each labyrinth type, section, room,
 * leveler and size name to its relative directory, and finally copies the bounds, three cave
 * settings from GeneralConfig and the merged maps into builderConfig.
 */
package com.bradatix.treasure.config;

import com.bradatix.treasure.worldgen.LabyrinthLevelerType;
import com.bradatix.treasure.worldgen.LabyrinthRoom;
import com.bradatix.treasure.worldgen.LabyrinthSection;
import com.bradatix.treasure.worldgen.LabyrinthSize;
import com.bradatix.treasure.worldgen.labyrinth.ILabyrinthBuilderConfig;
import com.bradatix.treasure.worldgen.labyrinth.LabyrinthBuilderConfig;
import com.bradatix.treasure.worldgen.labyrinth.LabyrinthType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.config.Configuration;

public class LabyrinthConfig {
	/**
	 * Base directory for plan files; the relative fields below hold the per-component subdirectory
	 * names, each defaulting to a name ending in '/'.
	 */
	public static String labyrinthDirectory;
	public static String relativeCavesDirectory;
	public static String relativeDungeonDirectory;
	public static String relativeFortressDirectory;
	public static String relativeGatewaysDirectory;
	public static String relativePassagesDirectory;
	public static String relativeRoomsDirectory;
	public static String relativeSizeSmallDirectory;
	public static String relativeSizeMediumDirectory;
	public static String relativeSizeLargeDirectory;	
	public static String relativeJunctionsDirectory;
	public static String relativeLevelersDirectory;
	public static String relativeTreasuresDirectory;
	public static String relativeTopDirectory;
	public static String relativeMiddleDirectory;
	public static String relativeBottomDirectory;
	/**
	 * Spawn height bounds, held within 1..256 by getInt in initialize.
	 */
	public static int minYSpawn;
	public static int maxYSpawn;
	/**
	 * Keyed by the enum constant's getName() value and mapping to the matching relative directory;
	 * rebuilt on every initialize call.
	 */
	public static Map<String, String> typeDirectoryMap;
	public static Map<String, String> sectionDirectoryMap;
	public static Map<String, String> sizeDirectoryMap;
	public static Map<String, String> roomDirectoryMap;
	public static Map<String, String> levelerDirectoryMap;	
	
	/**
	 * Receives all settings at the end of initialize; code reading it before that call finds null.
	 */
	public static ILabyrinthBuilderConfig builderConfig;
	
	public static void initialize(File configFile) {
		// Fresh maps on each call, so entries from an earlier initialize cannot survive; capacity
		// 5 covers the three entries each one gets.
		typeDirectoryMap = new HashMap<>(5);
		sectionDirectoryMap = new HashMap<>(5);
		roomDirectoryMap = new HashMap<>(5);
		sizeDirectoryMap = new HashMap<>(5);
		levelerDirectoryMap = new HashMap<>(5);
		builderConfig = new LabyrinthBuilderConfig();
		
		// initialize the configuration object
		Configuration config = new Configuration(configFile);
		config.load();
		config.setCategoryComment("200-labyrinth", "Labyrinth generation properties.");
					
		// Directory strings come from category "202-resources"; a missing key is added with the
		// default shown and an existing user value is returned unchanged.
		labyrinthDirectory = config.get("202-resources", "labyrinthDirectory", "mods/sgs_treasure/plans/labyrinth/").getString();			
		
		relativeCavesDirectory = config.get("202-resources", 
				"relativeCavesDirectory", 
				"cave/").getString();
		
		relativeDungeonDirectory = config.get("202-resources", 
				"relativeDungeonDirectory", 
				"dungeon/").getString();
		
		relativeFortressDirectory = config.get("202-resources", 
				"relativeFortressDirectory", 
				"fortress/").getString();
		
		relativeGatewaysDirectory = config.get("202-resources", 
				"relativeGatewaysDirectory", 
				"gateway/").getString();
		
		relativePassagesDirectory = config.get("202-resources", 
				"relativePassagesDirectory", 
				"passage/").getString();
		
		relativeRoomsDirectory = config.get("202-resources", 
				"relativeRoomsDirectory", 
				"room/").getString();
		
		// sizes
		relativeSizeSmallDirectory = config.get("202-resources", 
				"relativeSizeSmallDirectory", 
				"small/").getString();
		
		relativeSizeMediumDirectory = config.get("202-resources", 
				"relativeSizeMediumDirectory", 
				"medium/").getString();
		
		relativeSizeLargeDirectory = config.get("202-resources", 
				"relativeSizeLargeDirectory", 
				"large/").getString();
		
		// room components
		relativeJunctionsDirectory = config.get("202-resources", 
				"relativeJunctionsDirectory", 
				"junction/").getString();
		
		relativeLevelersDirectory = config.get("202-resources", 
				"relativeLevelersDirectory", 
				"leveler/").getString();
		
		relativeTreasuresDirectory = config.get("202-resources", 
				"relativeTreasuresDirectory", 
				"treasure/").getString();
		
		// leveler, top, middle, bottom
		relativeTopDirectory = config.get("202-resources", 
				"relativeTopDirectory", 
				"top/").getString();
		
		relativeMiddleDirectory = config.get("202-resources", 
				"relativeMiddleDirectory", 
				"middle/").getString();
		
		relativeBottomDirectory = config.get("202-resources", 
				"relativeBottomDirectory", 
				"bottom/").getString();
					
		/*
		 * Labyrinth spawning configuration
		 */
		minYSpawn = config.getInt("minYSpawn", "203-labyrinth-gen", 5, 1,
				256, "");		
		// getInt records 1..256 as the property's range and returns the stored value clamped into
		// it, so an entry of 300 yields 256; defaults are 5 for the minimum and 200 for the
		// maximum.
		maxYSpawn = config.getInt("maxYSpawn", "203-labyrinth-gen", 200, 1,
				256, "");
		
		// Everything after this point works on in-memory values only; the file is not touched
		// again.
		if (config.hasChanged()) config.save();	
		
		// setup mappings
		typeDirectoryMap.put(LabyrinthType.CAVE.getName(), relativeCavesDirectory);
		typeDirectoryMap.put(LabyrinthType.DUNGEON.getName(), relativeDungeonDirectory);
		typeDirectoryMap.put(LabyrinthType.FORTRESS.getName(), relativeFortressDirectory);
		
		sectionDirectoryMap.put(LabyrinthSection.GATEWAY.getName(), relativeGatewaysDirectory);
		sectionDirectoryMap.put(LabyrinthSection.ROOM.getName(), relativeRoomsDirectory);
		sectionDirectoryMap.put(LabyrinthSection.PASSAGE.getName(), relativePassagesDirectory);
		
		roomDirectoryMap.put(LabyrinthRoom.JUNCTION.getName(), relativeJunctionsDirectory);
		roomDirectoryMap.put(LabyrinthRoom.LEVLER.getName(), relativeLevelersDirectory);
		roomDirectoryMap.put(LabyrinthRoom.TREASURE.getName(), relativeTreasuresDirectory);
		
		levelerDirectoryMap.put(LabyrinthLevelerType.TOP.getName(), relativeTopDirectory);
		levelerDirectoryMap.put(LabyrinthLevelerType.MIDDLE.getName(), relativeMiddleDirectory);
		levelerDirectoryMap.put(LabyrinthLevelerType.BOTTOM.getName(), relativeBottomDirectory);
		
		sizeDirectoryMap.put(LabyrinthSize.SMALL.getName(), relativeSizeSmallDirectory);
		sizeDirectoryMap.put(LabyrinthSize.MEDIUM.getName(), relativeSizeMediumDirectory);
		sizeDirectoryMap.put(LabyrinthSize.LARGE.getName(), relativeSizeLargeDirectory);
		
		// setup builder config
		builderConfig.setMinYSpawn(minYSpawn);
		builderConfig.setMaxYSpawn(maxYSpawn);
		// GeneralConfig's cave level and passage length fields are read at this moment, so
		// GeneralConfig must already be initialized or builderConfig gets whatever those fields
		// hold then.
		builderConfig.setMaxLevels(GeneralConfig.maxCaveLevels);
		builderConfig.setMinPassageLength(GeneralConfig.minCavePassageLength);
		builderConfig.setMaxPassageLength(GeneralConfig.maxCavePassageLength);
		
		// All five maps land in one directory component map; if two names from different enums
		// were equal, the later putAll would win, with sizes applied last.
		builderConfig.getDirectoryComponentMap().putAll(typeDirectoryMap);
		builderConfig.getDirectoryComponentMap().putAll(sectionDirectoryMap);
		builderConfig.getDirectoryComponentMap().putAll(roomDirectoryMap);
		builderConfig.getDirectoryComponentMap().putAll(levelerDirectoryMap);
		builderConfig.getDirectoryComponentMap().putAll(sizeDirectoryMap);
	}
}
