package com.bradatix.mod.version;

/**
 * One version entry as read from JSON, pairing a Minecraft version with a mod version.
 */
public class Version {
	private String minecraft;
	private String mod;
	
	/**
	 * A no-argument constructor lets the JSON mapper create instances.
	 */
	public Version() {}

	
	/**
	 * @param minecraft
	 * @param mod
	 */
	public Version(String minecraft, String mod) {
		setMinecraft(minecraft);
		setMod(mod);
	}


	/**
	 * @return the minecraft
	 */
	public String getMinecraft() {
		return minecraft;
	}
	/**
	 * @param minecraft the minecraft to set
	 */
	public void setMinecraft(String minecraft) {
		this.minecraft = minecraft;
	}
	/**
	 * @return the mod
	 */
	public String getMod() {
		return mod;
	}
	/**
	 * @param mod the mod to set
	 */
	public void setMod(String mod) {
		this.mod = mod;
	}
	
}
