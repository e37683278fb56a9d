/* Stand-in for the host (FML 1.7.10): the game's block and item registries. */
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.RegistryNamespaced;

public class GameData {
	static {
		// the vanilla blocks and items are registered when their classes load
		Blocks.field_150350_a.getClass();
		Items.field_151055_y.getClass();
	}

	public static RegistryNamespaced getItemRegistry() {
		return Item.field_150901_e;
	}

	public static RegistryNamespaced getBlockRegistry() {
		return Block.field_149771_c;
	}
}
