package com.bradatix.plans.converter;

import com.bradatix.plans.PlansBlockRule;

import java.util.Map;

/**
 * Rules read from the connector JSON config; each connector rule picks out the block marking that
 * side of a piece.
 */
public class ConnectorSchematicsConfig extends SchematicsConfig {
	/**
	 * TopConnector block rule to use.
	 */
	private PlansBlockRule topConnector;
	/**
	 * @deprecated for backwards compatibility only
	 */
	@Deprecated
	private PlansBlockRule treasureChest;
	/**
	 * Keyed by block name or by the block id as text; the converter tries the name first.
	 */
	private Map<String, PlansBlockRule> treasureChests;
	private PlansBlockRule spawner;
	/**
	 * Keyed by block id only; lookups rely on Short boxing so the key type must stay Short.
	 */
	private Map<Short, PlansBlockRule> spawners;
	/**
	 * Map of rules to substitute, keyed by "blockName:meta" or "blockId:meta".
	 */
	private Map<String, PlansBlockRule> substituteRules;
	
	/**
	 * Every connector rule must be set, because the converter reads each one's block id without a
	 * null check.
	 */
	private PlansBlockRule bottomConnector;
	private PlansBlockRule northConnector;
	private PlansBlockRule southConnector;
	private PlansBlockRule westConnector;
	private PlansBlockRule eastConnector;
	
	
	/**
	 * @return the topConnector
	 */
	public PlansBlockRule getTopConnector() {
		return topConnector;
	}
	/**
	 * @param topConnector the topConnector to set
	 */
	public void setTopConnector(PlansBlockRule topConnector) {
		this.topConnector = topConnector;
	}
	/**
	 * @return the treasureChest
	 */
	public PlansBlockRule getTreasureChest() {
		return treasureChest;
	}
	/**
	 * @param treasureChest the treasureChest to set
	 */
	public void setTreasureChest(PlansBlockRule treasureChest) {
		this.treasureChest = treasureChest;
	}
	/**
	 * @return the spawner
	 */
	public PlansBlockRule getSpawner() {
		return spawner;
	}
	/**
	 * @param spawner the spawner to set
	 */
	public void setSpawner(PlansBlockRule spawner) {
		this.spawner = spawner;
	}
	/**
	 * @return the bottomConnector
	 */
	public PlansBlockRule getBottomConnector() {
		return bottomConnector;
	}
	/**
	 * @param bottomConnector the bottomConnector to set
	 */
	public void setBottomConnector(PlansBlockRule bottomConnector) {
		this.bottomConnector = bottomConnector;
	}
	/**
	 * @return the northConnector
	 */
	public PlansBlockRule getNorthConnector() {
		return northConnector;
	}
	/**
	 * @param northConnector the northConnector to set
	 */
	public void setNorthConnector(PlansBlockRule northConnector) {
		this.northConnector = northConnector;
	}
	/**
	 * @return the southConnector
	 */
	public PlansBlockRule getSouthConnector() {
		return southConnector;
	}
	/**
	 * @param southConnector the southConnector to set
	 */
	public void setSouthConnector(PlansBlockRule southConnector) {
		this.southConnector = southConnector;
	}
	/**
	 * @return the westConnector
	 */
	public PlansBlockRule getWestConnector() {
		return westConnector;
	}
	/**
	 * @param westConnector the westConnector to set
	 */
	public void setWestConnector(PlansBlockRule westConnector) {
		this.westConnector = westConnector;
	}
	/**
	 * @return the eastConnector
	 */
	public PlansBlockRule getEastConnector() {
		return eastConnector;
	}
	/**
	 * @param eastConnector the eastConnector to set
	 */
	public void setEastConnector(PlansBlockRule eastConnector) {
		this.eastConnector = eastConnector;
	}
	/**
	 * @return the spawners
	 */
	public Map<Short, PlansBlockRule> getSpawners() {
		return spawners;
	}
	/**
	 * @param spawners the spawners to set
	 */
	public void setSpawners(Map<Short, PlansBlockRule>  spawners) {
		this.spawners = spawners;
	}
	/**
	 * @return the treasureChests
	 */
	public Map<String, PlansBlockRule>  getTreasureChests() {
		return treasureChests;
	}
	/**
	 * @param treasureChests the treasureChests to set
	 */
	public void setTreasureChests(Map<String, PlansBlockRule>  treasureChests) {
		this.treasureChests = treasureChests;
	}
	/**
	 * @return the substituteRules
	 */
	public Map<String, PlansBlockRule>  getSubstituteRules() {
		return substituteRules;
	}
	/**
	 * @param substituteRules the substituteRules to set
	 */
	public void setSubstituteRules(Map<String, PlansBlockRule>  substituteRules) {
		this.substituteRules = substituteRules;
	}
}
