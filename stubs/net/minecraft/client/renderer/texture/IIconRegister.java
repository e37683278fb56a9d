/* Stand-in for the host (Minecraft 1.7.10): registers the icons of blocks and items; nothing is drawn here. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	/** registerIcon */
	IIcon func_94245_a(String name);
}
