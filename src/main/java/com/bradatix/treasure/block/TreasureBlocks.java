/*
 * Builds the mod's blocks as shared static instances and then hands each one to the Forge game
 * registry. intialize constructs the chests, gravestones, decorative blocks, wither pieces and
 * proximity blocks. The chest blocks are wired through chained setters for tile entity class,
 * chest type, lock and particle icon. register then registers each stored field under its
 * IdsConfig name, attaching a custom item class where one is given. The two methods share only the
 * static fields, so intialize must finish first or register would receive null blocks.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.Bounds;
import com.bradatix.treasure.action.DiscoveredPoiProximityAction;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.item.ObsidianChestBlockItem;
import com.bradatix.treasure.item.TreasureChestBlockItem;
import com.bradatix.treasure.item.WitherChestBlockItem;
import com.bradatix.treasure.lock.Keys;
import com.bradatix.treasure.lock.LockState;
import com.bradatix.treasure.lock.ObsidianChestLock;
import com.bradatix.treasure.lock.UnlockedLock;
import com.bradatix.treasure.lock.WoodenChestLock;
import com.bradatix.treasure.tileentity.DreadPirateTileEntityChest;
import com.bradatix.treasure.tileentity.GravestoneTileEntity1;
import com.bradatix.treasure.tileentity.GravestoneTileEntity2;
import com.bradatix.treasure.tileentity.GravestoneTileEntity3;
import com.bradatix.treasure.tileentity.IronTileEntityChest;
import com.bradatix.treasure.tileentity.LockedWoodenTileEntityChest;
import com.bradatix.treasure.tileentity.ObsidianChestTileEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.tileentity.PirateTileEntityChest;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;
import com.bradatix.treasure.tileentity.WoodenTileEntityChest;
import com.bradatix.treasure.worldgen.chest.Chests;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Holds one instance per block in public static fields that other code reads after setup; each
 * field stays null until intialize assigns it.
 */
public class TreasureBlocks {
	// containers
	public static Block woodenChest, lockedWoodenChest, ironChest, pirateChest, dreadPirateChest, witherChest, obsidianChest, wishingWellBlock;
	public static Block gravestone1, gravestone2, gravestone3;
	public static Block skullBones, skeleton, skeletonPlaceholder;
	public static Block goldBrickBlock;
	public static Block painting1x1, painting2x1, paintingPlaceholder;
	public static Block witherLog, witherLogSpawner, witherBranch, witherRoot;	
	public static Block discoveredPoiProximityActionBlock;
	public static Block oneTimeSpawnerBlock;
	
	/**
	 * Calling this again reassigns every field to a new object, so the fields would no longer
	 * match the blocks already registered.
	 */
	public static void intialize() {
		// chests
		woodenChest = (new TreasureChestBlock(Material.field_151575_d, IdsConfig.woodenChestId, LockState.UNLOCKED.getBool()))
				.setTileEntityClass(WoodenTileEntityChest.class)
				.setChestType(Chests.WOODEN_CHEST)
				.setLock(new UnlockedLock())
				.setParticleIcon(TexturesConfig.woodenParticleTexture)
				.func_149711_c(2.5F);
		// Shares the wooden chest's material and particle icon but starts locked, with a
		// WoodenChestLock opened by Keys.IRON; the iron-bound, pirate and dread pirate chests
		// below repeat this pattern with other key types.
		lockedWoodenChest = (new TreasureChestBlock(Material.field_151575_d, IdsConfig.lockedWoodenChestId, LockState.LOCKED.getBool()))
				.setTileEntityClass(LockedWoodenTileEntityChest.class)
				.setChestType(Chests.LOCKED_WOODEN_CHEST)
				.setLock(new WoodenChestLock(Keys.IRON))
				.setParticleIcon(TexturesConfig.woodenParticleTexture)
				.func_149711_c(2.5F);
		ironChest = (new TreasureChestBlock(Material.field_151575_d, IdsConfig.ironChestId, LockState.LOCKED.getBool()))
				.setTileEntityClass(IronTileEntityChest.class)
				.setChestType(Chests.IRON_BOUND_CHEST)
				.setLock(new WoodenChestLock(Keys.GOLD))
				.setParticleIcon(TexturesConfig.woodenParticleTexture)
				.func_149711_c(2.5F);
		pirateChest = (new TreasureChestBlock(Material.field_151575_d, IdsConfig.pirateChestId, LockState.LOCKED.getBool()))
				.setTileEntityClass(PirateTileEntityChest.class)
				.setChestType(Chests.PIRATE_CHEST)
				.setLock(new WoodenChestLock(Keys.PIRATE))
				.setParticleIcon(TexturesConfig.pirateParticleTexture)
				.func_149711_c(3.0F);
		// The last chained number rises from 2.5F on the wooden chests to 3.0F for the pirate
		// chest, 3.5F here and 25.0F on the obsidian chest.
		dreadPirateChest = (new TreasureChestBlock(Material.field_151575_d, IdsConfig.dreadPirateChestId, LockState.LOCKED.getBool()))
				.setTileEntityClass(DreadPirateTileEntityChest.class)
				.setChestType(Chests.DREAD_PIRATE_CHEST)
				.setLock(new WoodenChestLock(Keys.SKELETON))
				.setParticleIcon(TexturesConfig.pirateParticleTexture)
				.func_149711_c(3.5F);
		// Built as a UniqueLockChestBlock, whose casts require ObsidianChestTileEntity to
		// implement IUniqueTreasureChestTileEntity.
		obsidianChest = (new UniqueLockChestBlock(Material.field_151576_e, IdsConfig.obsidianChestId, LockState.LOCKED.getBool()))
				.setTileEntityClass(ObsidianChestTileEntity.class)
				.setChestType(Chests.OBSIDIAN_CHEST)
				.setLock(new ObsidianChestLock(Keys.OBSIDIAN))
				.setParticleIcon(TexturesConfig.obsidianParticleTexture)
				.func_149711_c(25.0F);
		// Built by its constructor alone with no chained setters, and starts unlocked.
		witherChest = new WitherBlockChest(Material.field_151575_d, IdsConfig.witherChestId, LockState.UNLOCKED.getBool());

		// Takes no id argument, unlike most blocks here, yet register still names it by
		// IdsConfig.wishingWellBlockId.
		wishingWellBlock = new WishingWellBlock(Material.field_151576_e);

		// gravestones
		gravestone1 = new GenericBlockContainer(Material.field_151576_e, IdsConfig.gravestone1Id)
				.setTileEntityClass(GravestoneTileEntity1.class)
				.setParticleIcon(TexturesConfig.gravestone1ParticleTexture)
				.setWidthBounds(new Bounds(0.125F, 0.875F))
				.setHeightBounds(new Bounds(0.0F, 0.625F))
				.setDepthBounds(new Bounds(0.375F, 0.675F));

		// Each Bounds gives a start and end along one axis: a width of 0.125 to 0.875 is a centred
		// span of 0.75. This gravestone's depth runs to 0.875, where gravestone1 and gravestone3
		// stop at 0.675.
		gravestone2 = new GenericBlockContainer(Material.field_151576_e, IdsConfig.gravestone2Id)
				.setTileEntityClass(GravestoneTileEntity2.class)
				.setParticleIcon(TexturesConfig.gravestone2ParticleTexture)
				.setWidthBounds(new Bounds(0.125F, 0.875F))
				.setHeightBounds(new Bounds(0.0F, 0.625F))
				.setDepthBounds(new Bounds(0.375F, 0.875F));
		
		// Wider and taller than the other two: a width of 0.04 to 0.96 spans 0.92, and the height
		// reaches 0.792.
		gravestone3 = new GenericBlockContainer(Material.field_151576_e, IdsConfig.gravestone3Id)
				.setTileEntityClass(GravestoneTileEntity3.class)
				.setParticleIcon(TexturesConfig.gravestone3ParticleTexture)
				.setWidthBounds(new Bounds(0.04F, 0.96F))
				.setHeightBounds(new Bounds(0.0F, 0.792F))
				.setDepthBounds(new Bounds(0.375F, 0.675F));

		skullBones = new SkullAndBonesBlock(Material.field_151576_e, IdsConfig.skullBonesId);
		skeleton = new SkeletonBlock(Material.field_151576_e, IdsConfig.skeletonId);
		skeletonPlaceholder = new SkeletonPlaceholder(Material.field_151576_e, IdsConfig.skeletonPlaceholderId);
		
		// Both paintings pass null as their third argument, while the placeholder takes only
		// material and id.
		painting1x1 = new Painting1x1Block(Material.field_151580_n, IdsConfig.painting1x1Id, null);
		painting2x1 = new Painting2x1Block(Material.field_151580_n, IdsConfig.painting2x1Id, null);
		paintingPlaceholder = new Painting1x1Placeholder(Material.field_151580_n, IdsConfig.paintingPlaceholderId);
		
		goldBrickBlock = new GoldBrickBlock(Material.field_151573_f);
		
		witherLog = new WitherLogBlock(Material.field_151575_d);
		witherLogSpawner = new WitherLogSpawnerBlock(Material.field_151575_d, IdsConfig.witherLogSpawnerId);
		witherBranch = new WitherBranchBlock(Material.field_151575_d, IdsConfig.witherBranchId);
		witherRoot = new WitherRootBlock(Material.field_151575_d, IdsConfig.witherRootId);
		
		// Both proximity blocks pass 10F. Only this one carries an action object;
		// oneTimeSpawnerBlock passes null and differs in its tile entity class.
		discoveredPoiProximityActionBlock = new ProximityActionBlock(PlayerProximityActionTileEntity.class, IdsConfig.discoveredPoiProximityActionBlockId, 10F, new DiscoveredPoiProximityAction());
		oneTimeSpawnerBlock = new ProximityActionBlock(OneTimeSpawnerTileEntity.class, IdsConfig.oneTimeSpawnerBlockId, 10F, null);
	}

	/**
	 * Where a block's constructor took an IdsConfig name, the same field is reused here as its
	 * registry name, which keeps the two names matched.
	 */
	public static void register() {
		// chests
		GameRegistry.registerBlock(woodenChest, TreasureChestBlockItem.class, IdsConfig.woodenChestId);
		// Like the wooden chest above, chests are registered with an item class, so their items
		// are created as TreasureChestBlockItem, ObsidianChestBlockItem or WitherChestBlockItem.
		GameRegistry.registerBlock(lockedWoodenChest, TreasureChestBlockItem.class, IdsConfig.lockedWoodenChestId);
		GameRegistry.registerBlock(ironChest, TreasureChestBlockItem.class, IdsConfig.ironChestId);
		GameRegistry.registerBlock(pirateChest, TreasureChestBlockItem.class, IdsConfig.pirateChestId);
		GameRegistry.registerBlock(dreadPirateChest, TreasureChestBlockItem.class, IdsConfig.dreadPirateChestId);
		GameRegistry.registerBlock(obsidianChest, ObsidianChestBlockItem.class, IdsConfig.obsidianChestId);
		GameRegistry.registerBlock(witherChest, WitherChestBlockItem.class, IdsConfig.witherChestId);
		// From here on, the two-argument form gives each block the registry's default item.
		GameRegistry.registerBlock(wishingWellBlock, IdsConfig.wishingWellBlockId);

		// misc
		GameRegistry.registerBlock(gravestone1, IdsConfig.gravestone1Id);
		GameRegistry.registerBlock(gravestone2, IdsConfig.gravestone2Id);
		GameRegistry.registerBlock(gravestone3, IdsConfig.gravestone3Id);
		GameRegistry.registerBlock(skullBones, IdsConfig.skullBonesId);
		GameRegistry.registerBlock(skeleton, IdsConfig.skeletonId);
		GameRegistry.registerBlock(skeletonPlaceholder, IdsConfig.skeletonPlaceholderId);
		
		GameRegistry.registerBlock(goldBrickBlock, IdsConfig.goldBrickBlockId);
		
		GameRegistry.registerBlock(painting1x1, IdsConfig.painting1x1Id);
		GameRegistry.registerBlock(painting2x1, IdsConfig.painting2x1Id);
		GameRegistry.registerBlock(paintingPlaceholder, IdsConfig.paintingPlaceholderId);
		
		GameRegistry.registerBlock(witherLog, IdsConfig.witherLogId);
		GameRegistry.registerBlock(witherLogSpawner, IdsConfig.witherLogSpawnerId);
		GameRegistry.registerBlock(witherBranch, IdsConfig.witherBranchId);
		GameRegistry.registerBlock(witherRoot, IdsConfig.witherRootId);
		GameRegistry.registerBlock(discoveredPoiProximityActionBlock, IdsConfig.discoveredPoiProximityActionBlockId);
		GameRegistry.registerBlock(oneTimeSpawnerBlock, IdsConfig.oneTimeSpawnerBlockId);
	}
}
