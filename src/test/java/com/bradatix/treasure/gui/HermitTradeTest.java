/*
 * Runs hermit trades through a client-side launcher. Each test gets an empty place registry and a
 * fresh world with field_72995_K set, a player made the client's player, and a hermit about two
 * blocks east of that player. The deal helper opens the trade screen, checks its greeting, puts
 * the offer in the hermit's slot and presses Deal!. The tests then compare the next screen's
 * dialog with the config's dialog lists or with directions worked out from the positions.
 */
package com.bradatix.treasure.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.data.HermitDirections;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.inventory.HermitContainer;
import com.bradatix.treasure.network.HermitSuccessMessage;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.worldgen.chest.Chests;

import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * A player at a hermit, in the client's world: the trade screen, a deal and the dialog that follows.
 */
public class HermitTradeTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static Launcher launcher;

	private final Minecraft mc = Minecraft.func_71410_x();
	private World world;
	private EntityPlayer player;
	private HermitEntity hermit;

	@BeforeClass
	public static void start() throws Exception {
		launcher = new Launcher(Side.CLIENT, folder.getRoot());
		launcher.start(Treasure.class.getName());
	}

	@Before
	public void atTheHermit() throws Exception {
		Treasure.getPoiRegistry().getPlaces().clear();
		world = launcher.loadWorld(1, Collections.singletonList(BiomeGenBase.field_76772_c), 1, folder.newFolder());
		world.field_72995_K = true;
		player = new EntityPlayer(world, "Steve");
		// The fractions are part of the directions arithmetic: the expected distances fit the
		// whole-block position 150, 250, as worked below.
		player.func_70107_b(150.7, 64, 250.9);
		world.func_72838_d(player);
		mc.field_71439_g = player;
		mc.field_71441_e = world;
		hermit = new HermitEntity(world);
		hermit.func_70012_b(152.5, 64, 250.5, 0, 0);
		world.func_72838_d(hermit);
	}

	/** right-clicks the hermit, offers the item and presses Deal!; returns the screen shown then */
	private GuiScreen deal(ItemStack offered) {
		hermit.func_130002_c(player);
		HermitContainerGui trade = (HermitContainerGui) mc.field_71462_r;
		// The font's drawn list is cleared so that the greeting checked next is the first three
		// strings of this foreground pass.
		mc.field_71466_p.drawn.clear();
		trade.func_146979_b(0, 0);
		System.out.println("trade screen: " + mc.field_71466_p.drawn);
		assertEquals(Arrays.asList("Hermit Says:", "\" Hello Traveller. I am a simple", "hermit with little knowledge of the"),
				mc.field_71466_p.drawn.subList(0, 3));
		((HermitContainer) trade.field_147002_h).getHermitInventory().func_70299_a(0, offered);
		trade.func_146284_a(new GuiButton(0, 0, 0, 50, 20, "Deal!"));
		// The cast means every deal is expected to end on a DialogGui.
		System.out.println("then: " + ((DialogGui) mc.field_71462_r).getDialog());
		return mc.field_71462_r;
	}

	@Test
	public void aLevelOneItemBuysDirectionsToAPlaceAndTheHermitRests() {
		// A CHEST place 50 west and 150 north of the player, under the dread pirate chest's
		// upper-cased name. The level-one item buys directions that name only the category, and
		// the hermit then rests.
		Treasure.getPoiRegistry().register(Chests.DREAD_PIRATE_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), new Coords(100, 60, 100));
		DialogGui dialog = (DialogGui) deal(new ItemStack(Items.field_151043_k));
		assertEquals("There is a CHEST not far away. It is about 150 meters NORTH and 50 meters WEST from here.", dialog.getDialog());
		assertTrue(hermit.isResting());
	}

	@Test
	public void aLevelTwoItemBuysDirectionsToAnIronboundChest() {
		// The level-two item finds the ironbound chest. The text matches the level-one case
		// because it names only the category and the same coordinates.
		Treasure.getPoiRegistry().register(Chests.IRON_BOUND_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), new Coords(100, 60, 100));
		DialogGui dialog = (DialogGui) deal(new ItemStack(Items.field_151074_bl));
		assertEquals("There is a CHEST not far away. It is about 150 meters NORTH and 50 meters WEST from here.", dialog.getDialog());
	}

	@Test
	public void aPoorItemIsRejected() {
		Treasure.getPoiRegistry().register(Chests.DREAD_PIRATE_CHEST.getValue().toUpperCase(), PoiType.CHEST.getName(), new Coords(100, 60, 100));
		// The offered block is below every trade level, so the reply is one of the configured
		// reject lines and the hermit does not rest.
		DialogGui dialog = (DialogGui) deal(new ItemStack(Blocks.field_150346_d));
		assertTrue(Arrays.asList(GeneralConfig.hermitRejectDialog).contains(dialog.getDialog()));
		assertFalse(hermit.isResting());
	}

	@Test
	public void withNoPlaceKnownTheHermitHasNoData() {
		// The same level-one item with no place registered gets one of the no-data lines instead.
		DialogGui dialog = (DialogGui) deal(new ItemStack(Items.field_151043_k));
		assertTrue(Arrays.asList(GeneralConfig.hermitNoDataDialog).contains(dialog.getDialog()));
		assertFalse(hermit.isResting());
	}

	@Test
	public void afterADealTheHermitIsBusyUntilHisRestIsOver() {
		// The success message for this hermit makes it rest, so the next right-click shows a busy
		// line instead of the trade screen. After as many ticks as hermitMaxRestTicks, the trade
		// screen opens again.
		Treasure.network.sendToServer(new HermitSuccessMessage(true, hermit.func_145782_y()));
		hermit.func_130002_c(player);
		assertTrue(Arrays.asList(GeneralConfig.hermitBusyDialog).contains(((DialogGui) mc.field_71462_r).getDialog()));
		for (int i = 0; i < GeneralConfig.hermitMaxRestTicks; i++) {
			world.tick();
		}
		hermit.func_130002_c(player);
		assertTrue(mc.field_71462_r instanceof HermitContainerGui);
	}

	@Test
	public void directionsFromThePlayerAndTheDialogsFormatting() {
		hermit.func_130002_c(player);
		HermitContainerGui trade = (HermitContainerGui) mc.field_71462_r;
		PlaceOfInterest northWest = new PlaceOfInterest("WELL", "well", new Coords(100, 60, 100));
		// Distances come from the player's whole-block position 150, 250, and a smaller z is NORTH
		// and a smaller x WEST. The place at 100, 100 is 250 − 100 = 150 north and 150 − 100 = 50
		// west. The place at 300, 400 is 400 − 250 = 150 south and 300 − 150 = 150 east.
		assertEquals(new HermitDirections(northWest, 150, Direction.NORTH, 50, Direction.WEST), trade.getHermitDirections(northWest));
		PlaceOfInterest southEast = new PlaceOfInterest("WELL", "well", new Coords(300, 60, 400));
		assertEquals(new HermitDirections(southEast, 150, Direction.SOUTH, 150, Direction.EAST), trade.getHermitDirections(southEast));

		// the directions handed on by key are formatted into the success dialog once
		Treasure.dataManager.put(7, trade.getHermitDirections(northWest));
		// The dialog reads the directions stored under key 7. Because DataManager hands a value
		// out once, a second dialog with the same key has no text.
		DialogGui success = new DialogGui(world, player, 0, HermitGuis.SUCCESS.getCode(), 7);
		assertEquals("There is a WELL not far away. It is about 150 meters NORTH and 50 meters WEST from here.", success.getDialog());
		assertNull(new DialogGui(world, player, 0, HermitGuis.SUCCESS.getCode(), 7).getDialog());

		// lines under 36 characters, the first with a leading space; a longer word has its own line
		assertEquals(Arrays.asList(" I am tired. Come back later."), DialogGui.fitStringToGui("I am tired. Come back later."));
		assertEquals(Arrays.asList(" a", "abcdefghijklmnopqrstuvwxyzabcdefghijklm", "b"),
				DialogGui.fitStringToGui("a abcdefghijklmnopqrstuvwxyzabcdefghijklm b"));
	}
}
