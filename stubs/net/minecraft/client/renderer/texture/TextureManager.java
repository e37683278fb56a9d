/* Stand-in for the host (Minecraft 1.7.10): binds textures by recording their locations. */
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** the textures bound, oldest first */
	public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) {
		bound.add(location);
	}
}
