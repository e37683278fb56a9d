package com.bradatix.treasure.worldgen.labyrinth;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;
import com.bradatix.mod.util.WorldUtil;
import com.bradatix.plans.Chest;
import com.bradatix.plans.Connector;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.ConnectorPlansProcessor;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansProcessor;
import com.bradatix.plans.Spawner;
import com.bradatix.plans.exception.ConstructionFailedException;
import com.bradatix.plans.rotate.Rotate;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.worldgen.LabyrinthLevelerType;
import com.bradatix.treasure.worldgen.LabyrinthRoom;
import com.bradatix.treasure.worldgen.LabyrinthSection;
import com.bradatix.treasure.worldgen.LabyrinthSize;
import com.bradatix.treasure.worldgen.chest.Chests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;

/**
 * A Labyrinth is composed of:
 * <ul>
 * <li>entrance/gateway</li>
 * <li>passage</li>
 * <li>treasure room</li>
 * </ul>
 * Notes:
 * <li>origin of a piece is the [0][0][0] coords
 * <li>[0][0][0] coords of a piece is relative to the origin piece which has an
 * [0][0][0] coords (0,0,0)
 * <li>all relative piece coords are relative to the world origin coords
 * (0,0,0).
 */
public class LabyrinthBuilder implements ILabyrinthBuilder {

    private Logger logger;
	/* labyrinth plans */
	private Map<String, List<Plans>> plansDirectoryMap;
	private String plansPath;
	private ConnectorPlansProcessor plansProcessor;
	private ILabyrinthBuilderConfig config;

	/* labyrinth datum */
	private Direction defaultDirection;
	private Direction currentDirection;
	private int levels;
	private int currentLevel;
	private int sectionsPerLevel;
	private int[] lowestPointPerLevel;

	/* placement checks */
	private boolean baseSupportCheckEnabled;
	private int baseSupportHeight;
	private boolean aboveGroundCheckEnabled;

	/* passage slant & slope */
	private boolean slantEnabled;
	private boolean slopeEnabled;

	Chests chestType;

	/* start and chest coordinates. */
	private Coords startCoords;
	private Coords chestCoords;

	/* multiple chests. */
    private List<Chest> chests;

	/* spawners list. */
	private List<Spawner> spawners;

	/* labyrinth data */
	private Coords endCoords;

	/**
	 * Map of connectors that are usable by the current plan.
	 */
	private ListMultimap<String, Connector> connectors;

	public LabyrinthBuilder() {
		// init map
		this.plansDirectoryMap = new HashMap<>();
		// This constructor leaves config, processor and directions null. Setters must be used
		// before build.
		this.connectors = ArrayListMultimap.create();
		this.chests = new ArrayList<>();
		this.spawners = new ArrayList<>();

	}

	/**
	 * 
	 * @param config
	 * @param plansProcessor
	 * @param labyrinthPlansMap
	 * @param plansPath
	 * @param direction
	 */
	public LabyrinthBuilder(
			ILabyrinthBuilderConfig config,
			PlansProcessor plansProcessor,
			Map<String, List<Plans>> labyrinthPlansMap,
			String plansPath,
			Direction direction)
			{
		/* set the config */
		this.setConfig(config);

		/* set the plans processor */
		this.setPlansProcessor((ConnectorPlansProcessor) plansProcessor);

		/* set the plans directory map */
		this.setPlansDirectoryMap(labyrinthPlansMap);

		/* set the base path of the plans directory */
		this.setPlansPath(plansPath);

		/* set the default direction */
		this.setDefaultDirection(direction);

		this.connectors = ArrayListMultimap.create();
		this.chests = new ArrayList<>();
		this.spawners = new ArrayList<>();

			}

	@Override
	public void reset() {
		// setLevels(0) leaves an empty lowestPointPerLevel, so setLevels must be called again with
		// a positive value before build.
		this.setLevels(0);
		this.setSectionsPerLevel(0);
		this.setCurrentLevel(0);
		this.setStartCoords(null);
		this.setChestCoords(null);
		this.getChests().clear();
		this.getConnectors().clear();
		// Clearing chests twice is harmless because clear is idempotent.
		this.getChests().clear();
		this.getSpawners().clear();
	}

	@Override
	public boolean build(World world, Random random, Coords coords, Direction direction) {
		int slant = 0;
		int slope = 0;
		LabyrinthSize size = null;
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;

		// init the lowest y point to it's first value
		this.getLowestPointPerLevel()[0] = coords.getY();

		/* set the current direction */
		this.setCurrentDirection(direction);

		try {
			/* randomly choose what size the entire labyrinth will be */
			size = LabyrinthSize.values()[random.nextInt(LabyrinthSize.values().length)];
			// TEMP
			size = LabyrinthSize.SMALL;

			/* build gateway */
			// FRAGILE if connectors is not empty then will have connectors from previous builds -> must be careful
			// TODO before calling should run the reset()
			result = buildGateway(world, random, coords, direction, size);
			// TODO need a decision here -> retry, or exit. - choose exit for now
			if (result != LabyrinthBuilderResult.SUCCESS) { // TODO need to specifiy: FATAL / IGNORABLE; need to exit with fail
				Treasure.logger.debug("Gateway not built.  Terminating build.");
				return false;
			}

			// need to choose the same UP connector that the random connector selection will make (FRAGILE)
			setStartCoords(this.getConnectors().get(Direction.UP.getName()).get(0).getCoords());

			Treasure.logger.debug("CHEATER! Built labyrinth gateway @ " + getStartCoords().getX() + " " + getStartCoords().getY() + " " + getStartCoords().getZ());
		}
		catch (Exception e) {
			e.printStackTrace();
			Treasure.logger.error("An error occurred generating Labyrinth gateway:", e);
			return false;
		}

		try {
			/* randomly choose a connector from the ones generated from the Gateway */
			Connector connector = nextCardinalConnector(this.getConnectors(), direction, random);
			Treasure.logger.debug(String.format("Using Gateway cardinal connector %s %s", connector.getCoords(), connector.getDirection().getName()));

			/* adjust the connector coords for any overlapping in the direction of travel */
			adjustCoordsForXZOverlap(world, connector.getCoords(), direction);
			Treasure.logger.debug(String.format("Adjusted gateway connector %s", connector.getCoords()));

			/* build the room that will start the first Passage */
			result = buildRoom(world, random, connector, direction, LabyrinthRoom.JUNCTION, size);
			// TODO need a decision here -> retry, or exit.  what about partial successes?
			if (result != LabyrinthBuilderResult.SUCCESS) {// TODO need to specifiy: FATAL / IGNORABLE; need to exit with fail
				Treasure.logger.warn("Failed to build room properly.");
				return false;
			}

			/* randomly choose a connector (no up nor down) for the next build */
			connector = nextCardinalConnector(this.getConnectors(), Direction.values()[random.nextInt(4) + 2], random);
			if (connector == null) {
				Treasure.logger.warn("No available connectors to continue build.");
				return false;
			}
			Treasure.logger.debug(String.format("Using Gateway Room cardinal connector %s %s", connector.getCoords(), connector.getDirection().getName()));			
			direction = connector.getDirection();
			setCurrentDirection(direction);

			/* iterate over the levels */
			for (int level = 0; level < getLevels(); level++) {
				setCurrentLevel(level);
				/* build the passage sections */				
				for (int section = 0; section < getSectionsPerLevel(); section++) {			
					/* adjust the connector coords for any overlapping in the direction of travel */
					adjustCoordsForXZOverlap(world, connector.getCoords(), direction);
					Treasure.logger.debug("Adjusted Passage coords (XZ) @ " + connector.getCoords());

					/* randomly choose if the passage gets any slant */
					if (isSlantEnabled()) {
						slant = random.nextInt(3);
					}

					/* randomly choose if the passage gets any slope */
					if (isSlopeEnabled()) {
						slope = random.nextInt(3);
					}

					/* randomly choose what size the next Passage will be */
					size = LabyrinthSize.values()[random.nextInt(LabyrinthSize.values().length)];
					// TEMP
					size = LabyrinthSize.SMALL;

					// TODO can just do this in buildPassage() since you pass it in, can clear it there.
					/* create connectors map to pass into Passage method */
					ListMultimap<String, Connector> passageConnectors = ArrayListMultimap.create();

					/* build the passage section */
					result = buildPassage(world, random, connector, direction, slant, slope, size, passageConnectors);
					if (result == LabyrinthBuilderResult.SUCCESS) {
						Treasure.logger.debug("Built labyrinth passage @ " + connector.getCoords().getX() + " " + connector.getCoords().getY() + " " + connector.getCoords().getZ());
					}
					else if (result == LabyrinthBuilderResult.FAIL_CONTINUE) {
						Treasure.logger.debug("Built FAIL_CONTINUE labyrinth passage @ " + connector.getCoords().getX() + " " + connector.getCoords().getY() + " " + connector.getCoords().getZ());						
					}
					else {
						Treasure.logger.debug("Failed to build passage properly @ " + connector.getCoords());
						return false;
					}
					Treasure.logger.debug("Passage adding connectors:");
					for (Connector con : passageConnectors.values()) {
						Treasure.logger.debug("PCS Connector: " + con.getDirection() + "; " + con.getCoords());
					}

					/* continue from the end connector of the passage */
					connector = passageConnectors.values().iterator().next();

					/* adjust the connector coords for any overlapping in the direction of travel */
					adjustCoordsForXZOverlap(world, connector.getCoords(), direction);

					/* build the junction room at the end of the passage */
					result = buildRoom(world, random, connector, direction, LabyrinthRoom.JUNCTION, size);
					// TODO need to specifiy: FATAL / IGNORABLE; need to exit with fail
					if (result == LabyrinthBuilderResult.FAIL_BREAK || result == LabyrinthBuilderResult.FAIL_EXCEPTION) {
						Treasure.logger.debug("Failed to build room properly @ " + connector.getCoords());
						return false;
					}

					/* randomly choose a connector (no up nor down) for the next build */
					connector = nextCardinalConnector(this.getConnectors(), Direction.values()[random.nextInt(4) + 2], random);
					Treasure.logger.debug("Using cardinal connector: " +  connector.getCoords() + "; dir: " + connector.getDirection());
					direction = connector.getDirection();
					setCurrentDirection(direction);
				}

				/* if there are more levels, then build a "level" */
				// TODO create a method to build a level
				if (level < getLevels() -1) {
					/* clear out connectors map */
					this.getConnectors().clear();

					/* build the leveler sections */

					/* adjust the connector coords for any overlapping in the direction of travel */
					adjustCoordsForXZOverlap(world, connector.getCoords(), direction);

					result = buildLeveler(world, random, connector, direction, size);
					Treasure.logger.debug("Leveler reuslt = " + result);
					// TODO need to specifiy: FATAL / IGNORABLE; need to exit with fail
					if (result == LabyrinthBuilderResult.FAIL_BREAK || result == LabyrinthBuilderResult.FAIL_EXCEPTION) {
						Treasure.logger.warn("Failed to build leveler properly @ " + connector.getCoords());
						return false;
					}

					/* randomly choose a connector (no up nor down) for the next build */
					connector = nextCardinalConnector(this.getConnectors(), Direction.values()[random.nextInt(4) + 2], random);
					direction = connector.getDirection();
					setCurrentDirection(direction);
				}
			}

			/* adjust the connector coords for any overlapping in the direction of travel */
			adjustCoordsForXZOverlap(world, connector.getCoords(), direction);

			/* build the treasure room */
			result = buildTreasureRoom(world, random, connector, direction, size);
			// A treasure room that was skipped (FAIL_CONTINUE) still counts as a successful build.
			if (result != LabyrinthBuilderResult.SUCCESS && result != LabyrinthBuilderResult.FAIL_CONTINUE) {
				Treasure.logger.warn("Failed to build treasure room properly @ " + connector.getCoords());
				return false;
			}

			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			Treasure.logger.error("Unknown exception: ", e);
			return false;
		}
	}

	public LabyrinthBuilderResult buildGateway(World world, Random random, Coords coords, Direction direction, final LabyrinthSize size) {
		// Places the surface entrance. The top connector is snapped to valid land height, the
		// result is checked against the min and max Y limits and, optionally, base support, and
		// then its connectors are collected into the shared map. Any failed check here is FAIL_BREAK.
		try {
			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.GATEWAY.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Unable to retrieve plans using key " + getPlansPath() + dirMap.get(LabyrinthSection.GATEWAY.getName()) + dirMap.get(size.getName()));
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* retrieve the top connector and find a valid y to spawn at */
			Coords topCoords = null;
			if (plans.getTopConnectorCoords() != null) {
				topCoords = relativeToWorldCoords(coords, plans.getTopConnectorCoords(), plans.getVerticalOffset());			
				// Height of the highest block at this x,z, used as the start for the land-surface
				// search.
				int yHeight = world.func_72976_f(topCoords.getX(), topCoords.getZ()); // leafy surface
				int ySpawn = WorldUtil.getValidLandSurfaceY(world, topCoords.getX(), yHeight, topCoords.getZ());
				if (!WorldUtil.isValidY(ySpawn)) {
					Treasure.logger.debug("Gatway did not have a valid Y spawn point to generate.");
					return LabyrinthBuilderResult.FAIL_BREAK;
				}

				/* update the coords with the valid spawn point */
				coords.setY(ySpawn);
			}

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* test if the top is not higher than the top spawn threshold */
			if (coords.getY() + plans.getVerticalOffset() + plans.getHeight() > getConfig().getMaxYSpawn()) {
				Treasure.logger.debug("Labyrinth gateway top is above max y threshold: " + (coords.getY() + plans.getVerticalOffset() + plans.getHeight()));			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				if(supportBaseY == -1) {
					Treasure.logger.debug("Labryinth gateway did not have a solid base @ " + coords);
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				/* set the y spawn from the valid support base coords */
				coords.setY(supportBaseY); 
			}

			/* place the plans in the world */
			// no rotate needed
			try {
				getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans);
			}
			catch(ConstructionFailedException e) {
				Treasure.logger.error("Error constructing plan:", e);
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* get all plans connectors. place them in the connectors map. */
			collectConnectors(plans, coords, getConnectors(), direction);

			/* get the lowest Y point of the level */
			if (coords.getY() + plans.getVerticalOffset() < getLowestPointPerLevel()[getCurrentLevel()]) {
				getLowestPointPerLevel()[getCurrentLevel()] = coords.getY() + plans.getVerticalOffset();
			}

		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return LabyrinthBuilderResult.SUCCESS;
	}

	public LabyrinthBuilderResult buildRoom(World world, Random random, Connector connector, Direction direction, final LabyrinthRoom room, LabyrinthSize size) {
		/* assume we will generate a room if all test pass. */
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {
			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) 
			+ dirMap.get(room.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Unable to retrieve plans using key " + getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) + dirMap.get(room.getName()) + dirMap.get(size.getName()));
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* get the coords of the connector of the plans to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			Coords destCoords = null;
			// Uses the connector on the side facing back along the direction of travel, so the
			// room joins the incoming piece. For UP or DOWN, destCoords stays null and
			// adjustCoordsForConnection throws, which returns FAIL_EXCEPTION.
			switch(direction) { // must be called from non-updated coords
			case NORTH:
				destCoords = plans.getSouthConnectorCoords();
				Treasure.logger.debug("Using NORTH destination coords: ");
				break;
			case EAST:
				destCoords = plans.getWestConnectorCoords();
				Treasure.logger.debug("Using EAST destination coords: ");
				break;
			case SOUTH:
				destCoords = plans.getNorthConnectorCoords();
				Treasure.logger.debug("Using SOUTH destination coords: ");
				break;
			case WEST:
				destCoords = plans.getEastConnectorCoords();
				Treasure.logger.debug("Using WEST destination coords: ");
				break;
			default:
				break;
			}
			Treasure.logger.debug(destCoords);

			/* update the room (start) coords */
			adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

			Treasure.logger.debug(String.format("Adjusted Room start ([0][0][0] coords @ %s %s", coords, direction.getName()));

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				Treasure.logger.debug("Labyrinth room bottom is below min y threshold: " + (coords.getY() + plans.getVerticalOffset()));			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* test if the top is not higher than the top spawn threshold */
			if (coords.getY() + plans.getVerticalOffset() + plans.getHeight() > getConfig().getMaxYSpawn()) {
				Treasure.logger.debug("Labyrinth room top is above max y threshold: " + (coords.getY() + plans.getVerticalOffset() + plans.getHeight()));			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				Treasure.logger.debug("Original BaseSupport Y-coord:" + coords.getY());
				if(supportBaseY == -1) {
					Treasure.logger.debug(String.format("Labryinth room did not have a solid base @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				else {
					Treasure.logger.debug("Updated BaseSupport Y-coords: " + supportBaseY);
					/* set the y spawn from the valid support base coords */
					coords.setY(supportBaseY); 
				}
			}

			/* if check if structure will be above ground */
			if (isAboveGroundCheckEnabled()) {
				// check if top most floor is higher than the surface.
				/* get the middle coords at top of structure */
				Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
				int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
				// At or above y 63 the top may sit at most 2 blocks above the valid surface. Below
				// 63 it may not be above the surface at all, so pieces there end up fully buried.
				if ((middleCoords.getY() >= 63 && yDiff < -2) || (middleCoords.getY() < 63 && yDiff < 0)) {
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}				
			}

			/* place the plans in the world */
			/* This will actually place the plans in the region file */
			if (result == LabyrinthBuilderResult.SUCCESS) {
				try {
					Treasure.logger.debug(String.format("Building room @ %s", coords));
					getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
				}
				catch(ConstructionFailedException e) {
					Treasure.logger.error("Error constructing plan:", e);
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				Treasure.logger.debug("Built Room @ " + coords);
			}

			/* get all plans connectors. place them in the connectors map. */
			collectConnectors(plans, coords, getConnectors(), direction);

			/* get the lowest Y point of the level */
			if (coords.getY() + plans.getVerticalOffset() < getLowestPointPerLevel()[getCurrentLevel()]) {
				getLowestPointPerLevel()[getCurrentLevel()] = coords.getY() + plans.getVerticalOffset();
			}
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}

	public LabyrinthBuilderResult buildLeveler(World world, Random random, Connector connector, Direction direction, final LabyrinthSize size) {
		// Connects one level to the next by building a top piece, then middle pieces stacked
		// downward until just above the recorded lowest Y, then a bottom piece. The bottom piece's
		// connectors become the shared connectors for the next level.
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {
			ListMultimap<String, Connector> bottomConnectors = ArrayListMultimap.create();

			// build the top
			result = buildLevelerTop(world, random, connector, direction, size, bottomConnectors);
			if (result == LabyrinthBuilderResult.SUCCESS || result == LabyrinthBuilderResult.FAIL_CONTINUE) {
				/* build middle sections */

				/* get the lowest point of level */
				int lowestY = getLowestPointPerLevel()[getCurrentLevel()];			
				Treasure.logger.debug("The lowest Y value on level [" + getCurrentLevel() + "] is " + lowestY);
				/* build intermediate sections until we hit the lowest possible Y value */ 
				boolean buildMiddle = true;
				while (buildMiddle) {

					// TODO if there are no bottom connectors to continue building, then need to change to next room

					/* take the first down connector collected from the last construction */
					if (bottomConnectors.get(Direction.DOWN.getName()).size() == 0) {
						Treasure.logger.warn("There were no bottom/down connectors found.");
						return LabyrinthBuilderResult.FAIL_BREAK;
					}
					// ListMultimap.get returns an empty list rather than null, so the size check
					// above is the effective guard. The null check that follows never triggers.
					connector = bottomConnectors.get(Direction.DOWN.getName()).get(0);

					if (connector == null) {
						Treasure.logger.warn("There were no bottom/down connectors found.");
						return LabyrinthBuilderResult.FAIL_BREAK;
					}

					/* test the potential y of the middle section vs lowest y point */
					if (connector.getCoords().getY()-1 <= lowestY) { // TODO for now use 1 as what the y height of the next section will be
						/* stop building at middles */
						Treasure.logger.debug("Leveler section's Y is lower than lowest Y. Stop building sections");
						buildMiddle = false;						
					}
					else {
						// Cleared before building so that only the newest middle piece's down
						// connector is followed next.
						bottomConnectors.clear();

						/* adjust the connector coords for any downward overlapping */
						adjustCoordsForYOverlap(world, connector.getCoords(), Direction.DOWN);

						/* build the next middle section */
						result = buildLevelerMiddle(world, random, connector, direction, size, bottomConnectors);
						if (result != LabyrinthBuilderResult.SUCCESS && result != LabyrinthBuilderResult.FAIL_CONTINUE) {
							return result;
						}
					}
				}
				/* build the bottom */

				/* take the first down connector collected from the last construction */
				connector = bottomConnectors.get(Direction.DOWN.getName()).get(0);
				if (connector == null) {
					Treasure.logger.warn("There were no bottom/down connectors found.");
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				bottomConnectors.clear();

				/* adjust the connector coords for any downward overlapping */
				adjustCoordsForYOverlap(world, connector.getCoords(), Direction.DOWN);

				/* build the leveler bottom */
				result = buildLevelerBottom(world, random, connector, direction, size, getConnectors());
				if (result != LabyrinthBuilderResult.SUCCESS && result != LabyrinthBuilderResult.FAIL_CONTINUE) {
					return LabyrinthBuilderResult.FAIL_BREAK;
				}

				/* update the lowest point of the next level */
				getLowestPointPerLevel()[getCurrentLevel()+1] = connector.getCoords().getY();
			}
			else {
				Treasure.logger.debug("Couldn't build leveler top.");
				return result;
			}
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}

	private LabyrinthBuilderResult buildLevelerTop(World world, Random random, Connector connector, Direction direction, final LabyrinthSize size, ListMultimap<String, Connector> connectors) {
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {

			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) 
			+ dirMap.get(LabyrinthRoom.LEVLER.getName()) + dirMap.get(LabyrinthLevelerType.TOP.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Plans not loaded. Exiting generation.");
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* get the coords of the connector of the plans to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			Coords destCoords = null;
			// Unlike the rooms, non-cardinal directions fall back to the plan's north connector
			// here.
			switch(direction) { // must be called from non-updated coords
			case NORTH:
				destCoords = plans.getSouthConnectorCoords();
				break;
			case EAST:
				destCoords = plans.getWestConnectorCoords();
				break;
			case SOUTH:
				destCoords = plans.getNorthConnectorCoords();
				break;
			case WEST:
				destCoords = plans.getEastConnectorCoords();
				break;
			default:
				destCoords = plans.getNorthConnectorCoords();
				break;
			}

			/* update the leveler (start) coords */
			adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				Treasure.logger.debug("Labyrinth leveler top's bottom is below threshold: y=" + coords.getY() + ", threshold=" + GeneralConfig.minLabyrinthDepth);			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				if(supportBaseY == -1) {
					Treasure.logger.debug("Labryinth leveler top did not have a solid base.");
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				else {
					/* set the y spawn from the valid support base coords */
					coords.setY(supportBaseY); 
				}
			}

			/* if check if structure will be above ground */
			if (isAboveGroundCheckEnabled()) {
				// check if top most floor is higher than the surface.
				/* get the middle coords at top of structure */
				Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
				int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
				if ((middleCoords.getY() >= 63 && yDiff < -2) || (middleCoords.getY() < 63 && yDiff < 0)) {
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}				
			}

			/* place the plans in the world */
			/* This will actually place the plans in the region file */
			if (result == LabyrinthBuilderResult.SUCCESS) {
				try {
					getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
				}
				catch(Exception e) {
					Treasure.logger.error("Error processing plan:", e);
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				Treasure.logger.debug("Built Top Leveler @ " + coords);
			}

			/* get all plans connectors. place them in the connectors map. */
			collectConnectors(plans, coords, connectors, direction);			
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}

	private LabyrinthBuilderResult buildLevelerMiddle(World world, Random random, Connector connector, Direction direction, 
			final LabyrinthSize size, ListMultimap<String, Connector> connectors) {
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {

			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) 
			+ dirMap.get(LabyrinthRoom.LEVLER.getName()) + dirMap.get(LabyrinthLevelerType.MIDDLE.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			// A missing plan only sets FAIL_CONTINUE. The getTopConnectorCoords call that follows
			// then throws on null and returns FAIL_EXCEPTION.
			if (plans == null) {
				Treasure.logger.warn("Middle Leveler Plans not loaded. Exiting generation.");
				result = LabyrinthBuilderResult.FAIL_CONTINUE;
			}

			/* get the coords of the connector of the plan(s) to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			/* for the middle/bottom, the top connector must match up with the previous bottom connector */
			Coords destCoords = plans.getTopConnectorCoords();

			/* update the leveler (start) coords */
			adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				Treasure.logger.debug("Labyrinth leveler middle's bottom is below threshold: y=" + coords.getY() + ", threshold=" + GeneralConfig.minLabyrinthDepth);			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				if(supportBaseY == -1) {
					Treasure.logger.debug("Labryinth leveler top did not have a solid base.");
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				else {
					/* set the y spawn from the valid support base coords */
					coords.setY(supportBaseY); 
				}
			}

			/* if check if structure will be above ground */
			if (isAboveGroundCheckEnabled()) {
				// check if top most floor is higher than the surface.
				/* get the middle coords at top of structure */
				Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
				int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
				if ((middleCoords.getY() >= 63 && yDiff < -2) || (middleCoords.getY() < 63 && yDiff < 0)) {
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}				
			}

			/* place the plans in the world */
			/* This will actually place the plans in the region file */
			if (result == LabyrinthBuilderResult.SUCCESS) {
				try {
					getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
				}
				catch (Exception e) {
					Treasure.logger.error("Error processing plan:", e);
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				Treasure.logger.debug("Built Middle Leveler @ " + coords);
			}

			try {
				/* get all plans connectors. place them in the connectors map. */
				collectConnectors(plans, coords, connectors, direction);			
			}
			catch (Exception e) {
				result = LabyrinthBuilderResult.FAIL_BREAK;
			}
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}

	private LabyrinthBuilderResult buildLevelerBottom(World world, Random random, Connector connector, Direction direction, 
			final LabyrinthSize size, ListMultimap<String, Connector> connectors) {
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {

			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) 
			+ dirMap.get(LabyrinthRoom.LEVLER.getName()) + dirMap.get(LabyrinthLevelerType.BOTTOM.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Bottom Leveler Plans not loaded. Exiting generation.");
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* get the coords of the connector of the plans to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			/* for the middle/bottom, the top connector must match up with the previous bottom connector */
			Coords destCoords = plans.getTopConnectorCoords();

			/* update the leveler (start) coords */
			adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				Treasure.logger.debug("Labyrinth leveler bottom's bottom is below threshold: y=" + coords.getY() + ", threshold=" + GeneralConfig.minLabyrinthDepth);			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				if(supportBaseY == -1) {
					Treasure.logger.debug("Labryinth leveler bottom did not have a solid base.");
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				else {
					/* set the y spawn from the valid support base coords */
					coords.setY(supportBaseY); 
				}
			}

			/* if check if structure will be above ground */
			if (isAboveGroundCheckEnabled()) {
				// check if top most floor is higher than the surface.
				/* get the middle coords at top of structure */
				Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
				int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
				if ((middleCoords.getY() >= 63 && yDiff < -2) || (middleCoords.getY() < 63 && yDiff < 0)) {
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}				
			}

			/* place the plans in the world */
			/* This will actually place the plans in the region file */
			if (result == LabyrinthBuilderResult.SUCCESS) {
				try {
					getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
				}
				catch (Exception e) {
					Treasure.logger.error("Error processing plan:", e);
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				Treasure.logger.debug("Built Bottom Leveler @ " + coords);
			}

			// at the end of a level build, reset main connectors to empty the way for the next level build.
			this.getConnectors().clear();
			/* get all plans connectors. place them in the connectors map. */
			collectConnectors(plans, coords, connectors, direction);			

			// Overwrites the level's lowest point with this bottom piece's floor instead of taking
			// the minimum.
			getLowestPointPerLevel()[getCurrentLevel()] = coords.getY() + plans.getVerticalOffset();
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}
	/**
	 * 
	 * @param connectors where the new connectors will be placed
	 */
	public LabyrinthBuilderResult buildPassage(World world, Random random, Connector connector, Direction direction, int slant, int slope, 
			final LabyrinthSize size, ListMultimap<String, Connector> connectors) {
		/* a passage travels section by section to the next (relative to direction) connector coords; a section that fails a test
		 * is not built, but the passage continues to the next section in direction. */
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {
			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.PASSAGE.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Plans not loaded. Exiting generation.");
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* calculate slant */
			int slantAmount = 0;
			int slopeAmount = 0;
			// Maps a random value from 0 to 2 to a per-segment shift of 0, +1 or -1. Any other
			// value means no shift.
			if (slant == 1) {
				slantAmount = 1;
			}
			else if (slant == 2) {
				slantAmount = -1;
			}

			/* calculate slope */
			if (slope == 1) {
				slopeAmount = 1;
			}
			else if (slope == 2) {
				slopeAmount = -1;
			}

			/* get the coords of the connector of the plan to match up with previous build */
			Coords destCoords = null;
			Coords nextCoords = null;
			// destCoords is the plan's back connector, which joins the previous piece. nextCoords
			// is its front connector, from which the next segment is positioned.
			switch(direction) { // must be called from non-updated coords
			case NORTH:
				destCoords = plans.getSouthConnectorCoords();
				nextCoords = plans.getNorthConnectorCoords();
				break;
			case EAST:
				destCoords = plans.getWestConnectorCoords();
				nextCoords = plans.getEastConnectorCoords();
				break;
			case SOUTH:
				destCoords = plans.getNorthConnectorCoords();
				nextCoords = plans.getSouthConnectorCoords();
				break;
			case WEST:
				destCoords = plans.getEastConnectorCoords();
				nextCoords = plans.getWestConnectorCoords();
				break;
			default:
				break;
			}

			/* get the coords of the main connector of the plan to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			/* randomly choose the length of this plans build */
			int length = WorldUtil.randomInt(random, getConfig().getMinPassageLength(), getConfig().getMaxPassageLength());
			for (int i = 0; i < length; i++) {
				// Resets to SUCCESS each iteration, so a skipped segment does not stop later ones
				// from being placed. Only the last segment's result reaches the caller.
				result = LabyrinthBuilderResult.SUCCESS;
				/* update the passage (start) coords */
				adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

				/* test if the bottom of the plan will be above the minimum depth threshold. */
				if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
					Treasure.logger.debug("Labyrinth passage bottom is below threshold: y=" + coords.getY() + ", threshold=" + GeneralConfig.minLabyrinthDepth);			
					return LabyrinthBuilderResult.FAIL_BREAK;
				}

				/* test if the top is not higher than the top spawn threshold */
				if (coords.getY() + plans.getVerticalOffset() + plans.getHeight() > getConfig().getMaxYSpawn()) {
					Treasure.logger.debug("Labyrinth passage top is above max y threshold: " + (coords.getY() + plans.getVerticalOffset() + plans.getHeight()));			
					return LabyrinthBuilderResult.FAIL_BREAK;
				}

				/* if base support check is enabled, test if the bottom of the structure has solid support */
				if (isBaseSupportCheckEnabled()) {
					int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
							plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
					if(supportBaseY == -1) {
						Treasure.logger.debug(String.format("Labryinth passage did NOT have a SOLID base @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
						result = LabyrinthBuilderResult.FAIL_CONTINUE;
					}
					else {
						/* set the y spawn from the valid support base coords */
						if (supportBaseY != coords.getY()) {
							Treasure.logger.debug("supportBaseY=" + supportBaseY);
							Treasure.logger.debug(String.format("Labryinth passage building @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
						}
						coords.setY(supportBaseY); 
					}
				}

				/* if check if structure will be above ground */
				if (isAboveGroundCheckEnabled()) {
					// check if top most floor is higher than the surface.
					/* get the middle coords at top of structure */
					Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
					int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
					if (middleCoords.getY() >= 63 && yDiff < -2) {
						Treasure.logger.debug(String.format("Labryinth room is most likely outside @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
						result = LabyrinthBuilderResult.FAIL_CONTINUE;
					}
					else if (middleCoords.getY() < 63 && yDiff < 0) {
						result = LabyrinthBuilderResult.FAIL_CONTINUE;
					}
				}

				/* place the plans in the world */
				if (result == LabyrinthBuilderResult.SUCCESS) {
					try {
						getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
					}
					catch (Exception e) {
						Treasure.logger.error("Error processing plan:", e);
						return LabyrinthBuilderResult.FAIL_BREAK;
					}
				}

				/* get the lowest Y point of the level */
				if (coords.getY() + plans.getVerticalOffset() < getLowestPointPerLevel()[getCurrentLevel()]) {
					getLowestPointPerLevel()[getCurrentLevel()] = coords.getY() + plans.getVerticalOffset();
				}

				/* if the x,y,z will differ on next build then recalculate */
				if (i < length-1) {
					/* build next coordinates from the next coords of the plans */
					coords = relativeToWorldCoords(coords, nextCoords, plans.getVerticalOffset());
					if (result == LabyrinthBuilderResult.FAIL_CONTINUE) {
						Treasure.logger.debug("SKIPPED Passage Construct: Next Relative Coords: " + coords);
					}

					/* apply slant & slope to the coords */
					adjustCoordsForSlantSlopeOverlap(world, coords, slantAmount, slopeAmount, plans.getHeight(), direction);
					if (result == LabyrinthBuilderResult.FAIL_CONTINUE) {
						Treasure.logger.debug("SKIPPED Passage Construct: Coords adjusted for SlantSlope: " + coords);					
					}
				}
			}

			/* get the connector in the direction of travel. place it in the connectors map. */
			collectConnectorsByDirection(plans, coords, connectors, direction);

			if (result == LabyrinthBuilderResult.FAIL_CONTINUE) {
				return result;
			}
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;

	}

	public LabyrinthBuilderResult buildTreasureRoom(World world, Random random, Connector connector, Direction direction, LabyrinthSize size) {
		/* the room is only generated if all tests pass. */
		LabyrinthBuilderResult result = LabyrinthBuilderResult.SUCCESS;
		try {
			/* get the directory component map */
			Map<String, String> dirMap = getConfig().getDirectoryComponentMap();

			/* get plans */
			ConnectorPlans plans = null;
			plans = (ConnectorPlans) getPlans(getPlansPath() + dirMap.get(LabyrinthSection.ROOM.getName()) 
			+ dirMap.get(LabyrinthRoom.TREASURE.getName()) + dirMap.get(size.getName()), direction, getDefaultDirection(), random);

			if (plans == null) {
				Treasure.logger.warn("Plans not loaded. Exiting generation.");
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* get the coords of the connector of the plans to move to desired position (west or south) */
			Coords coords = connector.getCoords();

			Coords destCoords = null;
			switch(direction) { // must be called from non-updated coords
			case NORTH:
				destCoords = plans.getSouthConnectorCoords();
				break;
			case EAST:
				destCoords = plans.getWestConnectorCoords();
				break;
			case SOUTH:
				destCoords = plans.getNorthConnectorCoords();
				break;
			case WEST:
				destCoords = plans.getEastConnectorCoords();
				break;
			default:
				break;
			}

			/* update the room (start) coords */
			adjustCoordsForConnection(coords, destCoords, plans.getVerticalOffset());

			/* test if the bottom of the plan will be above the minimum depth threshold. */
			if (coords.getY() + plans.getVerticalOffset() <= getConfig().getMinYSpawn()) {
				Treasure.logger.debug("Labyrinth treasure room bottom is below min y threshold: " + (coords.getY() + plans.getVerticalOffset()));			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* test if the top is not higher than the top spawn threshold */
			if (coords.getY() + plans.getVerticalOffset() + plans.getHeight() > getConfig().getMaxYSpawn()) {
				Treasure.logger.debug("Labyrinth treasure room top is above max y threshold: " + (coords.getY() + plans.getVerticalOffset() + plans.getHeight()));			
				return LabyrinthBuilderResult.FAIL_BREAK;
			}

			/* if base support check is enabled, test if the bottom of the structure has solid support */
			if (isBaseSupportCheckEnabled()) {
				int supportBaseY = WorldUtil.getValidSupportBaseY(world, coords, 
						plans.getWidth(), plans.getDepth(), getBaseSupportHeight(), 10);
				if(supportBaseY == -1) {
					Treasure.logger.debug("Labryinth room did not have a solid base.");
					result = LabyrinthBuilderResult.FAIL_CONTINUE;
				}
				else {
					/* set the y spawn from the valid support base coords */
					coords.setY(supportBaseY); 
				}
			}

			/* if check if structure will be above ground */
			if (isAboveGroundCheckEnabled()) {
				// check if top most floor is higher than the surface.
				/* get the middle coords at top of structure */
				Coords middleCoords = new Coords(coords.getX() + (plans.getWidth() / 2), coords.getY() + plans.getHeight(), coords.getZ() + (plans.getDepth() / 2));
				Treasure.logger.debug(String.format("Checking top-surface difference middle @ %d %d %d", middleCoords.getX(), middleCoords.getY(), middleCoords.getZ()));
				int yDiff = WorldUtil.getDifferenceWithValidSurface(world, middleCoords);
				Treasure.logger.debug("Passage Top Coords Diff with Surface=" + yDiff);
				if (middleCoords.getY() >= 63 && yDiff < -2) {
					Treasure.logger.debug(String.format("Labryinth room is most likely outside @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
					result = LabyrinthBuilderResult.FAIL_BREAK;
				}
				else if (middleCoords.getY() < 63 && yDiff < 0) {
					Treasure.logger.debug(String.format("Labyrinth room is most likely under water @ %d %d %d", coords.getX(), coords.getY(), coords.getZ()));
					result = LabyrinthBuilderResult.FAIL_BREAK;
				}
			}

			/* place the plans in the world */
			/* This will actually place the plans in the region file */
			if (result == LabyrinthBuilderResult.SUCCESS) {
				try {
					Treasure.logger.debug("Room: Plans processor set to generate spawners:" + getPlansProcessor().isEnableSpawners());
					getPlansProcessor().construct(world, coords.getX(), coords.getY(), coords.getZ(), plans); // rotation done above in getPlans
				}
				catch (Exception e) {
					Treasure.logger.error("Error processing plan:", e);
					return LabyrinthBuilderResult.FAIL_BREAK;
				}
				Treasure.logger.debug("Built Treasure Room @ " + coords);
			}

			// build coords of chest relative to world start coords(coords)

			/* if this room has a chest get the coords */
			if (result == LabyrinthBuilderResult.SUCCESS && plans.getTreasureChests() != null && plans.getTreasureChests().size() > 0) {
				for (Chest chest : plans.getTreasureChests()) {
					Treasure.logger.debug("Using relative chest coords (from for{list} ) @ " + chest.getCoords());

					// Converts plan-relative chest coords into world coords, including the
					// vertical offset, and appends them. Chests from earlier builds remain until
					// reset.
					Coords chestCoords = new Coords(chest.getCoords().getX() + coords.getX(), chest.getCoords().getY() + coords.getY() + plans.getVerticalOffset(), chest.getCoords().getZ() + coords.getZ());
					getLogger().debug(String.format("Using world chest coords @ %d %d %d", chestCoords.getX(), chestCoords.getY(), chestCoords.getZ()));
					Chest worldChest = new Chest(chest.getId(), chest.getName(), chestCoords);
					this.getChests().add(worldChest);
				}
			}

			/* if the plans have a single chest spawn location */
			if (result == LabyrinthBuilderResult.SUCCESS && plans.getTreasureChestCoords() != null) {
				Treasure.logger.debug("Using relative chest coords from single chest ) @ " + plans.getTreasureChestCoords());
				// Overwrites any earlier single-chest position. It is independent of the chests
				// list above, and both can be set at the same time.
				Coords chestCoords = new Coords(coords.getX() + plans.getTreasureChestCoords().getX(), coords.getY() + plans.getTreasureChestCoords().getY() + plans.getVerticalOffset(), coords.getZ() + plans.getTreasureChestCoords().getZ());
				Treasure.logger.debug("Using world chest coords from single chest @ " + chestCoords);
				this.setChestCoords(chestCoords);
			}

			/* if there are spawners generate them using spawners from plans */
			if (result == LabyrinthBuilderResult.SUCCESS && plans.getSpawners() != null && plans.getSpawners().size() > 0) {
				for (Spawner spawner : plans.getSpawners()) {
					Treasure.logger.debug("Using relative spawner coords (from for{list} ) @ " + spawner.getCoords());
					Coords spawnerCoords = new Coords(spawner.getCoords().getX() + coords.getX(), spawner.getCoords().getY() + coords.getY() + plans.getVerticalOffset(), spawner.getCoords().getZ() + coords.getZ());
					getLogger().debug(String.format("Using world spawner coords @ %d %d %d", spawnerCoords.getX(), spawnerCoords.getY(), spawnerCoords.getZ()));
					Spawner worldSpawner = new Spawner(spawnerCoords, spawner.getSpawnNames());
					this.getSpawners().add(worldSpawner);
				}
			}

			/* get all plans connectors. place them in the connectors map. */
			collectConnectors(plans, coords, getConnectors(), direction);			

			/* get the lowest Y point of the level */
			if (coords.getY() + plans.getVerticalOffset() < getLowestPointPerLevel()[getCurrentLevel()]) {
				getLowestPointPerLevel()[getCurrentLevel()] = coords.getY() + plans.getVerticalOffset();
			}
		}
		catch (Exception e) {
			return logGeneralException(e);
		}
		return result;
	}

	/**
	 * Collects the plans' connectors in world coords, skipping the connector opposite to the given direction.
	 * @param plans
	 * @param coords
	 * @param connectors
	 * @param direction 
	 */
	public void collectConnectors(ConnectorPlans plans, Coords coords, ListMultimap<String, Connector> connectors, Direction direction) {
		/* skip any connectors that have the opposite direction of the passed in connector */
		/* get North */
		if (direction != Direction.SOUTH) {
			if (plans.getNorthConnectorCoords() != null)  {
				connectors.put(Direction.NORTH.getName(), new Connector(Direction.NORTH, relativeToWorldCoords(coords, plans.getNorthConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get East */
		if (direction != Direction.WEST) {
			if (plans.getEastConnectorCoords() != null) {
				connectors.put(Direction.EAST.getName(), new Connector(Direction.EAST, relativeToWorldCoords(coords, plans.getEastConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get South */
		if (direction != Direction.NORTH) {
			if (plans.getSouthConnectorCoords() != null) {
				connectors.put(Direction.SOUTH.getName(), new Connector(Direction.SOUTH, relativeToWorldCoords(coords, plans.getSouthConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get West */
		if (direction != Direction.EAST) {
			if (plans.getWestConnectorCoords() != null) {
				connectors.put(Direction.WEST.getName(), new Connector(Direction.WEST, relativeToWorldCoords(coords, plans.getWestConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get up */
		if (direction != Direction.DOWN) {
			if (plans.getTopConnectorCoords() != null) {
				connectors.put(Direction.UP.getName(), new Connector(Direction.UP, relativeToWorldCoords(coords, plans.getTopConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get down */
		if (direction != Direction.UP) {
			if (plans.getBottomConnectorCoords() != null) {
				connectors.put(Direction.DOWN.getName(), new Connector(Direction.DOWN, relativeToWorldCoords(coords, plans.getBottomConnectorCoords(), plans.getVerticalOffset())));
			}
		}
	}

	/**
	 * Collects only the plans' connector matching the given direction, in world coords.
	 * @param plans
	 * @param coords
	 * @param connectors
	 * @param direction 
	 */
	public void collectConnectorsByDirection(ConnectorPlans plans, Coords coords, ListMultimap<String, Connector> connectors, Direction direction) {
		/* only take the connector that has the same direction as the passed in direction */
		/* get North */
		if (direction == Direction.NORTH) {
			if (plans.getNorthConnectorCoords() != null)  {
				connectors.put(Direction.NORTH.getName(), new Connector(Direction.NORTH, relativeToWorldCoords(coords, plans.getNorthConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get East */
		else if (direction == Direction.EAST) {
			if (plans.getEastConnectorCoords() != null) {
				connectors.put(Direction.EAST.getName(), new Connector(Direction.EAST, relativeToWorldCoords(coords, plans.getEastConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get South */
		else if (direction == Direction.SOUTH) {
			if (plans.getSouthConnectorCoords() != null) {
				connectors.put(Direction.SOUTH.getName(), new Connector(Direction.SOUTH, relativeToWorldCoords(coords, plans.getSouthConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get West */
		else if (direction == Direction.WEST) {
			if (plans.getWestConnectorCoords() != null) {
				connectors.put(Direction.WEST.getName(), new Connector(Direction.WEST, relativeToWorldCoords(coords, plans.getWestConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get up */
		else if (direction == Direction.UP) {
			if (plans.getTopConnectorCoords() != null) {
				connectors.put(Direction.UP.getName(), new Connector(Direction.UP, relativeToWorldCoords(coords, plans.getTopConnectorCoords(), plans.getVerticalOffset())));
			}
		}
		/* get down */
		else if (direction == Direction.DOWN) {
			if (plans.getBottomConnectorCoords() != null) {
				connectors.put(Direction.DOWN.getName(), new Connector(Direction.DOWN, relativeToWorldCoords(coords, plans.getBottomConnectorCoords(), plans.getVerticalOffset())));
			}
		}
	}

	/**
	 * 
	 * @param baseCoords
	 * @param relativeCoords
	 * @param verticalOffset
	 * @return
	 */
	public Coords relativeToWorldCoords(Coords baseCoords, Coords relativeCoords, int verticalOffset) {
		// Builds a new Coords from relativeCoords so neither input is modified; the result is base
		// plus relative plus verticalOffset on Y. Example: base (10,60,10), relative (2,1,0),
		// offset -3 gives (12,58,10).
		Coords c = new Coords(relativeCoords);
		c.setX(c.getX() + baseCoords.getX());
		c.setY(c.getY() + baseCoords.getY() + verticalOffset);
		c.setZ(c.getZ() + baseCoords.getZ());
		return c;
	}

	/**
	 * Randomly choose a North (N), East (E) , South (S), West (W) connector from the given connectors map.
	 * @param connectors
	 * @return
	 */
	public Connector nextCardinalConnector(ListMultimap<String, Connector> connectors, Direction direction, Random random) {		
		// test if passed in direction exist
		List<Connector> connectorList = connectors.get(direction.getName());
		// ListMultimap.get never returns null, so the size check is what actually decides whether
		// to fall back to the merged list.
		if (connectorList == null || connectorList.size() == 0) {
			/* merge all the cardinal lists into a new list (from which to choose) of cardinal points */
			connectorList = new ArrayList<>();
			connectorList.addAll(connectors.get(Direction.NORTH.getName()));
			connectorList.addAll(connectors.get(Direction.SOUTH.getName()));
			connectorList.addAll(connectors.get(Direction.EAST.getName()));
			connectorList.addAll(connectors.get(Direction.WEST.getName()));
			/* check if there are any cardinals */
			if (connectorList == null ||  connectorList.size() == 0) {
				return null;
			}
		}
		/* create new random if null */
		if (random == null) {
			random = new Random();
		}
		/* choose a random element in the list */
		int connectorIndex = random.nextInt(connectorList.size());
		Connector connector = connectorList.get(connectorIndex);
		/* remove it so it isn't re-chosen */
		connectorList.remove(connectorIndex);
		connectors.remove(connector.getDirection().getName(), connector);

		return connector;
	}

	/**
	 * Shifts source so the plan's connector point lands on it: subtracts the connector's relative
	 * coords and the plan's vertical offset in place. Example: connector at (100,64,200), dest
	 * (0,1,3), offset -2 gives (100,65,197). Mutates the Coords object it is given, so the
	 * caller's connector coords change too.
	 */
	private void adjustCoordsForConnection(Coords source, Coords dest, int verticalOffset) {
		source.setX(source.getX()-dest.getX());
		source.setY(source.getY()-dest.getY()-verticalOffset); 
		source.setZ(source.getZ()-dest.getZ());
	}

	/**
	 * Moves coords one block in the direction of travel so the next piece starts just past the
	 * previous piece's connector. The world argument is not read here, and UP, DOWN or any other
	 * direction leaves coords unchanged.
	 */
	private void adjustCoordsForXZOverlap(World world, Coords coords, Direction direction) {
		switch (direction) {
		case NORTH:
			coords.setZ(coords.getZ() - 1);
			break;
		case EAST:
			coords.setX(coords.getX() + 1);
			break;
		case SOUTH:
			coords.setZ(coords.getZ() + 1);
			break;
		case WEST:
			coords.setX(coords.getX() - 1);
			break;
		default:
			break;
		}
	}

	private void adjustCoordsForYOverlap(World world, Coords coords, Direction direction) {
		switch (direction) {
		case UP:
			coords.setY(coords.getY() + 1);
			break;
		case DOWN:
			coords.setY(coords.getY() - 1);
			break;
		default:
			break;
		}		
	}

	/**
	 * Steps coords one block forward along direction, moves them sideways by slantAmount, then
	 * applies the slope on Y. Example: heading NORTH with slant -1 turns (5,60,5) into (4,60,4).
	 */
	private void adjustCoordsForSlantSlopeOverlap(World world, Coords coords, int slantAmount, int slopeAmount, int height, Direction direction) {
		switch (direction) {
		case NORTH:
			coords.setX(coords.getX() + slantAmount);
			coords.setZ(coords.getZ() - 1);
			break;
		case EAST:
			coords.setZ(coords.getZ() + slantAmount);
			coords.setX(coords.getX() + 1);
			break;
		case SOUTH:
			coords.setX(coords.getX() + slantAmount);
			coords.setZ(coords.getZ() + 1);
			break;
		case WEST:
			coords.setZ(coords.getZ() + slantAmount);
			coords.setX(coords.getX() - 1);
			break;
		default:
			break;
		}

		/* get the surface y at the new x,z */
		int surfaceY = world.func_72976_f(coords.getX(), coords.getZ()); // leafy surface
		surfaceY = WorldUtil.getValidSurfaceY(world, coords.getX(), surfaceY, coords.getZ());

		/* only apply an upward slope if the top of the structure stays below the surface */
		if (slopeAmount < 1 || coords.getY() + height + slopeAmount < surfaceY) {
			coords.setY(coords.getY() + slopeAmount);
		}
	}

	/**
	 * 
	 * @param direction relative to the connector that was used
	 * @param random
	 * @return
	 */
	public Plans getPlans(String key, Direction direction, Direction originDirection, Random random) {
		Plans plans = null;
		Map<String, List<Plans>> map = getPlansDirectoryMap();
		try {
			List<Plans> plansList = map.get(key);
			plans = new ConnectorPlans((ConnectorPlans) plansList.get(random.nextInt(plansList.size())));
			Rotate rotate = getRotation(direction, originDirection);
			Treasure.logger.debug("getPlans(): Using rotation " + rotate);
			plans = getPlansProcessor().rotateMap(plans, rotate);
			return plans;
		}
		catch(Exception e) {
			e.printStackTrace();
			Treasure.logger.error("Unable to load plans: " + e);
			return null;
		}
	}

	/**
	 * 
	 * @param direction
	 * @param originDirection
	 * @return
	 */
	public Rotate getRotation(Direction direction, Direction originDirection) {
		// TODO fix if originDirection = UP or DOWN or WEST or EAST
		switch (originDirection) {
		case NORTH:
			switch(direction) {
			case NORTH:
				return Rotate.NO_ROTATE;
			case EAST:
				return Rotate.ROTATE_90;
			case SOUTH:
				return Rotate.ROTATE_180;
			case WEST:
				return Rotate.ROTATE_270;
			default:
				return Rotate.NO_ROTATE;
			}
		case SOUTH:
			switch(direction) {
			case NORTH:
				return Rotate.ROTATE_180;
			case EAST:
				return Rotate.ROTATE_270;
			case SOUTH:
				return Rotate.NO_ROTATE;
			case WEST:
				return Rotate.ROTATE_90;
			default:
				return Rotate.NO_ROTATE;
			}
		default: return Rotate.NO_ROTATE;
		}
	}

	private LabyrinthBuilderResult logGeneralException(Exception e) {
		// Uses the instance logger. If setLogger was never called this throws NullPointerException
		// out of the catch block that called it.
		logger.error("An Exception occurred:", e);
		e.printStackTrace();		
		return LabyrinthBuilderResult.FAIL_EXCEPTION;
	}

	/**
	 * @return the plansPath
	 */
	@Override
	public String getPlansPath() {
		return plansPath;
	}

	/**
	 * @param plansPath the plansPath to set
	 */
	@Override
	public void setPlansPath(String plansPath) {
		this.plansPath = plansPath;
	}

	/**
	 * @return the defaultDirection
	 */
	@Override
	public Direction getDefaultDirection() {
		return defaultDirection;
	}

	/**
	 * @param defaultDirection the defaultDirection to set
	 */
	@Override
	public void setDefaultDirection(Direction defaultDirection) {
		this.defaultDirection = defaultDirection;
	}

	/**
	 * @return the currentDirection
	 */
	@Override
	public Direction getCurrentDirection() {
		return currentDirection;
	}

	/**
	 * @param currentDirection the currentDirection to set
	 */
	@Override
	public void setCurrentDirection(Direction currentDirection) {
		this.currentDirection = currentDirection;
	}

	/**
	 * @return the levels
	 */
	@Override
	public int getLevels() {
		return levels;
	}

	/**
	 * @param levels the levels to set
	 */
	@Override
	public void setLevels(int levels) {
		this.levels = levels;
		// Reallocates lowestPointPerLevel with every entry at 0. build seeds only index 0, and
		// setting levels to 0 makes the array empty.
		this.setLowestPointPerLevel(new int[levels]);
	}

	/**
	 * @return the currentLevel
	 */
	@Override
	public int getCurrentLevel() {
		return currentLevel;
	}

	/**
	 * @param currentLevel the currentLevel to set
	 */
	@Override
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	/**
	 * @return the lowest point per level
	 */
	@Override
	public int[] getLowestPointPerLevel() {
		return lowestPointPerLevel;
	}

	/**
	 * @param lowestPointPerLevel
	 */
	@Override
	public void setLowestPointPerLevel(int[] lowestPointPerLevel) {
		this.lowestPointPerLevel = lowestPointPerLevel;
	}

	/**
	 * @return the sectionsPerLevel
	 */
	@Override
	public int getSectionsPerLevel() {
		return sectionsPerLevel;
	}

	/**
	 * @param sectionsPerLevel the sectionsPerLevel to set
	 */
	@Override
	public void setSectionsPerLevel(int sectionsPerLevel) {
		this.sectionsPerLevel = sectionsPerLevel;
	}

	/**
	 * @return the connectors
	 */
	@Override
	public ListMultimap<String, Connector> getConnectors() {
		return connectors;
	}

	/**
	 * @param connectors the connectors to set
	 */
	@Override
	public void setConnectors(ListMultimap<String, Connector> connectors) {
		this.connectors = connectors;
	}

	/**
	 * @return the startCoords
	 */
	@Override
	public Coords getStartCoords() {
		return startCoords;
	}

	/**
	 * @param startCoords the startCoords to set
	 */
	@Override
	public void setStartCoords(Coords startCoords) {
		this.startCoords = startCoords;
	}

	/**
	 * @return the plansProcessor
	 */
	@Override
	public ConnectorPlansProcessor getPlansProcessor() {
		return plansProcessor;
	}

	/**
	 * @param plansProcessor the plansProcessor to set
	 */
	@Override
	public void setPlansProcessor(ConnectorPlansProcessor plansProcessor) {
		this.plansProcessor = plansProcessor;
	}

	/**
	 * @return the plansDirectoryMap
	 */
	public Map<String, List<Plans>> getPlansDirectoryMap() {
		return plansDirectoryMap;
	}

	/**
	 * @param labyrinthPlansMap the plansDirectoryMap to set
	 */
	public void setPlansDirectoryMap(Map<String, List<Plans>> labyrinthPlansMap) {
		this.plansDirectoryMap = labyrinthPlansMap;
	}

	/**
	 * @return the config
	 */
	@Override
	public ILabyrinthBuilderConfig getConfig() {
		return config;
	}

	/**
	 * @param config the config to set
	 */
	@Override
	public void setConfig(ILabyrinthBuilderConfig config) {
		this.config = config;
	}

	/**
	 * @return the chestType
	 */
	@Override
	public Chests getChestType() {
		return chestType;
	}

	/**
	 * @param chestType the chestType to set
	 */
	@Override
	public void setChestType(Chests chestType) {
		this.chestType = chestType;
	}

	/**
	 * @return the chestCoords
	 */
	@Override
	public Coords getChestCoords() {
		return chestCoords;
	}

	/**
	 * @param chestCoords the chestCoords to set
	 */
	@Override
	public void setChestCoords(Coords chestCoords) {
		this.chestCoords = chestCoords;
	}

	@Override
	public List<Chest> getChests() {
		return chests;
	}

	@Override
	public void setChests(List<Chest> chests) {
		this.chests = chests;
	}

	/**
	 * @return the slantEnabled
	 */
	@Override
	public boolean isSlantEnabled() {
		return slantEnabled;
	}

	/**
	 * @param slantEnabled the slantEnabled to set
	 */
	@Override
	public void setSlantEnabled(boolean slantEnabled) {
		this.slantEnabled = slantEnabled;
	}

	/**
	 * @return the slopeEnabled
	 */
	@Override
	public boolean isSlopeEnabled() {
		return slopeEnabled;
	}

	/**
	 * @param slopeEnabled the slopeEnabled to set
	 */
	@Override
	public void setSlopeEnabled(boolean slopeEnabled) {
		this.slopeEnabled = slopeEnabled;
	}

	@Override
	public boolean isBaseSupportCheckEnabled() {
		return baseSupportCheckEnabled;
	}

	@Override
	public void setBaseSupportCheckEnabled(boolean baseSupportCheckEnabled) {
		this.baseSupportCheckEnabled = baseSupportCheckEnabled;
	}

	@Override
	public int getBaseSupportHeight() {
		return baseSupportHeight;
	}

	@Override
	public void setBaseSupportHeight(int baseSupportHeight) {
		this.baseSupportHeight = baseSupportHeight;
	}

	@Override
	public boolean isAboveGroundCheckEnabled() {
		return aboveGroundCheckEnabled;
	}

	/**
	 * @param aboveGroundCheckEnabled the aboveGroundCheckEnabled to set
	 */
	@Override
	public void setAboveGroundCheckEnabled(boolean aboveGroundCheckEnabled) {
		this.aboveGroundCheckEnabled = aboveGroundCheckEnabled;
	}

	@Override
	public Logger getLogger() {
		return this.logger;
	}

	@Override
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * @return the spawners
	 */
	@Override
	public List<Spawner> getSpawners() {
		return spawners;
	}

	/**
	 * @param spawners the spawners to set
	 */
	@Override
	public void setSpawners(List<Spawner> spawners) {
		this.spawners = spawners;
	}
}
