package com.bradatix.plans.converter;

import com.atomicstrykers.Tag;
import com.bradatix.plans.Inventory;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansBlockRule;

import java.util.Map;

/**
 * Converts a tag tree into plans, calling preRule per block before a rule is made and postRule
 * afterwards.
 */
public interface IPlansConverter {
	/**
	 * 
	 * @param plans
	 * @return
	 * @throws Exception
	 */
	public Plans convert(Plans plans) throws Exception;

	/**
	 * Pre-rule method.
	 * @param plans
	 * @param rules
	 * @param height
	 * @param depth
	 * @param width
	 * @param x
	 * @param y
	 * @param z
	 * @param bmap
	 * @param mmap
	 * @return
	 */
	public boolean preRule(Plans plans, Map<String, PlansBlockRule> rules, int height, int depth, int width, 
			int x, int y, int z, short[][][] bmap, byte[][][] mmap);
	
	/**
	 * Post-rule method.
	 * 
	 * @param plans
	 * @param height
	 * @param depth
	 * @param width
	 * @param blockId
	 * @param metaId
	 * @return
	 */
	public boolean postRule(Plans plans, int height, int depth, int width, short blockId, byte metaId);
	
	/**
	 * Generates a new rule and adds it to the map of rules specified. Returns the created PlansBlockRule.
	 * 
	 * @param rules
	 * @param blockId
	 * @param metaId
	 * @return
	 */
	@Deprecated
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, short blockId, byte metaId);

	/**
	 * Rule keys are "name:meta" when the name is known, else "id:meta".
	 */
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, String blockName, short blockId, byte metaId);

	/**
	 * Also takes the block position so inventory contents found there can be tied to the rule.
	 */
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, String blockName, short blockId, byte metaId,
			Map<String, Inventory> inventories, int x, int y, int z);

	public Tag getTag();

	public void setTag(Tag tag);

	/**
	 * @return the configPath
	 */
	public String getConfigPath();
	/**
	 * @param configPath the configPath to set
	 */
	public void setConfigPath(String configPath);

	/**
	 * Loads the config file at the specified path.
	 * 
	 * @return
	 */
	public IPlansConverter loadConfig(String configPath);
}
