package com.bradatix.plans.converter;

import com.bradatix.plans.PlansBlockRule;

import java.util.Map;

/**
 * Base JSON config; the rules map is keyed the same way as converter rule maps.
 */
public class SchematicsConfig {
	/**
	 * Map of block rules.
	 */
	private Map<String, PlansBlockRule> rules;
	
	
	/**
	 * Needed by Jackson to build the object before setting fields.
	 */
	public SchematicsConfig() {}

	
	public SchematicsConfig(Map<String, PlansBlockRule> rules) {
		setRules(rules);
	}


	/**
	 * @return the rules
	 */
	public Map<String, PlansBlockRule> getRules() {
		return rules;
	}


	/**
	 * @param rules the rules to set
	 */
	public void setRules(Map<String, PlansBlockRule> rules) {
		this.rules = rules;
	}
}
