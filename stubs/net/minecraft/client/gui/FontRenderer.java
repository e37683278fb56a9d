/* Stand-in for the host (Minecraft 1.7.10): draws nothing, but keeps the strings drawn, so a run can print what a screen shows. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** the strings drawn, oldest first */
	public final List<String> drawn = new ArrayList<String>();

	/** drawString */
	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		// Vanilla measures glyph widths.
		return x + text.length() * 6;
	}
}
