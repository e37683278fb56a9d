/*
 * Keeps the texture locations for a single and a double chest on top of
 * BaseTileEntityChestRenderer; the constructor turns the two resource name strings into
 * ResourceLocations through the public setters, and the getters expose them.
 */
package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.util.ResourceLocation;

@Deprecated
public class TreasureTileEntityChestRenderer extends BaseTileEntityChestRenderer {
	private ResourceLocation doubleChestTexture;
	private ResourceLocation singleChestTexture;
	
	public TreasureTileEntityChestRenderer(String singleChestTextureName, String doubleChestTextureName) {
		// Either texture can be replaced later through its setter, which stores the given location
		// as is.
		setSingleChestTexture(new ResourceLocation(singleChestTextureName));
		setDoubleChestTexture(new ResourceLocation(doubleChestTextureName));
	}

	/**
	 * @return the doubleChestTexture
	 */
	public ResourceLocation getDoubleChestTexture() {
		return doubleChestTexture;
	}

	/**
	 * @param doubleChestTexture
	 *            the doubleChestTexture to set
	 */
	public void setDoubleChestTexture(ResourceLocation doubleChestTexture) {
		this.doubleChestTexture = doubleChestTexture;
	}

	/**
	 * @return the singleChestTexture
	 */
	public ResourceLocation getSingleChestTexture() {
		return singleChestTexture;
	}

	/**
	 * @param singleChestTexture
	 *            the singleChestTexture to set
	 */
	public void setSingleChestTexture(ResourceLocation singleChestTexture) {
		this.singleChestTexture = singleChestTexture;
	}
}
