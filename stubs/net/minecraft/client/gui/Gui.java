/* Stand-in for the host (Minecraft 1.7.10): a thing drawn on the screen; nothing is drawn here. */
package net.minecraft.client.gui;

public class Gui {
	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
