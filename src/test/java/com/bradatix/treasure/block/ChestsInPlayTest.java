/*
 * Plays the treasure blocks in a launched server world. The launcher starts once for the class,
 * and each test gets a fresh world, a fresh player and empty place-of-interest and key-chest
 * registries. Those registries are reached through static getters on Treasure, so they outlive
 * worlds. Helpers set a block and return its tile entity, put a stack in the player's selected
 * slot and call a block's own activation method. The tests then see the block's return value and
 * what it writes to the player's chat, opened inventory and potion effects.
 */
package com.bradatix.treasure.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.lock.Keys;
import com.bradatix.treasure.lock.ObsidianChestLock;
import com.bradatix.treasure.lock.UnlockedLock;
import com.bradatix.treasure.lock.WoodenChestLock;
import com.bradatix.treasure.registry.KeyChest;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;
import com.bradatix.treasure.tileentity.ObsidianChestTileEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.tileentity.WoodenTileEntityChest;

import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Chests, keys and proximity blocks in play on a stand-in world, a player acting on them as the
 * host would have them act.
 */
public class ChestsInPlayTest {
	/**
	 * One folder for the whole class. It is the launcher's game directory and the parent of every
	 * world save made with newFolder().
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static Launcher launcher;
	/**
	 * Most tests put their chest at X, Y, Z. Other blocks go at offsets of 3, 5 or 20 along x or
	 * z, so each has its own spot.
	 */
	private static final int X = 8, Y = 63, Z = 8;

	private World world;
	private EntityPlayer player;

	@BeforeClass
	public static void start() throws Exception {
		launcher = new Launcher(Side.SERVER, folder.getRoot());
		launcher.start(Treasure.class.getName());
	}

	@Before
	public void newWorld() throws Exception {
		// Both registries survive from one world to the next, so they are emptied before each
		// world loads. Key breakability is reset because the last test switches it off.
		Treasure.getPoiRegistry().getPlaces().clear();
		Treasure.getKeyChestRegistry().getRegistryMap().clear();
		GeneralConfig.enableKeyBreakability = true;
		world = loadWorld(folder.newFolder());
		player = newPlayer("Steve");
	}

	/**
	 * A directory that has been saved into before is read back. The saved-data test depends on
	 * this.
	 */
	private World loadWorld(File saveDir) {
		return launcher.loadWorld(1, Collections.singletonList(BiomeGenBase.field_76772_c), 1, saveDir);
	}

	private EntityPlayer newPlayer(String name) {
		EntityPlayer p = new EntityPlayer(world, name);
		// Players start 40 blocks along x from the chest spot. The first tick in the proximity
		// test shows that nothing fires from there until a test moves them.
		p.func_70107_b(X + 40, Y, Z);
		world.func_72838_d(p);
		return p;
	}

	private void hold(EntityPlayer p, ItemStack stack) {
		// Replaces the stack in the currently selected slot, so this is the item the chest treats
		// as the key.
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, stack);
	}

	private boolean rightClick(EntityPlayer p, int x, int y, int z) {
		// Goes straight to the block's activation rather than through the world. The tests assert
		// on the boolean: true only when the chest opened its inventory.
		return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, p, 1, 0.5F, 0.5F, 0.5F);
	}

	private AbstractTreasureChestTileEntity place(Block chest, int x, int y, int z) {
		world.func_147449_b(x, y, z, chest);
		// Setting the block creates its tile entity. The cast throws ClassCastException if that
		// tile entity is not a treasure chest.
		return (AbstractTreasureChestTileEntity) world.func_147438_o(x, y, z);
	}

	/**
	 * The obsidian lock compares the keyCuts string in this tag with the chest's own cuts. A key
	 * without this tag is refused, as lockRules shows.
	 */
	private static ItemStack obsidianKey(String cuts) {
		ItemStack key = new ItemStack(TreasureItems.obsidianKey);
		key.func_77982_d(new NBTTagCompound());
		key.func_77978_p().func_74778_a("keyCuts", cuts);
		return key;
	}

	private int count(Class<? extends Entity> clazz) {
		int n = 0;
		for (Entity e : world.field_72996_f) {
			// Skeletons count only when func_82202_m() returns 1, so only that kind of skeleton is
			// counted from the wither log spawner.
			if (clazz.isInstance(e) && (!(e instanceof EntitySkeleton) || ((EntitySkeleton) e).func_82202_m() == 1)) n++;
		}
		return n;
	}

	@Test
	public void aWrongKeyFailsAndMayBreakTheRightKeyUnlocksAndOpensAKeyLocksAgainTheWoodenChestOpens() {
		AbstractTreasureChestTileEntity te = place(TreasureBlocks.lockedWoodenChest, X, Y, Z);
		assertTrue(te.getLocked());

		// With a stack of two gold keys, each failed try removes one key. The first failure posts
		// Key broke., and the second empties the hand, while the chest stays locked and closed.
		hold(player, new ItemStack(TreasureItems.goldKey, 2));
		assertFalse(rightClick(player, X, Y, Z));
		assertEquals("Key broke.", player.chat.get(0));
		assertEquals(1, player.func_70694_bm().field_77994_a);
		assertFalse(rightClick(player, X, Y, Z));
		assertNull(player.func_70694_bm());
		assertTrue(te.getLocked());
		assertNull(player.openedInventory);

		// The iron key fits the locked wooden chest, and a single click both unlocks it and opens
		// its proxy inventory. That is chat message 2, because each of the two failures above
		// posted one message.
		hold(player, new ItemStack(TreasureItems.ironKey));
		assertTrue(rightClick(player, X, Y, Z));
		assertFalse(te.getLocked());
		assertEquals("Unlocked.", player.chat.get(2));
		assertSame(te.getProxy(), player.openedInventory);

		// With the inventory cleared, the next click with the same key locks the chest again
		// instead of opening it, and returns false.
		player.openedInventory = null;
		assertFalse(rightClick(player, X, Y, Z));
		assertTrue(te.getLocked());
		assertEquals("Locked.", player.chat.get(3));
		assertNull(player.openedInventory);

		// A plain wooden chest is unlocked when placed and opens even with the iron key in hand,
		// without becoming locked.
		AbstractTreasureChestTileEntity wooden = place(TreasureBlocks.woodenChest, X + 3, Y, Z);
		assertFalse(wooden.getLocked());
		assertTrue(rightClick(player, X + 3, Y, Z));
		assertFalse(wooden.getLocked());
		assertSame(wooden.getProxy(), player.openedInventory);
	}

	@Test
	public void theFirstOpenOfAChestThatIsAPlaceOfInterestUnregistersIt() {
		Coords coords = new Coords(X, Y, Z);
		// Two chest places are registered. Opening only the one at X, Y, Z marks that chest
		// discovered and drops only its entry, so the registry goes from 2 entries to 1.
		Treasure.getPoiRegistry().register("WOODEN CHEST", PoiType.CHEST.getName(), coords);
		Treasure.getPoiRegistry().register("PIRATE CHEST", PoiType.CHEST.getName(), new Coords(X + 3, Y, Z));
		AbstractTreasureChestTileEntity te = place(TreasureBlocks.woodenChest, X, Y, Z);

		assertTrue(rightClick(player, X, Y, Z));
		assertTrue(te.isDiscovered());
		assertFalse(Treasure.getPoiRegistry().getPlaces().containsKey(coords));
		assertEquals(1, Treasure.getPoiRegistry().getPlaces().size());
		assertTrue(Treasure.getTreasureWorldSavedData().func_76188_b());
	}

	@Test
	public void theWitherChestOpensForTheWitherKeyAndWithersAnyoneElse() {
		// The wither key opens the chest and leaves no potion effect. A second player holding any
		// other key, here iron, gets a refusal in chat and one effect, whose two values are pinned
		// at 20 and 300.
		AbstractTreasureChestTileEntity te = place(TreasureBlocks.witherChest, X, Y, Z);
		hold(player, new ItemStack(TreasureItems.witherKey));
		assertTrue(rightClick(player, X, Y, Z));
		assertEquals("The wither chest accepts you and opens.", player.chat.get(0));
		assertTrue(player.activePotionEffects.isEmpty());
		assertSame(te.getProxy(), player.openedInventory);

		EntityPlayer other = newPlayer("Alex");
		hold(other, new ItemStack(TreasureItems.ironKey));
		rightClick(other, X, Y, Z);
		assertEquals("The wither chest does not recognize you.", other.chat.get(0));
		assertEquals(20, other.activePotionEffects.get(0).func_76456_a());
		assertEquals(300, other.activePotionEffects.get(0).func_76459_b());
	}

	@Test
	public void theObsidianChestOpensOnlyForAKeyWithItsCutsAndTheKeyChestRegistryFollows() {
		// The cuts come from the placed chest itself. A holder chest with a matching key in slot 0
		// is registered as its pair under those cuts.
		ObsidianChestTileEntity owner = (ObsidianChestTileEntity) place(TreasureBlocks.obsidianChest, X, Y, Z);
		String cuts = owner.getKeyCuts();
		assertTrue(owner.getLocked());
		AbstractTreasureChestTileEntity holder = place(TreasureBlocks.woodenChest, X + 5, Y, Z);
		holder.getProxy().func_70299_a(0, obsidianKey(cuts));
		Treasure.getKeyChestRegistry().register(new Coords(X, Y, Z), new Coords(X + 5, Y, Z), cuts);
		KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get(cuts);

		// The same cuts with one extra character fail, so matching is exact and not a prefix test.
		hold(player, obsidianKey(cuts + "X"));
		assertFalse(rightClick(player, X, Y, Z));
		assertEquals("Failed to unlock.", player.chat.get(0));
		assertTrue(owner.getLocked());

		hold(player, obsidianKey(cuts));
		assertTrue(rightClick(player, X, Y, Z));
		assertFalse(owner.getLocked());
		assertSame(owner.getProxy(), player.openedInventory);
		// Unlocking the owner marks only the owner side discovered, and the pair stays registered.
		// Opening the holder chest afterwards removes the pair.
		assertTrue(pair.isOwnerChestDiscovered());
		assertFalse(pair.isKeyDiscovered());
		assertTrue(Treasure.getKeyChestRegistry().getRegistryMap().containsKey(cuts));

		assertTrue(rightClick(player, X + 5, Y, Z));
		assertFalse(Treasure.getKeyChestRegistry().getRegistryMap().containsKey(cuts));
	}

	@Test
	public void breakingALockedChestDropsItWithItsLockAndContentsAndPlacingItBackRestoresThem() {
		AbstractTreasureChestTileEntity te = place(TreasureBlocks.pirateChest, X, Y, Z);
		// A stack of five in slot 3 of a locked pirate chest. After the block is removed, both the
		// contents and the lock must come back on the dropped item.
		te.getProxy().func_70299_a(3, new ItemStack(Items.field_151045_i, 5));
		world.func_147468_f(X, Y, Z);
		assertNull(world.func_147438_o(X, Y, Z));

		ItemStack dropped = null;
		// Keeps the last item entity found, so the test expects the chest's drop to be the only
		// item entity in the world.
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem) dropped = ((EntityItem) e).func_92059_d();
		}
		assertSame(Item.func_150898_a(TreasureBlocks.pirateChest), dropped.func_77973_b());

		hold(player, dropped);
		// The use call targets the block under X + 2, Y, and the chest is expected at Y. It must
		// arrive locked, with the five items back in slot 3.
		assertTrue(((ItemBlock) dropped.func_77973_b()).func_77648_a(dropped, player, world, X + 2, Y - 1, Z, 1, 0.5F, 1F, 0.5F));
		AbstractTreasureChestTileEntity placed = (AbstractTreasureChestTileEntity) world.func_147438_o(X + 2, Y, Z);
		assertSame(TreasureBlocks.pirateChest, world.func_147439_a(X + 2, Y, Z));
		assertTrue(placed.getLocked());
		assertSame(Items.field_151045_i, placed.getProxy().func_70301_a(3).func_77973_b());
		assertEquals(5, placed.getProxy().func_70301_a(3).field_77994_a);
	}

	@Test
	public void aPlayerWalkingIntoRangeTriggersEachProximityBlockOnce() {
		Coords poi = new Coords(X, Y, Z);
		// A ship place is registered at the chest spot, with a discovery block under it aimed at
		// those coordinates. A one-time zombie spawner sits 20 blocks along z and a wither log
		// spawner 20 blocks along x, so each can be approached on its own.
		Treasure.getPoiRegistry().register("SHIP", PoiType.SHIP.getName(), poi);
		world.func_147449_b(X, Y - 1, Z, TreasureBlocks.discoveredPoiProximityActionBlock);
		IPromixityActionTileEntity pate = (IPromixityActionTileEntity) world.func_147438_o(X, Y - 1, Z);
		pate.setX(X);
		pate.setY(Y);
		pate.setZ(Z);
		world.func_147449_b(X, Y - 1, Z + 20, TreasureBlocks.oneTimeSpawnerBlock);
		OneTimeSpawnerTileEntity spawner = (OneTimeSpawnerTileEntity) world.func_147438_o(X, Y - 1, Z + 20);
		spawner.setSpawns(Arrays.asList("Zombie"));
		spawner.setMinSpawns(2);
		spawner.setMaxSpawns(3);
		world.func_147449_b(X + 20, Y, Z, TreasureBlocks.witherLogSpawner);

		world.tick();
		assertTrue(Treasure.getPoiRegistry().getPlaces().containsKey(poi));
		assertEquals(0, count(EntityZombie.class) + count(EntitySkeleton.class));

		// Within 5 blocks the discovery block removes the place. The place is registered again and
		// a second tick leaves it in place, so the block fires only once.
		player.func_70107_b(X + 5, Y, Z);
		world.tick();
		assertFalse(Treasure.getPoiRegistry().getPlaces().containsKey(poi));
		Treasure.getPoiRegistry().register("SHIP", PoiType.SHIP.getName(), poi);
		world.tick();
		assertTrue(Treasure.getPoiRegistry().getPlaces().containsKey(poi));

		// The player stands one block inside the spawner's radius: with radius r, at z = Z + 21 −
		// r, which is r − 1 from the spawner. Two ticks are given, and the spawner's 2 to 3 bounds
		// must hold.
		player.func_70107_b(X, Y, Z + 20 - GeneralConfig.oneTimeSpawnerActivatingRadius + 1);
		world.tick();
		world.tick();
		int zombies = count(EntityZombie.class);
		assertTrue(zombies >= 2 && zombies <= 3);

		// Skeletons must number between 1 and the configured maximum and stand within the radius
		// plus one of the log's centre, X + 20.5, Z + 0.5. An unchanged zombie count shows the
		// one-time spawner did not fire again.
		player.func_70107_b(X + 20 - GeneralConfig.witherTreeActivatingRadius + 1, Y, Z);
		world.tick();
		world.tick();
		int skeletons = count(EntitySkeleton.class);
		assertTrue(skeletons >= 1 && skeletons <= GeneralConfig.witherTreeMaxMobs);
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntitySkeleton) assertTrue(e.func_70011_f(X + 20.5, e.field_70163_u, Z + 0.5) <= GeneralConfig.witherTreeActivatingRadius + 1);
		}
		assertEquals(zombies, count(EntityZombie.class));
	}

	@Test
	public void placesOfInterestAndKeyChestPairsAreWrittenToAndReadBackFromTheWorldSavedData() throws Exception {
		// The data is saved into its own directory, then the registries are cleared in memory and
		// the same directory is loaded. Every value checked afterwards, including the
		// owner-discovered flag, was therefore read back from the save.
		File saveDir = folder.newFolder();
		world = loadWorld(saveDir);
		Treasure.getPoiRegistry().register("OBSIDIAN CHEST", PoiType.CHEST.getName(), new Coords(1, 2, 3));
		Treasure.getKeyChestRegistry().register(new Coords(1, 2, 3), new Coords(4, 5, 6), "CUTS");
		Treasure.getKeyChestRegistry().getRegistryMap().get("CUTS").setOwnerChestDiscovered(true);
		Treasure.getTreasureWorldSavedData().func_76185_a();
		world.saveData();

		Treasure.getPoiRegistry().getPlaces().clear();
		Treasure.getKeyChestRegistry().getRegistryMap().clear();
		loadWorld(saveDir);
		assertEquals("OBSIDIAN CHEST", Treasure.getPoiRegistry().getPlaces().get(new Coords(1, 2, 3)).getName());
		assertEquals("CHEST", Treasure.getPoiRegistry().getByCategory("CHEST").get(0).getCategory());
		KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get("CUTS");
		assertEquals(new Coords(1, 2, 3), pair.getOwnerChestCoords());
		assertEquals(new Coords(4, 5, 6), pair.getHolderChestCoords());
		assertTrue(pair.isOwnerChestDiscovered());
		assertFalse(pair.isKeyDiscovered());
	}

	@Test
	public void lockRules() {
		// A wooden lock unlocks and locks only with its own key. An unlocked lock has no key,
		// unlocks for any key and never locks, not even with no key.
		WoodenChestLock wooden = new WoodenChestLock(Keys.IRON);
		assertTrue(wooden.unlock(Keys.IRON) && wooden.lock(Keys.IRON));
		assertFalse(wooden.unlock(Keys.GOLD) || wooden.lock(Keys.GOLD));
		UnlockedLock unlocked = new UnlockedLock();
		assertEquals(Keys.NONE, unlocked.getKey());
		assertTrue(unlocked.unlock(Keys.GOLD));
		assertFalse(unlocked.lock(Keys.GOLD) || unlocked.lock(Keys.NONE));

		ObsidianChestLock obsidian = new ObsidianChestLock(Keys.OBSIDIAN);
		ObsidianChestTileEntity chest = new ObsidianChestTileEntity();
		String cuts = chest.getKeyCuts();
		// The obsidian lock needs the chest and an obsidian-key item whose cuts equal the chest's.
		// It fails on extra characters, on a blank cut, with no tag, with the right tag on an iron
		// key, and on a wooden chest. It also refuses the key-only calls.
		assertTrue(obsidian.unlock(chest, obsidianKey(cuts)) && obsidian.lock(chest, obsidianKey(cuts)));
		assertFalse(obsidian.unlock(chest, obsidianKey(cuts + "X")));
		assertFalse(obsidian.unlock(chest, obsidianKey(" ")));
		assertFalse(obsidian.unlock(chest, new ItemStack(TreasureItems.obsidianKey)));
		ItemStack ironKey = new ItemStack(TreasureItems.ironKey);
		ironKey.func_77982_d(obsidianKey(cuts).func_77978_p());
		assertFalse(obsidian.unlock(chest, ironKey));
		assertFalse(obsidian.unlock(new WoodenTileEntityChest(), obsidianKey(cuts)));
		assertFalse(obsidian.unlock(Keys.OBSIDIAN) || obsidian.lock(Keys.OBSIDIAN));
	}

	@Test
	public void aLockedChestRefusesAnEmptyHandAndAnUnbreakableKeyAndAChestBreakerDoesNotOpen() {
		AbstractTreasureChestTileEntity te = place(TreasureBlocks.lockedWoodenChest, X, Y, Z);
		// With an empty hand the refusal names the key the lock needs, ending with the iron key's
		// value.
		assertFalse(rightClick(player, X, Y, Z));
		assertTrue(player.chat.get(0).contains("Locked") && player.chat.get(0).endsWith(Keys.IRON.getValue()));

		// With breakability off, a wrong key fails without losing its stack.
		GeneralConfig.enableKeyBreakability = false;
		hold(player, new ItemStack(TreasureItems.goldKey));
		assertFalse(rightClick(player, X, Y, Z));
		assertEquals("Failed to unlock.", player.chat.get(1));
		assertEquals(1, player.func_70694_bm().field_77994_a);

		// Even with the chest unlocked, a chest breaker in hand makes the click return false and
		// opens nothing.
		te.setLocked(false);
		hold(player, new ItemStack(TreasureItems.chestBreaker));
		assertFalse(rightClick(player, X, Y, Z));
		assertNull(player.openedInventory);
	}
}
