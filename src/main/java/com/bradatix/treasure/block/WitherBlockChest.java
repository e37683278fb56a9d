/*
 * A treasure chest block set up with the wither chest type, a WitherTileEntityChest, an
 * UnlockedLock, the wither log particle icon and a hardness of 3.0. Every tile entity it creates
 * is marked unbreakable. On activation the server side reads the key from the held KeyItem, if
 * there is one. It sends an accepting message when that key is WITHER, and otherwise sends a
 * refusal and applies a 300-tick potion effect. In both cases the chest's inventory is then opened
 * if one is found.
 */
package com.bradatix.treasure.block;

import com.bradatix.treasure.config.TexturesConfig;
import com.bradatix.treasure.item.KeyItem;
import com.bradatix.treasure.lock.Keys;
import com.bradatix.treasure.lock.UnlockedLock;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.WitherTileEntityChest;
import com.bradatix.treasure.worldgen.chest.Chests;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class WitherBlockChest extends TreasureChestBlock {

	/**
	 * All four constructors repeat the same five settings after their super call, so a change to
	 * how the wither chest is set up must be made in each of them.
	 */
	public WitherBlockChest() {
		super(Material.field_151575_d);
		// set the tile entity class
		setTileEntityClass(WitherTileEntityChest.class);	
		setChestType(Chests.WITHER_CHEST);
		// set the lock
		setLock(new UnlockedLock());
		// override default particle icon
		setParticleIcon(TexturesConfig.witherLogTexture);
		// override default hardness
		func_149711_c(3.0F);
	}
	
	/**
	 * Same setup as the no-argument constructor, but the caller supplies the material instead of
	 * the fixed one.
	 */
	public WitherBlockChest(Material materialIn) {
		super(materialIn);
		// set the tile entity class
		setTileEntityClass(WitherTileEntityChest.class);	
		setChestType(Chests.WITHER_CHEST);
		// set the lock
		setLock(new UnlockedLock());
		// override default particle icon
		setParticleIcon(TexturesConfig.witherLogTexture);
		// override default hardness
		func_149711_c(3.0F);
	}
	
	public WitherBlockChest(Material materialIn, String name) {
		super(materialIn, name);
		// set the tile entity class
		setTileEntityClass(WitherTileEntityChest.class);	
		setChestType(Chests.WITHER_CHEST);
		// set the lock
		setLock(new UnlockedLock());
		// override default particle icon
		setParticleIcon(TexturesConfig.witherLogTexture);
		// override default hardness
		func_149711_c(3.0F);
	}
	
	/**
	 * The isLockedChest flag only reaches the parent; the lock set below is still an UnlockedLock
	 * whatever the flag says.
	 */
	public WitherBlockChest(Material materialIn, String name, boolean isLockedChest) {
		super(materialIn, name, isLockedChest);
		// set the tile entity class
		setTileEntityClass(WitherTileEntityChest.class);	
		setChestType(Chests.WITHER_CHEST);
		// set the lock
		setLock(new UnlockedLock());
		// override default particle icon
		setParticleIcon(TexturesConfig.witherLogTexture);
		// override default hardness
		func_149711_c(3.0F);
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.minecraft.block.Block#func_149915_a(net.minecraft.world.World,
	 * int)
	 */
	@Override
	public TileEntity func_149915_a(World world, int metaData) {
		// The cast requires the parent to return an AbstractTreasureChestTileEntity; any other
		// tile entity type would throw ClassCastException here, before setBreakable(false) runs.
		AbstractTreasureChestTileEntity te = (AbstractTreasureChestTileEntity)super.func_149915_a(world, metaData);
		// override default breakable
		te.setBreakable(false);
		return te;
		
	}
	
	
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // The key check, messages and potion effect run only on the logical server, so the player
        // sees each message once and the effect is applied by the authoritative world.
        if (!world.field_72995_K) {
            ItemStack itemstack = player.func_70694_bm();
            // Stays null when the hand is empty or holds something other than a KeyItem, which
            // sends the player into the refusal branch.
            Keys key = null;
            if (itemstack != null && itemstack.func_77973_b() instanceof KeyItem) {
            		key = ((KeyItem)itemstack.func_77973_b()).getKey();
            	}
            	// The null test comes first, so equals is never called on a missing key.
            	if (key != null && key.equals(Keys.WITHER)) {
            		player.func_145747_a(new ChatComponentText("The wither chest accepts you and opens."));
            	}
            	else {
            		player.func_145747_a(new ChatComponentText("The wither chest does not recognize you."));
            		// 300 ticks at 20 ticks per second lasts 15 seconds; amplifier 1 is the
            		// effect's second level.
            		player.func_70690_d(new PotionEffect(Potion.field_82731_v.func_76396_c(), 300, 1));
            	}
            }            

        // The client returns true without opening anything, so the click counts as handled while
        // the server does the opening.
        if (world.field_72995_K) {
            return true;
        } 
        // The inventory is looked up after the key check, so a refused player is still shown the
        // contents, just with the potion effect applied.
        IInventory iinventory = this.getInventory(world, x, y, z);

        if (iinventory != null) {
            player.func_71007_a(iinventory);
        }

        return true;
    }
}
