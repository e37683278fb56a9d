/* Stand-in for the host (Minecraft 1.7.10): a tab of the creative inventory; nothing is drawn. */
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		// Minecraft also adds the tab to its tab array; this does not.
		this.label = label;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();
}
