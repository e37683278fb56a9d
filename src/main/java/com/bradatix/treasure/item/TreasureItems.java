/*
 * Builds and registers the mod's items in two steps that share the public static fields:
 * initialize() fills each field, and register() hands each one to GameRegistry. Keys are KeyItem
 * instances that carry a Keys kind and a breakable flag, and the obsidian key is a UniqueKeyItem.
 * Every other item is a plain Item made by item(). The same IdsConfig id serves as an item's
 * unlocalized name in initialize() and as its registry name in register().
 */
package com.bradatix.treasure.item;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.lock.Keys;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

/**
 * Holds every item as a static field. The fields stay null until initialize() runs, and register()
 * reads them, so initialize() must be called first.
 */
public class TreasureItems {
	// keys
	public static Item ironKey, goldKey, pirateKey, skeletonKey, witherKey, obsidianKey;
	// treasure
	public static Item silverCoin, goldCoin, goldenChalice, skullSword, eyePatch;
	public static Item paintingItem1x1, paintingItem2x1;
	public static Item witherStickItem, witherRootItem;
	public static Item chestBreaker;

	/**
	 * Builds each item once. The common keys may break on a failed try; the wither and obsidian
	 * keys never do.
	 */
	public static void initialize() {
		// func_111206_d sets the texture and returns the item, so the result of the chain is what
		// lands in the field.
		ironKey = new KeyItem(IdsConfig.ironKeyId, Keys.IRON, true).func_111206_d(TexturesConfig.ironKeyTexture);
		goldKey = new KeyItem(IdsConfig.goldKeyId, Keys.GOLD, true).func_111206_d(TexturesConfig.goldKeyTexture);
		pirateKey = new KeyItem(IdsConfig.pirateKeyId, Keys.PIRATE, true).func_111206_d(TexturesConfig.pirateKeyTexture);
		skeletonKey = new KeyItem(IdsConfig.skeletonKeyId, Keys.SKELETON, true).func_111206_d(TexturesConfig.skeletonKeyTexture);
		witherKey = new KeyItem(IdsConfig.witherKeyId, Keys.WITHER, false).func_111206_d(TexturesConfig.witherKeyTexture);
		// UniqueKeyItem is the only KeyItem subclass built here, and like the wither key it is
		// built unbreakable.
		obsidianKey = new UniqueKeyItem(IdsConfig.obsidianKeyId, Keys.OBSIDIAN, false).func_111206_d(TexturesConfig.obsidianKeyTexture);

		silverCoin = item(IdsConfig.silverCoinId, TexturesConfig.silverCoinTexture);
		goldCoin = item(IdsConfig.goldCoinId, TexturesConfig.goldCoinTexture);
		goldenChalice = item(IdsConfig.goldenChaliceId, TexturesConfig.goldenChaliceTexture);
		skullSword = item(IdsConfig.skullSwordId, TexturesConfig.skullSwordTexture);
		eyePatch = item(IdsConfig.eyePatchId, TexturesConfig.eyePatchItemTexture);
		paintingItem1x1 = item(IdsConfig.painting1x1ItemId, TexturesConfig.painting1x1ItemTexture);
		paintingItem2x1 = item(IdsConfig.painting2x1ItemId, TexturesConfig.painting2x1ItemTexture);
		witherStickItem = item(IdsConfig.witherStickItemId, TexturesConfig.witherStickItemTexture);
		witherRootItem = item(IdsConfig.witherRootItemId, TexturesConfig.witherRootItemTexture);
		chestBreaker = item(IdsConfig.chestBreakerId, TexturesConfig.chestBreakerTexture);
	}

	/**
	 * Sets the unlocalized name, texture and creative tab in one chain, the three settings the
	 * keys get from the KeyItem constructor plus func_111206_d.
	 */
	private static Item item(String id, String texture) {
		return new Item().func_77655_b(id).func_111206_d(texture).func_77637_a(Treasure.treasureTab);
	}

	/**
	 * Registers every item built in initialize() under its IdsConfig id.
	 */
	public static void register() {
		// Each call pairs a field with the same IdsConfig id it was named with in initialize(), so
		// an item's registry name and unlocalized name stay equal; a new item needs a line in both
		// methods.
		GameRegistry.registerItem(ironKey, IdsConfig.ironKeyId);
		GameRegistry.registerItem(goldKey, IdsConfig.goldKeyId);
		GameRegistry.registerItem(pirateKey, IdsConfig.pirateKeyId);
		GameRegistry.registerItem(skeletonKey, IdsConfig.skeletonKeyId);
		GameRegistry.registerItem(witherKey, IdsConfig.witherKeyId);
		GameRegistry.registerItem(obsidianKey, IdsConfig.obsidianKeyId);
		GameRegistry.registerItem(silverCoin, IdsConfig.silverCoinId);
		GameRegistry.registerItem(goldCoin, IdsConfig.goldCoinId);
		GameRegistry.registerItem(goldenChalice, IdsConfig.goldenChaliceId);
		GameRegistry.registerItem(skullSword, IdsConfig.skullSwordId);
		GameRegistry.registerItem(eyePatch, IdsConfig.eyePatchId);
		GameRegistry.registerItem(paintingItem1x1, IdsConfig.painting1x1ItemId);
		GameRegistry.registerItem(paintingItem2x1, IdsConfig.painting2x1ItemId);
		GameRegistry.registerItem(witherStickItem, IdsConfig.witherStickItemId);
		GameRegistry.registerItem(witherRootItem, IdsConfig.witherRootItemId);
		GameRegistry.registerItem(chestBreaker, IdsConfig.chestBreakerId);
	}
}
