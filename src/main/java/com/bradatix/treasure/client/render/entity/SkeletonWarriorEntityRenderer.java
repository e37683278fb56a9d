/*
 * Draws the skeleton warrior mob on the client through RenderBiped, using a SkeletonWarriorModel,
 * a 0.7 shadow size passed to the base class, one texture for every instance, and a uniform 1.2
 * scale applied before the model is drawn. The func_-named methods override base renderer methods;
 * each casts its argument to SkeletonWarriorEntity and forwards to the typed helper, so only that
 * entity type may be routed to this renderer.
 */
package com.bradatix.treasure.client.render.entity;

import com.bradatix.treasure.client.model.SkeletonWarriorModel;
import com.bradatix.treasure.entity.monster.SkeletonWarriorEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class SkeletonWarriorEntityRenderer extends RenderBiped {

    private static final ResourceLocation skeletonTextures = new ResourceLocation(
            "sgs_treasure:textures/entity/skeleton/skeleton.png");

    public SkeletonWarriorEntityRenderer() {
        super(new SkeletonWarriorModel(), 0.7F);       
    }
      
    protected void preRenderCallback(SkeletonWarriorEntity entity, float partialTicks) {
        // Scales all three axes by 1.2, so the biped is drawn 20% larger than its model geometry.
        GL11.glScalef(1.2F, 1.2F, 1.2F);
    }
    
    protected void func_77041_b(EntityLivingBase entity, float partialTicks){
    	preRenderCallback((SkeletonWarriorEntity)entity, partialTicks);
    }
    
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((SkeletonWarriorEntity)entity);
    }

    protected ResourceLocation getEntityTexture(SkeletonWarriorEntity entity) {
        return skeletonTextures;
    }

	@Override
	protected ResourceLocation func_110775_a(EntityLiving entity) {
		return this.getEntityTexture((SkeletonWarriorEntity)entity);
	}
}
