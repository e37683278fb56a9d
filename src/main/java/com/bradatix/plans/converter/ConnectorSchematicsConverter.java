package com.bradatix.plans.converter;

import com.atomicstrykers.Tag;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bradatix.mod.Coords;
import com.bradatix.plans.Chest;
import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansBlockRule;
import com.bradatix.plans.Spawner;
import com.bradatix.plans.annotation.Version;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Converts schematics into connector plans, recording the connector, chest and spawner locations.
 */
public class ConnectorSchematicsConverter extends SchematicsConverter {

	/**
	 * Default constructor. Will load the configuration from the default path.
	 */
	public ConnectorSchematicsConverter() {
		// A config file that fails to load leaves the config unset, and preRule then fails on its
		// first lookup.
		loadConfig();
	}

	/**
	 * Constructor. Will load the configuration from the specified path.
	 */
	public ConnectorSchematicsConverter(String configPath) {
		loadConfig(configPath);
	}
	
	/**
	 * Constructor. Will load the configuration from the default path.
	 * 
	 * @param tag
	 */
	public ConnectorSchematicsConverter(Tag tag) {
		setTag(tag);
		loadConfig();
	}

	/**
	 * Constructor. Will load the configuration from the specified path.
	 * 
	 * @param tag
	 */
	public ConnectorSchematicsConverter(String configPath, Tag tag) {
		setTag(tag);
		loadConfig(configPath);
	}
	
	@Override
	public IPlansConverter loadConfig() {
		// map JSON to config object
		try {
			// Comments are allowed so hand-edited config files may carry notes.
			ObjectMapper mapper = new ObjectMapper();
			// allow comments in JSON
			mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
			// Read failures are only printed; the converter is returned either way.
			setConfig(mapper.readValue(new File("config/config.json"), ConnectorSchematicsConfig.class));
		} catch (JsonParseException e) {
			System.out.println("Error parsing Plans: " + e.getMessage());
		} catch (JsonMappingException e) {
			System.out.println("Error mapping Plans: " + e.getMessage());
		} catch (IOException e) {
			System.out.println("Error loading Plans: " + e.getMessage());
		}
		return this;
	}
	
	@Override
	public IPlansConverter loadConfig(String configPath) {
		// map JSON to config object
		try {
			ObjectMapper mapper = new ObjectMapper();
			// allow comments in JSON
			mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
			setConfig(mapper.readValue(new File(configPath), ConnectorSchematicsConfig.class));
		} catch (JsonParseException e) {
			System.out.println("Error parsing Plans: " + e.getMessage());
		} catch (JsonMappingException e) {
			System.out.println("Error mapping Plans: " + e.getMessage());
		} catch (IOException e) {
			System.out.println("Error loading Plans: " + e.getMessage());
		}
		return this;
	}
	
	@Override
	public Plans convert(Plans plans) throws Exception {
		// create new connector plans if none are given
		if (plans == null)
		{
			// Class name and version are stored in meta so the saved plans can be read back as the
			// right type.
			plans = new ConnectorPlans();
			// get the class name of the plans and store it in the meta data
			plans.getMeta().setPlansClass(plans.getClass().getCanonicalName());
			
			// set the version on the file to be stored
			plans.getMeta().setVersion(plans.getClass().getAnnotation(Version.class).value());
		}

		// The parent walks the blocks and calls preRule for each one.
		return super.convert(plans);
		
	}
	
	@Override
	@Deprecated
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, short blockId, byte metaId) {
		return super.generateRule(rules, blockId, metaId);
	}
	
	@Override
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, String blockName, short blockId, byte metaId) {
		return super.generateRule(rules, blockName, blockId, metaId);
	}

	@Override
	public ConnectorSchematicsConfig getConfig() {
		return (ConnectorSchematicsConfig)super.getConfig();
	}
	
	/**
	 * Applies the configured substitutions and records connector, chest and spawner locations
	 * before running the parent pre-rule.
	 */
	@Override
	public boolean preRule(Plans plans, Map<String, PlansBlockRule> ruleMap,
			int height, int depth, int width, int x, int y, int z, short[][][] bmap,
			byte[][][] mmap) {

		// The maps are indexed [y][z][x], not [x][y][z].
		short blockId = bmap[y][z][x];
		String blockName = getIdNameMap().getMap().get(blockId);
		byte metaId = mmap[y][z][x];
		
		ConnectorSchematicsConfig config = getConfig();
		// Only logged; a null config still fails on the next getConfig call.
		if (config == null) {
			System.out.println("config is null");
		}
		

		// is there a substitution?
		PlansBlockRule substitutionRule = null;
		// A substitution by "name:meta" wins over one by "id:meta", and any substitution skips the
		// connector, chest and spawner checks.
		if (getConfig().getSubstituteRules().containsKey(blockName + ":" + metaId)) {
			substitutionRule = getConfig().getSubstituteRules().get(blockName + ":" + metaId);
		}
		else if (getConfig().getSubstituteRules().containsKey(blockId + ":" + metaId)) {
			substitutionRule = getConfig().getSubstituteRules().get(blockId + ":" + metaId);
		}
		if (substitutionRule != null) {
			// The rule object itself is put into the map and given a new rule id.
			substituteRule(plans, ruleMap, substitutionRule, x, y, z, bmap, mmap);
		}
		
		// is it the topConnector?		
		else if ((blockName != null && blockName.equals(getConfig().getTopConnector().getBlockName())) || blockId == getConfig().getTopConnector().getBlockId()) {
			((ConnectorPlans)plans).setTopConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getTopConnector(), x, y , z, bmap, mmap);
		} 
		// is it the bottomConnector?
		else if (blockId == getConfig().getBottomConnector().getBlockId()) {
			((ConnectorPlans)plans).setBottomConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getBottomConnector(), x, y , z, bmap, mmap);
		} 
		// is it the northConnector?
		else if (blockId == getConfig().getNorthConnector().getBlockId()) {
			((ConnectorPlans)plans).setNorthConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getNorthConnector(), x, y , z, bmap, mmap);
		} 
		// is it the southConnector?
		else if (blockId == getConfig().getSouthConnector().getBlockId()) {
			((ConnectorPlans)plans).setSouthConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getSouthConnector(), x, y , z, bmap, mmap);
		} 
		// is it the west Connector?
		else if (blockId == getConfig().getWestConnector().getBlockId()) {
			((ConnectorPlans)plans).setWestConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getWestConnector(), x, y , z, bmap, mmap);
		} 
		// is it the east Connector?
		else if (blockId == getConfig().getEastConnector().getBlockId()) {
			((ConnectorPlans)plans).setEastConnectorCoords(new Coords(x, y, z));
			// process any substitution in the connector
			processSubstitution(plans, ruleMap, getConfig().getEastConnector(), x, y , z, bmap, mmap);
		} 
		// is it a treasureChest?
		else if (getConfig().getTreasureChests() != null 
				&& (getConfig().getTreasureChests().containsKey(blockName)
						|| getConfig().getTreasureChests().containsKey(String.valueOf(blockId)))) {
			System.out.println("Found a chest to substitute.");
			PlansBlockRule chestRule = null;
			// A name that is not configured falls back to the id key, so a chest configured only by
			// id is found too.
			if (blockName != null && getConfig().getTreasureChests().containsKey(blockName)) {
				chestRule = getConfig().getTreasureChests().get(blockName);
			}
			else {
				chestRule = getConfig().getTreasureChests().get(String.valueOf(blockId));
			}
			((ConnectorPlans)plans).getTreasureChests().add(new Chest(chestRule.getSubstituteId(), chestRule.getSubstituteName(), new Coords(x, y, z)));
			processSubstitution(plans, ruleMap, chestRule, x, y, z, bmap, mmap);
		}
		// is it a spawner?
		else if (getConfig().getSpawners() != null 
				&& getConfig().getSpawners().containsKey(new Short(blockId))) {
			// The short key is boxed to Short, matching the map's key type.
			PlansBlockRule spawnerRule = getConfig().getSpawners().get(blockId);
			((ConnectorPlans)plans).getSpawners().add(new Spawner(new Coords(x, y, z), spawnerRule.getSpawns()));
			processSubstitution(plans, ruleMap, spawnerRule, x, y, z, bmap, mmap);
		}
		
		// Runs after any change to bmap and mmap, so the parent sees the substituted block.
		super.preRule(plans, ruleMap, height, depth, width, x, y, z, bmap, mmap);
		// Always true, whatever matched.
		return true;
	}
	
	@Override
	public boolean postRule(Plans plans, int height, int depth, int width, short blockId, byte metaId)
	{

		return super.postRule(plans, height, depth, width, blockId, metaId);
	}

	/**
	 * Replaces the block at the location with the rule's substitute block and registers the resulting rule.
	 */
	private void processSubstitution(Plans plans, Map<String, PlansBlockRule> rules, PlansBlockRule rule,
			int x, int y, int z, short[][][] bmap, byte[][][] mmap) {
		
		// Substitutes when either a non-blank name or an id other than -1 is set; only an id is
		// written into the map, for a name alone the id that the name has in the id map.
		if (rule.getSubstituteName() != null && rule.getSubstituteName().trim().length() > 0 || rule.getSubstituteId() != -1) {
			bmap[y][z][x] = rule.getSubstituteId() == -1 ? getBlockId(rule.getSubstituteName(), rule.getSubstituteId()) : rule.getSubstituteId();
			// if the meta has a substitution, use it
			if (rule.getSubstituteMeta() != -1) {
				// A meta of -1 means keep the block's own meta.
				mmap[y][z][x] = (byte)rule.getSubstituteMeta();
			}
			// otherwise the block's own meta is kept
			short blockId = bmap[y][z][x];
			// Builds the key the same way as preRule: "name:meta" when the id has a name, else
			// "id:meta", e.g. "12:3".
			String blockName = getIdNameMap().getMap().get(blockId);
			String ruleKey = null;
			if (blockName != null) {
				ruleKey = blockName + ":" + Byte.toString(mmap[y][z][x]);				
			}
			else {
				ruleKey = Short.toString(blockId) + ":" + Byte.toString(mmap[y][z][x]);
			}
			PlansBlockRule preRule;
			
			// does the rule exist?
			if (!rules.containsKey(ruleKey)) {
				// add the rule
				preRule = new PlansBlockRule((short) rules.size(), bmap[y][z][x], mmap[y][z][x]);
				preRule.setBlockName(rule.getSubstituteName());
				preRule.setSpawns(rule.getSpawns());
				rules.put(ruleKey, preRule);
			}
			else {
				// use the existing rule
				preRule = rules.get(ruleKey);			
			}
			
			// does the rule exist in the plan rules?
			if (!plans.getRules().containsKey(new Short(preRule.getRuleId()))) {
				// Plans rules are keyed by rule id, so one rule shared by many blocks is stored
				// once.
				plans.getRules().put(preRule.getRuleId(), preRule);
			}
		}
	}
	
	/**
	 * Replaces the block at the location with the rule's block and registers the rule itself.
	 */
	private void substituteRule(Plans plans, Map<String, PlansBlockRule> rules, PlansBlockRule rule,
			int x, int y, int z, short[][][] bmap, byte[][][] mmap) {
		
		// Uses the rule's own block (the id its name has in the id map, else its id) and meta, not
		// its substitute fields.
		if (rule.getBlockName() != null && rule.getBlockName().trim().length() > 0 || rule.getBlockId() != -1) {
			bmap[y][z][x] = getBlockId(rule.getBlockName(), rule.getBlockId());
			if (rule.getMetaId() != -1) {
				mmap[y][z][x] = rule.getMetaId();
			}
			// otherwise the block's own meta is kept
			short blockId = bmap[y][z][x];
			String blockName = getIdNameMap().getMap().get(blockId);
			String ruleKey = null;
			if (blockName != null) {
				ruleKey = blockName + ":" + Byte.toString(mmap[y][z][x]);				
			}
			else {
				ruleKey = Short.toString(blockId) + ":" + Byte.toString(mmap[y][z][x]);
			}
			PlansBlockRule preRule;
			
			// does the rule exist?
			if (!rules.containsKey(ruleKey)) {
				// add the rule
				preRule = rule;
				// Changes the configured rule object in place, so it keeps this id for later
				// conversions with the same config.
				preRule.setRuleId((short) rules.size());
				rules.put(ruleKey, preRule);
			}
			else {
				// use the existing rule
				preRule = rules.get(ruleKey);			
			}
			
			// does the rule exist in the plan rules?
			if (!plans.getRules().containsKey(new Short(preRule.getRuleId()))) {
				plans.getRules().put(preRule.getRuleId(), preRule);
			}
		}
	}

	/**
	 * The id that the id map gives the named block, or the given id when the map has no such name.
	 */
	private short getBlockId(String blockName, short blockId) {
		for (Map.Entry<Short, String> entry : getIdNameMap().getMap().entrySet()) {
			if (entry.getValue().equals(blockName)) {
				return entry.getKey();
			}
		}
		return blockId;
	}
}
