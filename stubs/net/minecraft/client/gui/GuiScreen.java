/* Stand-in for the host (Minecraft 1.7.10): a screen, given the game, its font and size when shown. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_146297_k;
	/** width, height */
	public int field_146294_l;
	public int field_146295_m;
	/** buttonList */
	protected List field_146292_n = new ArrayList();
	/** fontRendererObj */
	protected FontRenderer field_146289_q;

	/** drawScreen: the buttons, drawn by nothing here */
	public void func_73863_a(int x, int y, float partialTicks) {
	}

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) {
	}

	/** onGuiClosed */
	public void func_146281_b() {
	}
}
