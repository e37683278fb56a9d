/* Stand-in for the host (Minecraft 1.7.10): the client game, with its player, world, font and the screen shown. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** thePlayer */
	public EntityPlayer field_71439_g;
	/** theWorld */
	public World field_71441_e;
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();
	/** currentScreen */
	public GuiScreen field_71462_r;
	private final TextureManager textureManager = new TextureManager();

	/** getMinecraft */
	public static Minecraft func_71410_x() {
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** displayGuiScreen: closes the screen shown and shows the new one (none for null) at 427 x 240 */
	public void func_147108_a(GuiScreen screen) {
		// Null stays null; vanilla shows a menu when no world exists.
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
