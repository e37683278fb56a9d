/*
 * Starts the mod on the client side and checks its renderer registrations against the registries.
 * Every registered tile entity class except the two proximity ones must have a tile entity
 * renderer, and exactly two entity classes must have entity renderers. Each of the twelve listed
 * blocks must have an item renderer whose tile entity also has a renderer in the dispatcher.
 */
package com.bradatix.treasure.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.entity.monster.SkeletonWarriorEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientStartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The client start binds a renderer to every drawn tile entity class, registers the entities'
	 * renderers and the block items' renderers.
	 */
	@Test
	public void theClientStartRegistersEveryRenderer() throws Exception {
		new Launcher(Side.CLIENT, folder.getRoot()).start(Treasure.class.getName());
		assertTrue(Treasure.proxy instanceof ClientProxy);
		TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;

		// every tile entity but the two unseen proximity ones
		Set<Class<?>> drawn = new HashSet<Class<?>>(GameRegistry.tileEntities);
		drawn.removeAll(Arrays.asList(PlayerProximityActionTileEntity.class, OneTimeSpawnerTileEntity.class));
		// Comparing whole sets makes this exact. A tile entity registered without a renderer
		// fails, and so does a renderer bound to a class that is not registered.
		assertEquals(drawn, dispatcher.field_147559_m.keySet());
		assertEquals(2, RenderingRegistry.entityRenderers.size());
		assertTrue(RenderingRegistry.entityRenderers.keySet().containsAll(Arrays.asList(HermitEntity.class, SkeletonWarriorEntity.class)));

		// the block items, each drawn through the renderer bound to its tile entity's class
		Block[] blocks = { TreasureBlocks.woodenChest, TreasureBlocks.lockedWoodenChest, TreasureBlocks.ironChest, TreasureBlocks.pirateChest,
				TreasureBlocks.dreadPirateChest, TreasureBlocks.witherChest, TreasureBlocks.obsidianChest, TreasureBlocks.gravestone1,
				TreasureBlocks.gravestone2, TreasureBlocks.gravestone3, TreasureBlocks.skullBones, TreasureBlocks.witherLogSpawner };
		// With the size check, adding an item renderer for a block not in this array fails here,
		// even if the loop passes.
		assertEquals(blocks.length, MinecraftForgeClient.itemRenderers.size());
		for (Block block : blocks) {
			// The cast expects every listed block's item renderer to be a GenericItemRender. The
			// item and the block are tied through the tile entity instance it holds.
			GenericItemRender render = (GenericItemRender) MinecraftForgeClient.itemRenderers.get(Item.func_150898_a(block));
			assertNotNull(dispatcher.func_147547_b(render.getTileEntity()));
		}
	}
}
