package com.bradatix.plans;

import com.bradatix.mod.Coords;
import com.bradatix.plans.annotation.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @version 3.0
 * 
 *
 */
@Version("3.0")
public class ConnectorPlans extends Plans {
	// connectors
	private Coords topConnectorCoords;
	private Coords bottomConnectorCoords;
	private Coords northConnectorCoords;
	private Coords southConnectorCoords;
	private Coords westConnectorCoords;
	private Coords eastConnectorCoords;
		
	private Coords treasureChestCoords;
	
	private List<Chest> treasureChests;
	
	@Deprecated
	private List<Coords> spawnerCoords;
	private List<Spawner> spawners;

	/**
	 * Lists start empty rather than null so the copy constructor and callers can add to them
	 * directly.
	 */
	public ConnectorPlans() {
		setNorthConnectorCoords(null);
		setSouthConnectorCoords(null);
		setEastConnectorCoords(null);	
		setWestConnectorCoords(null);	
		setSpawnerCoords(new ArrayList<Coords>());
		setSpawners(new ArrayList<Spawner>());
		setTreasureChests(new ArrayList<Chest>());
	}
	
	/**
	 * 
	 * @param plans
	 */
	public ConnectorPlans(ConnectorPlans plans) {
		// Calling this() first makes the lists empty, so the addAll and add calls below fill fresh
		// lists.
		this();
		// clone() on a multi-dimensional array copies only the outer level, so each inner array is
		// cloned too and none is shared with the source plans.
		setBlockMap(plans.getBlockMap().clone());
		for (int y = 0; y < getBlockMap().length; y++) {
			getBlockMap()[y] = getBlockMap()[y].clone();
			for (int z = 0; z < getBlockMap()[y].length; z++) {
				getBlockMap()[y][z] = getBlockMap()[y][z].clone();
			}
		}
		setDepth(plans.getDepth());
		setHeight(plans.getHeight());
		setMeta(new PlansMeta(plans.getMeta()));

		// copy the post process individually
		getPostProcess().addAll(plans.getPostProcess());

		// copy the postProcessBlocks list
		getPostProcessBlocks().addAll(plans.getPostProcessBlocks());
		
		setPreservePlansAir(plans.getPreservePlansAir());
		setPreserveWorldLava(plans.getPreserveWorldLava());
		setPreserveWorldPlants(plans.getPreserveWorldPlants());
		setPreserveWorldWater(plans.getPreserveWorldWater());
		
		// copy the rules
		getRules().putAll(plans.getRules());
		
		// copy the resources
		getResources().addAll(plans.getResources());

		// copy the substitutions with Air
		getSubstituteWithAir().addAll(plans.getSubstituteWithAir());
		getSubstituteWithAirByName().addAll(plans.getSubstituteWithAirByName());
		
		setVerticalOffset(plans.getVerticalOffset());		
		setWidth(plans.getWidth());
		
		/*
		 * Copy the Inventories
		 */
		for (Map.Entry<Integer, Inventory> entry : plans.getInventories().entrySet()) {
			// Each Inventory is copied, so edits to one plans' inventories do not reach the other.
			getInventories().put(entry.getKey(), new Inventory(entry.getValue()));
		}

		/*
		 * Copy the Connectors
		 */
		if (plans.getTopConnectorCoords() != null) {
			// Coords, chests and spawners are copied one by one; null connectors stay null.
			setTopConnectorCoords(new Coords(plans.getTopConnectorCoords()));
		}
		if (plans.getBottomConnectorCoords() != null) {
			setBottomConnectorCoords(new Coords(plans.getBottomConnectorCoords()));
		}
		if (plans.getTreasureChestCoords() != null) {
			setTreasureChestCoords(new Coords(plans.getTreasureChestCoords()));
		}
		for (Chest chest : plans.getTreasureChests()) {
			getTreasureChests().add(new Chest(chest));			
		}
		for (Spawner spawner : plans.getSpawners()) {
			getSpawners().add(new Spawner(spawner));			
		}

		if (plans.getNorthConnectorCoords() != null) {
			setNorthConnectorCoords(new Coords(plans.getNorthConnectorCoords()));
		}
		if (plans.getSouthConnectorCoords() != null) {
			setSouthConnectorCoords(new Coords(plans.getSouthConnectorCoords()));
		}
		if (plans.getEastConnectorCoords() != null) {
			setEastConnectorCoords(new Coords(plans.getEastConnectorCoords()));
		}
		if (plans.getWestConnectorCoords() != null) {
			setWestConnectorCoords(new Coords(plans.getWestConnectorCoords()));
		}
		
		for (Coords coords : plans.getSpawnerCoords()) {
			getSpawnerCoords().add(new Coords(coords));
		}
	}

	/**
	 * @return the topConnectorCoords
	 */
	public Coords getTopConnectorCoords() {
		return topConnectorCoords;
	}

	/**
	 * @param topConnectorCoords the topConnectorCoords to set
	 */
	public void setTopConnectorCoords(Coords topConnectorCoords) {
		this.topConnectorCoords = topConnectorCoords;
	}

	/**
	 * @return the treasureChestCoords
	 */
	public Coords getTreasureChestCoords() {
		return treasureChestCoords;
	}

	/**
	 * @param treasureChestCoords the treasureChestCoords to set
	 */
	public void setTreasureChestCoords(Coords treasureChestCoords) {
		this.treasureChestCoords = treasureChestCoords;
	}


	/**
	 * @return the spawnerCoords
	 */
	public List<Coords> getSpawnerCoords() {
		return spawnerCoords;
	}

	/**
	 * @param spawnerCoords the spawnerCoords to set
	 */
	public void setSpawnerCoords(List<Coords> spawnerCoords) {
		this.spawnerCoords = spawnerCoords;
	}

	/**
	 * @return the bottomConnectorCoords
	 */
	public Coords getBottomConnectorCoords() {
		return bottomConnectorCoords;
	}

	/**
	 * @param bottomConnectorCoords the bottomConnectorCoords to set
	 */
	public void setBottomConnectorCoords(Coords bottomConnectorCoords) {
		this.bottomConnectorCoords = bottomConnectorCoords;
	}

	/**
	 * @return the northConnectorCoords
	 */
	public Coords getNorthConnectorCoords() {
		return northConnectorCoords;
	}

	/**
	 * @param northConnectorCoords the northConnectorCoords to set
	 */
	public void setNorthConnectorCoords(Coords northConnectorCoords) {
		this.northConnectorCoords = northConnectorCoords;
	}

	/**
	 * @return the southConnectorCoords
	 */
	public Coords getSouthConnectorCoords() {
		return southConnectorCoords;
	}

	/**
	 * @param southConnectorCoords the southConnectorCoords to set
	 */
	public void setSouthConnectorCoords(Coords southConnectorCoords) {
		this.southConnectorCoords = southConnectorCoords;
	}

	/**
	 * @return the westConnectorCoords
	 */
	public Coords getWestConnectorCoords() {
		return westConnectorCoords;
	}

	/**
	 * @param westConnectorCoords the westConnectorCoords to set
	 */
	public void setWestConnectorCoords(Coords westConnectorCoords) {
		this.westConnectorCoords = westConnectorCoords;
	}

	/**
	 * @return the eastConnectorCoords
	 */
	public Coords getEastConnectorCoords() {
		return eastConnectorCoords;
	}

	/**
	 * @param eastConnectorCoords the eastConnectorCoords to set
	 */
	public void setEastConnectorCoords(Coords eastConnectorCoords) {
		this.eastConnectorCoords = eastConnectorCoords;
	}

	/**
	 * @return the treasureChests
	 */
	public synchronized List<Chest> getTreasureChests() {
		return treasureChests;
	}

	/**
	 * @param treasureChests the treasureChests to set
	 */
	public synchronized void setTreasureChests(List<Chest> treasureChests) {
		this.treasureChests = treasureChests;
	}

	/**
	 * @return the spawners
	 */
	public List<Spawner> getSpawners() {
		return spawners;
	}

	/**
	 * @param spawners the spawners to set
	 */
	public void setSpawners(List<Spawner> spawners) {
		this.spawners = spawners;
	}

	@Override
	public String toString() {
		return "ConnectorPlans [topConnectorCoords=" + topConnectorCoords + ", bottomConnectorCoords="
				+ bottomConnectorCoords + ", northConnectorCoords=" + northConnectorCoords + ", southConnectorCoords="
				+ southConnectorCoords + ", westConnectorCoords=" + westConnectorCoords + ", eastConnectorCoords="
				+ eastConnectorCoords + ", treasureChestCoords=" + treasureChestCoords + ", treasureChests="
				+ treasureChests + ", spawnerCoords=" + spawnerCoords + ", spawners="
				+ spawners + ", toString()=" + super.toString() + "]";
	}
}
