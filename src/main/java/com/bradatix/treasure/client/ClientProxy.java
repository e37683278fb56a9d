/*
 * Client-side proxy that ties the mod's tile entity classes and entities to their renderers. Most
 * tile entities get a ClientRegistry special renderer built from a model, or a chest renderer,
 * plus a texture from TexturesConfig. Blocks that can be held as items also get a Forge item
 * renderer. That renderer is looked up through the block's item form and is built from the same
 * tile entity class as the block renderer. The skeleton, skeleton placeholder, painting, wither
 * branch and wither root tile entities get only a tile entity renderer. The last two registrations
 * add entity renderers for the skeleton warrior and hermit.
 */
package com.bradatix.treasure.client;

import com.bradatix.treasure.CommonProxy;
import com.bradatix.treasure.block.TreasureBlocks;
import com.bradatix.treasure.client.model.GravestoneModel1;
import com.bradatix.treasure.client.model.GravestoneModel2;
import com.bradatix.treasure.client.model.GravestoneModel3;
import com.bradatix.treasure.client.model.Painting1x1Model;
import com.bradatix.treasure.client.model.Painting2x1Model;
import com.bradatix.treasure.client.model.SimpleBlockModel;
import com.bradatix.treasure.client.model.SkeletonModel;
import com.bradatix.treasure.client.model.SkullAndCrossBonesModel;
import com.bradatix.treasure.client.model.WitherBranchModel;
import com.bradatix.treasure.client.model.WitherRootModel;
import com.bradatix.treasure.client.render.entity.HermitEntityRender;
import com.bradatix.treasure.client.render.entity.SkeletonWarriorEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.GenericFlipTileEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.GenericTileEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.PaintingPlaceholderTileEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.TreasureChestTileEntityRenderer;
import com.bradatix.treasure.client.render.tileentity.TreasurePaintingTileEntityRenderer;
import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.entity.monster.HermitEntity;
import com.bradatix.treasure.entity.monster.SkeletonWarriorEntity;
import com.bradatix.treasure.tileentity.DreadPirateTileEntityChest;
import com.bradatix.treasure.tileentity.GravestoneTileEntity1;
import com.bradatix.treasure.tileentity.GravestoneTileEntity2;
import com.bradatix.treasure.tileentity.GravestoneTileEntity3;
import com.bradatix.treasure.tileentity.IronTileEntityChest;
import com.bradatix.treasure.tileentity.LockedWoodenTileEntityChest;
import com.bradatix.treasure.tileentity.ObsidianChestTileEntity;
import com.bradatix.treasure.tileentity.Painting1x1TileEntity;
import com.bradatix.treasure.tileentity.Painting2x1TileEntity;
import com.bradatix.treasure.tileentity.PaintingPlaceholderTileEntity;
import com.bradatix.treasure.tileentity.PirateTileEntityChest;
import com.bradatix.treasure.tileentity.SkeletonPlaceholderTileEntity;
import com.bradatix.treasure.tileentity.SkeletonTileEntity;
import com.bradatix.treasure.tileentity.SkullAndCrossBonesTileEntity;
import com.bradatix.treasure.tileentity.WitherBranchTileEntity;
import com.bradatix.treasure.tileentity.WitherLogSpawnerTileEntity;
import com.bradatix.treasure.tileentity.WitherRootTileEntity;
import com.bradatix.treasure.tileentity.WitherTileEntityChest;
import com.bradatix.treasure.tileentity.WoodenTileEntityChest;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * The overridden registerRenderers is the only member, and it needs no instance state.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * Every renderer is created and registered once here, so any renderer that draws these blocks
	 * and entities must be registered in this method.
	 */
	@Override
	public void registerRenderers()
	{
		// TREASURE CHESTS
		
		ClientRegistry.bindTileEntitySpecialRenderer(WoodenTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.woodenChestTexture));
		// The item renderer must name the same tile entity class as the line above, or the held
		// chest would not match the placed one.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.woodenChest), new GenericItemRenderChest(WoodenTileEntityChest.class));
		
		// Each chest type follows the same two-line pattern: a TreasureChestTileEntityRenderer
		// with its own texture, then a GenericItemRenderChest for the block's item form.
		ClientRegistry.bindTileEntitySpecialRenderer(LockedWoodenTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.lockedWoodenChestTexture));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.lockedWoodenChest), new GenericItemRenderChest(LockedWoodenTileEntityChest.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(IronTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.ironChestTexture));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.ironChest), new GenericItemRenderChest(IronTileEntityChest.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(PirateTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.pirateChestTexture));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.pirateChest), new GenericItemRenderChest(PirateTileEntityChest.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(DreadPirateTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.dreadPirateChestTexture));
		// This is the last of the five chest pairs before the gravestones; the wither and obsidian
		// chests are registered further down in the same pattern.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.dreadPirateChest), new GenericItemRenderChest(DreadPirateTileEntityChest.class));
		
		// GRAVESTONES
		
		ClientRegistry.bindTileEntitySpecialRenderer(GravestoneTileEntity1.class, new GenericTileEntityRenderer(new GravestoneModel1(), 
				TexturesConfig.gravestone1Texture));
		// Gravestones use the plain GenericItemRender, not the chest variant, because they are
		// drawn from a model rather than a chest renderer.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.gravestone1), new GenericItemRender(GravestoneTileEntity1.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(GravestoneTileEntity2.class, new GenericTileEntityRenderer(new GravestoneModel2(), 
				TexturesConfig.gravestone2Texture));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.gravestone2), new GenericItemRender(GravestoneTileEntity2.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(GravestoneTileEntity3.class, new GenericTileEntityRenderer(new GravestoneModel3(), 
				TexturesConfig.gravestone3Texture));
		// Each of the three gravestones has its own model class and texture, so adding a fourth
		// needs a new pair of lines here.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.gravestone3), new GenericItemRender(GravestoneTileEntity3.class));
		
		// SKULL & CROSS BONES
		
		ClientRegistry.bindTileEntitySpecialRenderer(SkullAndCrossBonesTileEntity.class, new GenericTileEntityRenderer(new SkullAndCrossBonesModel(), 
				TexturesConfig.skullAndBonesTexture));
		
		// The skull-and-bones block gets an item renderer, unlike the skeleton entries below.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.skullBones), new GenericItemRender(SkullAndCrossBonesTileEntity.class));
		
		// SKELETON
		
        ClientRegistry.bindTileEntitySpecialRenderer(SkeletonTileEntity.class, new GenericTileEntityRenderer(new SkeletonModel(), 
        		TexturesConfig.skeletonTexture));
        
        // The placeholder draws a SimpleBlockModel with the transparent texture, so it renders but
        // shows nothing visible.
        ClientRegistry.bindTileEntitySpecialRenderer(SkeletonPlaceholderTileEntity.class, new GenericTileEntityRenderer(new SimpleBlockModel(), 
        		TexturesConfig.transparentRenderTexture));

        // PAINTINGS
        
        ClientRegistry.bindTileEntitySpecialRenderer(Painting1x1TileEntity.class, new TreasurePaintingTileEntityRenderer(new Painting1x1Model(), TexturesConfig.painting1x1Texture));
        // The 2x1 painting uses the same renderer class as the 1x1 painting but a wider model and
        // its own texture.
        ClientRegistry.bindTileEntitySpecialRenderer(Painting2x1TileEntity.class, new TreasurePaintingTileEntityRenderer(new Painting2x1Model(), TexturesConfig.painting2x1Texture));
        // The placeholder uses its own renderer class with the 1x1 model and the transparent
        // texture.
        ClientRegistry.bindTileEntitySpecialRenderer(PaintingPlaceholderTileEntity.class, new PaintingPlaceholderTileEntityRenderer(new Painting1x1Model(), TexturesConfig.transparentRenderTexture));
        
        // WITHER LOG SPAWNER
        ClientRegistry.bindTileEntitySpecialRenderer(WitherLogSpawnerTileEntity.class, new GenericTileEntityRenderer(new SimpleBlockModel(), 
        		TexturesConfig.witherLogSpawnerTexture));
        // After the spawner, the wither branch and wither root get only tile entity renderers, and
        // the branch uses the flipping renderer variant.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.witherLogSpawner), new GenericItemRender(WitherLogSpawnerTileEntity.class));
       
        
        // WITHER BRANCH
        ClientRegistry.bindTileEntitySpecialRenderer(WitherBranchTileEntity.class, new GenericFlipTileEntityRenderer(new WitherBranchModel(), 
        		TexturesConfig.witherBranchTexture));
        
        // WITHER ROOT
        ClientRegistry.bindTileEntitySpecialRenderer(WitherRootTileEntity.class, new GenericTileEntityRenderer(new WitherRootModel(), 
        		TexturesConfig.witherRootTexture));
        
		// The texture set on the wither chest's renderer is separate from the wither log particle
		// icon used by the block.
		ClientRegistry.bindTileEntitySpecialRenderer(WitherTileEntityChest.class, new TreasureChestTileEntityRenderer(TexturesConfig.witherChestTexture));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.witherChest), new GenericItemRenderChest(WitherTileEntityChest.class));
		
		ClientRegistry.bindTileEntitySpecialRenderer(ObsidianChestTileEntity.class, new TreasureChestTileEntityRenderer(TexturesConfig.obsidianChestTexture));
		// The obsidian chest is the last tile entity pair; only the two entity rendering handlers
		// are registered after it.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(TreasureBlocks.obsidianChest), new GenericItemRenderChest(ObsidianChestTileEntity.class));
		
		// ENTITIES
		RenderingRegistry.registerEntityRenderingHandler(SkeletonWarriorEntity.class, new SkeletonWarriorEntityRenderer());
        
        // HERMIT
        RenderingRegistry.registerEntityRenderingHandler(HermitEntity.class, new HermitEntityRender());
	}
}
