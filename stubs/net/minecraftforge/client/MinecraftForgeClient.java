/* Stand-in for the host (Forge 1.7.10): keeps the renderer registered for each item. */
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient {
	/** the item renderers registered, by item */
	public static final Map<Item, IItemRenderer> itemRenderers = new LinkedHashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) {
		itemRenderers.put(item, renderer);
	}
}
