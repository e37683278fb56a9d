/* Stand-in for the host (Minecraft 1.7.10): a button on a screen. */
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	/** id */
	public int field_146127_k;
	/** displayString */
	public String field_146126_j;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146126_j = text;
	}
}
