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
import com.bradatix.treasure.client.render.tileentity.GenericTileEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.TreasureChestTileEntityRenderer;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.entity.monster.SkeletonWarriorEntity;
import com.bradatix.treasure.tileentity.OneTimeSpawnerTileEntity;
import com.bradatix.treasure.tileentity.PlayerProximityActionTileEntity;
import com.bradatix.treasure.tileentity.WoodenTileEntityChest;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientStartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The client start binds a renderer to every drawn tile entity class, registers the entities'
	 * renderers and the block items' renderers. The tile entity renderers turn the model with GL11,
	 * which has no native library here, so their models are drawn through the stand-in instead.
	 */
	@Test
	public void theClientStartRegistersEveryRenderer() throws Exception {
		new Launcher(Side.CLIENT, folder.getRoot()).start(Treasure.class.getName());
		assertTrue(Treasure.proxy instanceof ClientProxy);
		TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;

		// every tile entity but the two unseen proximity ones
		Set<Class<?>> drawn = new HashSet<Class<?>>(GameRegistry.tileEntities);
		drawn.removeAll(Arrays.asList(PlayerProximityActionTileEntity.class, OneTimeSpawnerTileEntity.class));
		assertEquals(drawn, dispatcher.field_147559_m.keySet());
		for (TileEntitySpecialRenderer renderer : dispatcher.field_147559_m.values()) {
			if (renderer instanceof GenericTileEntityRenderer) {
				((GenericTileEntityRenderer) renderer).getModel().func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
				for (ModelRenderer part : ((GenericTileEntityRenderer) renderer).getModel().field_78092_r) {
					assertEquals(1, part.rendered);
				}
			}
		}
		assertEquals(new ResourceLocation("sgs_treasure", "textures/entity/chest/wooden_chest.png"),
				((TreasureChestTileEntityRenderer) dispatcher.field_147559_m.get(WoodenTileEntityChest.class)).getTexture());

		// the entities: drawing one binds its texture
		assertEquals(2, RenderingRegistry.entityRenderers.size());
		RenderingRegistry.entityRenderers.get(HermitEntity.class).func_76986_a(new HermitEntity(null), 0, 0, 0, 0F, 0F);
		RenderingRegistry.entityRenderers.get(SkeletonWarriorEntity.class).func_76986_a(new SkeletonWarriorEntity(null), 0, 0, 0, 0F, 0F);
		assertEquals(Arrays.asList(new ResourceLocation("sgs_treasure:textures/entity/hermit/hermit.png"),
				new ResourceLocation("sgs_treasure:textures/entity/skeleton/skeleton.png")), Minecraft.func_71410_x().func_110434_K().bound);

		// the block items, each drawn through the renderer bound to its tile entity's class
		Block[] blocks = { TreasureBlocks.woodenChest, TreasureBlocks.lockedWoodenChest, TreasureBlocks.ironChest, TreasureBlocks.pirateChest,
				TreasureBlocks.dreadPirateChest, TreasureBlocks.witherChest, TreasureBlocks.obsidianChest, TreasureBlocks.gravestone1,
				TreasureBlocks.gravestone2, TreasureBlocks.gravestone3, TreasureBlocks.skullBones, TreasureBlocks.witherLogSpawner };
		assertEquals(blocks.length, MinecraftForgeClient.itemRenderers.size());
		for (Block block : blocks) {
			GenericItemRender render = (GenericItemRender) MinecraftForgeClient.itemRenderers.get(Item.func_150898_a(block));
			assertNotNull(dispatcher.func_147547_b(render.getTileEntity()));
		}
	}
}
