/*
 * Holds one block placement rule for a plan as a mutable bean: the block to place (by numeric id
 * or by name, plus meta), a probability with an optional substitute, a list of spawn strings, an
 * inventory id, a support flag and an optional world-block condition. The three constructors fill
 * the same defaults, and clone builds a field-by-field copy through the no-argument constructor
 * and the setters. Setters for rule id, block id and meta id return this so they can be chained;
 * the rest return void.
 */
package com.bradatix.plans;

import java.util.ArrayList;
import java.util.List;

/**
 * Placement rule for a block in a plan, with optional probability substitution, spawns, inventory and
 * world block condition settings.
 */
public class PlansBlockRule {
	public static final String NULL_BLOCK_NAME = "null_block";
	public static final int NULL_BLOCK_ID = -1000;
	
	private short ruleId;
	private short blockId;
	private String blockName;
	private byte metaId;
	private int probability;
	private boolean useProbabilitySub;
	private String probabilitySubName;
	private byte probabilityMeta;
	private short substituteId;
	private String substituteName;
	private short substituteMeta;
	private List<String> spawns;
	private Integer inventoryId;
	private boolean requiresSupport;
	private boolean useWorldBlockCondition;
	private String worldBlockName;
	private byte worldBlockMeta;
	
	/**
	 * Leaves ruleId, blockId, metaId and probabilityMeta at 0, useWorldBlockCondition false, and
	 * probabilitySubName empty but worldBlockName null; clone starts from this state and then
	 * overwrites every field.
	 */
	public PlansBlockRule() {
		setBlockName("");
		setProbability(100);
		setUseProbabilitySub(false);
		setProbabilitySubName("");
		setSubstituteId((short) -1);
		setSubstituteName("");
		setSubstituteMeta((short) 0);
		setSpawns(new ArrayList<String>());
		setInventoryId(-1);
		setRequiresSupport(false);
	}
	
	/**
	 * Identifies the block by numeric id; blockName stays empty, and no code here picks between id
	 * and name.
	 */
	public PlansBlockRule(short ruleId, short blockId, byte metaId) {
		setRuleId(ruleId);
		setBlockId(blockId);
		setBlockName(""); // default - use blockId instead.
		setMetaId(metaId);
		setProbability(100);
		setUseProbabilitySub(false);
		setProbabilitySubName("");
		setSubstituteId((short) -1);
		setSubstituteName("");
		setSubstituteMeta((short) 0);
		setSpawns(new ArrayList<String>());
		setInventoryId(-1);
		setRequiresSupport(false);
	}
	
	/**
	 * Identifies the block by name; blockId is left at its default of 0, and a null name is stored
	 * as empty.
	 */
	public PlansBlockRule(short ruleId, String blockName, byte metaId) {
		setRuleId(ruleId);
		setBlockName(blockName);
		setMetaId(metaId);
		setProbability(100);
		setUseProbabilitySub(false);
		setProbabilitySubName("");
		setSubstituteId((short) -1);
		setSubstituteName("");
		setSubstituteMeta((short) 0);
		setSpawns(new ArrayList<String>());
		setInventoryId(-1);
		setRequiresSupport(false);
	}

	public short getRuleId() {
		return ruleId;
	}

	/**
	 * Returns this so calls like new PlansBlockRule().setRuleId(a).setBlockId(b) can be chained.
	 */
	public PlansBlockRule setRuleId(short ruleId) {
		this.ruleId = ruleId;
		return this;
	}

	public short getBlockId() {
		return blockId;
	}

	public PlansBlockRule setBlockId(short blockId) {
		this.blockId = blockId;
		return this;
	}

	public byte getMetaId() {
		return metaId;
	}

	public PlansBlockRule setMetaId(byte metaId) {
		this.metaId = metaId;
		return this;
	}

	public String getBlockName() {
		return blockName;
	}

	/**
	 * Null is stored as "", and every constructor passes through here, so getBlockName never
	 * returns null.
	 */
	public void setBlockName(String name) {
		if (name == null) name = "";
		blockName = name;
	}

	public int getProbability() {
		return probability;
	}

	public void setProbability(int probability) {
		this.probability = probability;
	}

	public short getSubstituteId() {
		return substituteId;
	}

	public void setSubstituteId(short substituteId) {
		this.substituteId = substituteId;
	}
	
	public List<String> getSpawns() {
		return spawns;
	}

	public void setSpawns(List<String> spawns) {
		this.spawns = spawns;
	}

	public String getSubstituteName() {
		return substituteName;
	}

	/**
	 * Null is stored as "", so getSubstituteName never returns null; probabilitySubName and
	 * worldBlockName have no such guard and can hold null.
	 */
	public void setSubstituteName(String substituteName) {
		if (substituteName == null) substituteName = "";
		this.substituteName = substituteName;
	}

	/**
	 * Does not call super.clone; each field is copied by hand, so any new field must also be added
	 * here or copies will silently drop it.
	 */
	@Override
	protected PlansBlockRule clone() throws CloneNotSupportedException {
		PlansBlockRule rule = new PlansBlockRule();
		rule.setRuleId(getRuleId());
		rule.setBlockId(getBlockId());
		rule.setBlockName(getBlockName());
		rule.setMetaId(getMetaId());
		rule.setProbability(getProbability());
		rule.setUseProbabilitySub(getUseProbabilitySub());
		rule.setProbabilitySubName(getProbabilitySubName());
		rule.setProbabilityMeta(getProbabilityMeta());
		rule.setSubstituteId(getSubstituteId());
		rule.setSubstituteName(getSubstituteName());
		rule.setSubstituteMeta(getSubstituteMeta());
		rule.setInventoryId(getInventoryId());
		// The copy always gets its own ArrayList, so adding spawns to one rule does not change the
		// other, though the String elements are shared; a null spawns list becomes an empty list
		// in the copy.
		rule.setSpawns(new ArrayList<String>());
		if (getSpawns() != null) {
			rule.getSpawns().addAll(getSpawns());
		}
		rule.setRequiresSupport(getRequiresSupport());
		rule.setUseWorldBlockCondition(getUseWorldBlockCondition());
		rule.setWorldBlockMeta(getWorldBlockMeta());
		rule.setWorldBlockName(getWorldBlockName());
		return rule;
	}

	/**
	 * Only the four substituteMeta and inventoryId accessors are synchronized, locking on this
	 * rule instance; the other accessors take no lock.
	 */
	public synchronized short getSubstituteMeta() {
		return substituteMeta;
	}

	public synchronized void setSubstituteMeta(short substituteMeta) {
		this.substituteMeta = substituteMeta;
	}

	public synchronized Integer getInventoryId() {
		return inventoryId;
	}

	/**
	 * Takes a boxed Integer, so null can be stored and later returned; the constructors start it
	 * at -1.
	 */
	public synchronized void setInventoryId(Integer inventoryId) {
		this.inventoryId = inventoryId;
	}

	public boolean getRequiresSupport() {
		return requiresSupport;
	}

	public void setRequiresSupport(boolean requiresSupport) {
		this.requiresSupport = requiresSupport;
	}

	public boolean useProbabilitySub() {
		return useProbabilitySub;
	}

	/**
	 * Getter-style accessor; delegates to {@link #useProbabilitySub()}.
	 */
	public boolean getUseProbabilitySub() {
		// Returns the same flag as useProbabilitySub, so clone can copy it through the
		// getter/setter pair.
		return useProbabilitySub();
	}
	
	public void setUseProbabilitySub(boolean useProbabilitySub) {
		this.useProbabilitySub = useProbabilitySub;
	}

	public String getProbabilitySubName() {
		return probabilitySubName;
	}

	public void setProbabilitySubName(String probabilitySubName) {
		this.probabilitySubName = probabilitySubName;
	}

	public byte getProbabilityMeta() {
		return probabilityMeta;
	}

	public void setProbabilityMeta(byte probabilityMeta) {
		this.probabilityMeta = probabilityMeta;
	}

	public String getWorldBlockName() {
		return worldBlockName;
	}

	public void setWorldBlockName(String worldBlockName) {
		this.worldBlockName = worldBlockName;
	}

	public boolean isUseWorldBlockCondition() {
		return useWorldBlockCondition;
	}

	/**
	 * Getter-style accessor; returns the same value as {@link #isUseWorldBlockCondition()}.
	 */
	public boolean getUseWorldBlockCondition() {
		// Reads the field directly, giving the same result as isUseWorldBlockCondition.
		return useWorldBlockCondition;
	}
	
	public void setUseWorldBlockCondition(boolean useWorldBlockCondition) {
		this.useWorldBlockCondition = useWorldBlockCondition;
	}

	public byte getWorldBlockMeta() {
		return worldBlockMeta;
	}

	public void setWorldBlockMeta(byte worldBlockMeta) {
		this.worldBlockMeta = worldBlockMeta;
	}

	@Override
	public String toString() {
		// Prints all seventeen instance fields in declaration order; spawns appears in the list's
		// own toString form, and null strings appear as "null".
		return "PlansBlockRule [ruleId=" + ruleId + ", blockId=" + blockId + ", blockName=" + blockName + ", metaId="
				+ metaId + ", probability=" + probability + ", useProbabilitySub=" + useProbabilitySub
				+ ", probabilitySubName=" + probabilitySubName + ", probabilityMeta=" + probabilityMeta
				+ ", substituteId=" + substituteId + ", substituteName=" + substituteName + ", substituteMeta="
				+ substituteMeta + ", spawns=" + spawns + ", inventoryId=" + inventoryId + ", requiresSupport="
				+ requiresSupport + ", useWorldBlockCondition=" + useWorldBlockCondition + ", worldBlockName="
				+ worldBlockName + ", worldBlockMeta=" + worldBlockMeta + "]";
	}
}
