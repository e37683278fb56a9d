/*
 * Defines a chest block that builds its tile entity by reflection from a configured class, and
 * whose interaction depends on an optional lock and on key items. When a player uses the chest, a
 * held KeyItem unlocks or locks it through IAdvancedLock, and a failed unlock may use up a
 * breakable key. The first interaction or removal marks the chest discovered, drops it from the
 * POI registry, and updates the key-holder registry when slot 0 holds an obsidian key. Removal
 * either scatters the contents or drops a chest item carrying the inventory and custom data as
 * NBT, which func_149689_a reads back when the item is placed. Facing comes from the placer's
 * rotation or from neighbouring chests and solid blocks.
 */
package com.bradatix.treasure.block;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.item.KeyItem;
import com.bradatix.treasure.item.TreasureItems;
import com.bradatix.treasure.lock.IAdvancedLock;
import com.bradatix.treasure.lock.ILock;
import com.bradatix.treasure.lock.Keys;
import com.bradatix.treasure.registry.KeyChest;
import com.bradatix.treasure.registry.PoiRegistry;
import com.bradatix.treasure.tileentity.AbstractTreasureChestTileEntity;
import com.bradatix.treasure.tileentity.ChestTileEntityProxy;
import com.bradatix.treasure.tileentity.ITreasureChestTileEntity;
import com.bradatix.treasure.worldgen.chest.Chests;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TreasureChestBlock extends BlockContainer {
	/**
	 * Supplies the random scatter offsets, split amounts and motion for items dropped in
	 * func_149749_a.
	 */
	private final Random random = new Random();
	
	/**
	 * Must name a subclass of AbstractTreasureChestTileEntity with a no-argument constructor,
	 * because func_149915_a instantiates it reflectively and casts the result.
	 */
	private Class<?> tileEntityClass;
	/**
	 * Only stored and returned here; no behaviour in this block reads it.
	 */
	private Chests chestType;
	
	/**
	 * Icon name passed to the icon register in func_149651_a.
	 */
	private String particleIcon;
	
	// lock variables
	private boolean isLockedChest;
	/**
	 * When null, func_149727_a skips all key and lock handling and goes straight to discovery and
	 * opening.
	 */
	private ILock lock;
	private String successfulLockMessage;
	private String successfulUnlockMessage;
	private String failedUnlockMessage;

	/**
	 * Every constructor ends with init, so each one gets the creative tab and the default message
	 * texts.
	 */
	public TreasureChestBlock() {
		super(Material.field_151575_d);
		init();
	}

	public TreasureChestBlock(final Material material) {
		super(material);
		init();
	}
	
	public TreasureChestBlock(final Material material, final String name) {
		super(material);		
		func_149663_c(name);
		init();		
	}
	
	/**
	 * The locked flag is set before init, and init does not touch it, so the value survives
	 * construction.
	 */
	public TreasureChestBlock(final Material material, final String name, final boolean isLockedChest) {
		super(material);
		func_149663_c(name);
		setLockedChest(isLockedChest);
		init();		
	}
	
	private void init() {
		func_149647_a(Treasure.treasureTab);
		
		setSuccessfulLockMessage("Locked.");
		setSuccessfulUnlockMessage("Unlocked.");
		setFailedUnlockMessage("Failed to unlock.");
	}
	
	/**
	 * @param te
	 * @return
	 */
	public String getInfo(AbstractTreasureChestTileEntity te) {
		// Example: with no custom name, an unlocked chest and a lock whose key is not Keys.NONE,
		// the result is "State: " GREEN "Unlocked" WHITE ", " "Requires: " GOLD plus the key's
		// value.
		final String STATE_LABEL = "State: ";
		final String REQUIRES_LABEL = "Requires: ";
		final String LOCKED_STATE = "Locked";		
		final String UNLOCKED_STATE = "Unlocked";
		StringBuilder builder = new StringBuilder();
		
		if (te.hasCustomInventoryName()) {
			builder.append(EnumChatFormatting.WHITE).append(te.getCustomName()).append(", ");
		}
		
		if (te.getLocked()) {
			builder.append(STATE_LABEL).append(EnumChatFormatting.DARK_RED).append(LOCKED_STATE);
		}
		else {
			builder.append(STATE_LABEL).append(EnumChatFormatting.GREEN).append(UNLOCKED_STATE);
		}
		
		// The requirement is shown only when a lock exists and its key is something other than
		// Keys.NONE.
		if (getLock() != null && getLock().getKey() != Keys.NONE) {
			builder.append(EnumChatFormatting.WHITE).append(", ");
			builder.append(REQUIRES_LABEL).append(EnumChatFormatting.GOLD).append(getLock().getKey().getValue());
		}
		
		return builder.toString();
	}

	@Override
	public TileEntity func_149915_a(World world, int metaData) {
		// If the class is unset, abstract or of the wrong type, the exception is printed and null
		// is returned instead of a tile entity.
		AbstractTreasureChestTileEntity chestTileEntity = null;
		
		try {
			chestTileEntity = (AbstractTreasureChestTileEntity) getTileEntityClass().newInstance();
		}
		catch(Exception e) {
			e.printStackTrace();
		}	
		
		return chestTileEntity;
	}
	
	@Override
	public int func_149645_b() {
		// this property essentially turns ON/OFF the blocks visual rendering 
		return -1;
	}
	
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		// Hands this block's isLockedChest flag to the tile entity at the position, so blocks
		// built as locked chests start their tile entities with that setting.
		ITreasureChestTileEntity entity = (ITreasureChestTileEntity) world.func_147438_o(x, y, z);
		entity.activate(world, isLockedChest);
	}

	/**
	 * Lock handling and discovery run only when world.field_72995_K is false. A locked chest needs
	 * a KeyItem and a successful unlock before it can be opened. An unlocked chest with a lock can
	 * be re-locked by a KeyItem, and that click does not open it. After that, an undiscovered
	 * chest updates the registries. The inventory opens only when getInventory finds nothing
	 * blocking it.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		
		if (!world.field_72995_K) {
			ITreasureChestTileEntity chestEntity = (ITreasureChestTileEntity)world.func_147438_o(x, y, z);
			ItemStack heldItem = player.func_70694_bm();
			
			// the chest is locked
			if (chestEntity.getLocked() && getLock() != null) {
				// if there is no held item OR the held item is NOT a KeyItem then fail
				if (heldItem== null || !(heldItem.func_77973_b() instanceof KeyItem)) {
					// Returning false here means a locked chest clicked without a key shows its
					// status but is neither discovered nor opened.
					player.func_145747_a(new ChatComponentText(getInfo((AbstractTreasureChestTileEntity) chestEntity)));
	            	return false;
				}
				
				// delegate to the locking mechanism
		    	// This cast assumes every lock set on this block also implements IAdvancedLock.
		    	boolean isUnlocked = ((IAdvancedLock)getLock()).unlock(player, (TileEntity) chestEntity, heldItem);
		    	
				if (!isUnlocked) {
					// A failed unlock breaks the key only when both the key's isBreakable and
					// GeneralConfig.enableKeyBreakability are true; otherwise the key is kept and
					// only a message is sent.
					if (((KeyItem)heldItem.func_77973_b()).isBreakable() && GeneralConfig.enableKeyBreakability) {
						// Example: a held stack of 1 drops to 0, so the player's slot at index
						// field_70461_c is set to null rather than left holding an empty stack.
						heldItem.field_77994_a--;
						world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "random.break", 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
						if (heldItem.field_77994_a <= 0) {
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
						}
						// The chest stays locked after the key breaks, and the return below stops
						// discovery and opening.
						chestEntity.setLocked(true);
						// TODO replace with lang
						player.func_145747_a(new ChatComponentText("Key broke."));
					}
					else {
						// TODO replace with lang
						player.func_145747_a(new ChatComponentText("Failed to unlock."));
					}
					return false;
				}
				
				// A successful unlock does not return, so the same click goes on to discovery and
				// opens the chest.
				chestEntity.setLocked(false);											
				player.func_145747_a(new ChatComponentText("Unlocked."));
			}
			
			// the chest is unlocked but has a lock
			else if (getLock() != null){
				// test that held item is KeyItem
				if (heldItem != null && heldItem.func_77973_b() instanceof KeyItem) {
					// delegate to the locking mechanism
					if (((IAdvancedLock)getLock()).lock(player, (TileEntity) chestEntity, heldItem)) {
						// Only a successful lock returns early. If lock() returns false, control
						// falls through and the chest opens as normal.
						chestEntity.setLocked(true);
						// play sound
						world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "random.click", 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
						// TODO replace with lang
						player.func_145747_a(new ChatComponentText("Locked."));
						return false;
					}
				}
				// a chest breaker does not open the chest
				else if (heldItem != null && heldItem.func_77973_b() == TreasureItems.chestBreaker) {
					// Holding TreasureItems.chestBreaker on an unlocked chest with a lock skips
					// discovery and opening.
					return false;
				}				
			}
			
			// The discovered flag makes the registry updates run once per chest; func_149749_a
			// runs the same step if the chest is removed while still undiscovered.
			if (!chestEntity.isDiscovered()) {
				// update the POI Registry
				updateRegistry(world, x, y, z);								
				chestEntity.setDiscovered(true);				
				// The keyCuts string from an obsidian key's NBT in proxy slot 0 is the lookup key
				// for the key-chest registry.
				ItemStack keyStack = chestEntity.getProxy().func_70301_a(0);
				if (keyStack != null && keyStack.func_77973_b() == TreasureItems.obsidianKey) {
					NBTTagCompound tag = keyStack.func_77978_p();
					String cuts = tag.func_74779_i("keyCuts");
					updateKeyHolderRegistry(cuts);
				}
			}
		}
		
		// The method returns true on both branches; the GUI call happens only when
		// world.field_72995_K is false and getInventory returns non-null.
		if (world.field_72995_K) {
			return true;
		}
		else {
			IInventory chestInventory = getInventory(world, x, y, z);
			if (chestInventory != null) {
				player.func_71007_a(chestInventory);
			}
			return true;
		}
	}
	
	/**
	 * There are two paths. An unlocked, breakable chest scatters every slot as item entities and,
	 * unless isDestroyed is true, drops a chest item that carries only the custom data. A locked
	 * or unbreakable chest drops a chest item whose NBT holds both the inventory and the custom
	 * data, which func_149689_a restores on placement. Either path then runs discovery and removes
	 * the tile entity.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		ITreasureChestTileEntity cte = (ITreasureChestTileEntity) world.func_147438_o(x, y, z);
		ChestTileEntityProxy proxy = null;
		ItemStack firstStack = null;
		if (cte != null) {
			proxy = cte.getProxy();
		
			// test if the chest is unlocked AND breakable
			if (!cte.getLocked() && cte.isBreakable()) {
				for(int i = 0; i < proxy.func_70302_i_(); ++i)
				{
					ItemStack stack = proxy.func_70301_a(i);
					// remember the first slot, it may hold an obsidian key
					if (i== 0) firstStack = stack;
					
					if(stack != null)
					{
						// Each offset lies between 0.1 and 0.9, so the drops appear inside the
						// block's own space.
						float offsetX = random.nextFloat() * 0.8F + 0.1F;
						float offsetY = random.nextFloat() * 0.8F + 0.1F;
						float offsetZ = random.nextFloat() * 0.8F + 0.1F;

						while(stack.field_77994_a > 0)
						{
							// Splits stacks into pieces of 10 to 30. Example: 45 items may drop as
							// 30 then 15, because the second draw is capped at the 15 left.
							int amount = random.nextInt(21) + 10;

							if(amount > stack.field_77994_a)
							{
								amount = stack.field_77994_a;
							}

							// The stacks held in the proxy slots are shrunk in place to size zero;
							// they are not replaced with null.
							stack.field_77994_a -= amount;
							EntityItem droppedItem = new EntityItem(world, (double) ((float) x + offsetX), (double) ((float) y + offsetY), (double) ((float) z + offsetZ), new ItemStack(stack.func_77973_b(), amount, stack.func_77960_j()));
							float motionScale = 0.05F;
							// Small Gaussian horizontal motion plus a 0.2 upward push scatters the
							// items.
							droppedItem.field_70159_w = (double) ((float) random.nextGaussian() * motionScale);
							droppedItem.field_70181_x = (double) ((float) random.nextGaussian() * motionScale + 0.2F);
							droppedItem.field_70179_y = (double) ((float) random.nextGaussian() * motionScale);

							// Each split piece gets its own copy of the source tag, so NBT data is
							// kept on every dropped piece.
							if (stack.func_77942_o()) {
								droppedItem.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
							}
							world.func_72838_d(droppedItem);
						}
					}
				}
			
				// The contents were already scattered above, so this chest item gets only
				// writeCustomToNBT data and no inventory.
				if (!cte.isDestroyed()) {				
					// drop the chest as an item
					ItemStack chestItem = new ItemStack(Item.func_150898_a(this), 1);
					EntityItem entityItem = new EntityItem(world, (double)x, (double)y, (double)z, chestItem);				
					world.func_72838_d(entityItem);
					// add an optional NBT tag if needed
					if (!chestItem.func_77942_o()) {					
						chestItem.func_77982_d(new NBTTagCompound());
					}
					// write the chest proxy NBT to chestItem				
					proxy.getTileEntity().writeCustomToNBT(chestItem.func_77978_p());
				}
			}
			// else the chest was locked or not breakable
			else {
				// Here the contents are not dropped, so the whole inventory travels inside the
				// chest item's NBT.
				Treasure.logger.debug("Locked or not Breakable.  Attempting to create NBT for EntityItem");
				// drop the block
				ItemStack chestItem = new ItemStack(Item.func_150898_a(this), 1);
				EntityItem entityItem = new EntityItem(world, (double)x, (double)y, (double)z, chestItem);				
				// The entity is spawned only when world.field_72995_K is false, but the tag is
				// built on both sides.
				if (!world.field_72995_K) {
					world.func_72838_d(entityItem);
				}
				// add NBT tag
				chestItem.func_77982_d(new NBTTagCompound());

				Treasure.logger.trace("Saving chest items:");
				// write the inventory of the chest to a NBT tag
				NBTTagCompound nbt = new NBTTagCompound();
				proxy.getTileEntity().writeChestToNBT(nbt);
				// write the chest's custom properties to the tag
				proxy.getTileEntity().writeCustomToNBT(nbt);				
				// The combined tag replaces the empty compound set a few lines above.
				chestItem.func_77982_d(nbt);			
			}
			
			// update the registry if the chest was not yet discovered
			if (!cte.isDiscovered()) {
				updateRegistry(world, x, y, z);								
				cte.setDiscovered(true);				
				
				ItemStack keyStack = cte.getProxy().func_70301_a(0);
				// Slot 0 is read again, and firstStack is kept as a second source for the obsidian
				// key's keyCuts.
				if ((keyStack != null && keyStack.func_77973_b() == TreasureItems.obsidianKey) || (firstStack != null && firstStack.func_77973_b() == TreasureItems.obsidianKey)) {
					NBTTagCompound tag = null;
					if (keyStack != null) {
						tag = keyStack.func_77978_p();
					}
					else if (firstStack != null) {
						tag = firstStack.func_77978_p();
					}
					
					String cuts = tag.func_74779_i("keyCuts");
					updateKeyHolderRegistry(cuts);
				}
			}
			
			// Neighbours are notified only here; the tile entity is removed below even when there
			// is no chest tile entity at this position.
			world.func_147453_f(x, y, z, block);
		}
	    // Runs whether or not a chest tile entity was found, so the tile entity is removed at this
	    // position either way.
	    world.func_147475_p(x, y, z);
	}
	
	/**
	 * Removes the chest's coordinates from the POI registry, then calls func_76185_a on the
	 * treasure world saved data. A missing handle for either step only logs a warning, and the
	 * other step still runs.
	 */
	public void updateRegistry(World world, int x, int y, int z) {
		if (Treasure.getPoiRegistry() != null) {
			Treasure.getPoiRegistry().unregister(new Coords(x, y, z));
		}
		else {
			Treasure.logger.warn("POI Registry has not be intialized.");
		}
		if (Treasure.getTreasureWorldSavedData() != null) {
			Treasure.getTreasureWorldSavedData().func_76185_a();
		}
		else {
			Treasure.logger.warn("Unable to obtain handle to local world saved data.");
		}
		
    }

	/**
	 * Cuts with no registry entry change nothing. If the owner chest is already discovered, the
	 * pair is removed; otherwise only the key is marked discovered. In both cases func_76185_a is
	 * then called on the world saved data.
	 */
	public void updateKeyHolderRegistry(String keyCuts) {
		Treasure.logger.info("Updating Key Holder registry");
		if (Treasure.getKeyChestRegistry().getRegistryMap().containsKey(keyCuts)) {
			KeyChest pair = Treasure.getKeyChestRegistry().getRegistryMap().get(keyCuts);
			if (pair != null) {
				Treasure.logger.info("Found registry pair for key cuts: " + keyCuts);

				// check if the chest is discovered already
				if (pair.isOwnerChestDiscovered()) {
					// if so unregister the pair
					Treasure.logger.info("Owner chest is already discovered, unregistering pair.");
					Treasure.getKeyChestRegistry().unregister(keyCuts);
				}
				// otherwise, 
				else {
					// update the registry that the pair's key is discovered
					pair.setKeyDiscovered(true);
					Treasure.logger.info("Owner chest is not discovered.  Marking registry as discovered.");
				}
				
				// force the registry to update
				Treasure.getTreasureWorldSavedData().func_76185_a();
			}
		}
	}
	
	/**
	 * Facing and the custom name are set first. If the placed item carries NBT, the chest contents
	 * and then the custom data are read into the new tile entity, mirroring what func_149749_a
	 * writes.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemStack)
    {
		this.onTreasureChestPlacedBy(world, x, y, z, player, itemStack);
		// locate the entity at the x,y,z
		ITreasureChestTileEntity chest = (ITreasureChestTileEntity) world.func_147438_o(x, y, z);
		// check if the item stack has an NBT tag
		if (itemStack.func_77942_o()) {			
			
			// get the NBT tag from the block and load it into the chest tile entity
			NBTTagCompound nbt = itemStack.func_77978_p();
			chest.getProxy().getTileEntity().readChestFromNBT(nbt);
			chest.getProxy().getTileEntity().readCustomFromNBT(nbt);
		}
    }
	
	/**
	 * Returns null; the chest item is spawned explicitly in func_149749_a instead.
	 */
	@Override
	public Item func_149650_a(int metaData, Random rand, int fortune) {
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_149651_a(IIconRegister iconRegister) {
		// The icon comes from particleIcon, so that name must be set before registration.
		field_149761_L = iconRegister.func_94245_a(getParticleIcon());
	}
	
	/**
	 * 
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return
	 */
	public IInventory getInventory(World world, int x, int y, int z) {
		// Returns null when there is no tile entity, when the block above has a solid downward
		// face, or when func_149953_o finds an ocelot on top. The same two checks also apply to
		// any of the four horizontal neighbours that is this same block. Otherwise the proxy is
		// returned as the chest's inventory.
		ITreasureChestTileEntity chestTileEntity = (ITreasureChestTileEntity) world.func_147438_o(x, y, z);

		if (chestTileEntity == null) {
			return null;
		}
		else if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN)) {
			return null;
		}
		else if (func_149953_o(world, x, y, z)) {
			return null;
		}
		else if (world.func_147439_a(x - 1, y, z) == this &&
				(world.isSideSolid(x - 1, y + 1, z, ForgeDirection.DOWN) ||
						(func_149953_o(world, x - 1, y, z)))) {
			return null;
		}
		else if (world.func_147439_a(x + 1, y, z) == this &&
				(world.isSideSolid(x + 1, y + 1, z, ForgeDirection.DOWN) ||
						(func_149953_o(world, x + 1, y, z)))) {
			return null;
		}
		else if (world.func_147439_a(x, y, z - 1) == this &&
				(world.isSideSolid(x, y + 1, z - 1, ForgeDirection.DOWN) ||
						(func_149953_o(world, x, y, z - 1)))) {
			return null;
		}
		else if (world.func_147439_a(x, y, z + 1) == this &&
				(world.isSideSolid(x, y + 1, z + 1, ForgeDirection.DOWN) ||
						(func_149953_o(world, x, y, z + 1)))) {
			return null;
		}
		else {
			// Opening works through the proxy, not the tile entity itself.
			return chestTileEntity.getProxy();
		}
	}
	
	/**
	 * The rules for placing a treasure chest block.
	 */
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		// check if a chest is above
		if (world.func_147439_a(x, y + 1, z) == this) {
			return false;
		}
		// check if a chest is below
		else if (world.func_147439_a(x, y - 1, z) == this) {
			return false;
		}
		else {
			return true;
		}
	}
	
	public void onTreasureChestPlacedBy(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemStack)
    {
        // Maps the placer's field_70177_z onto four quadrants. Example: 90 gives 90*4/360+0.5 =
        // 1.5, floored to 1, so facing 5. For -90, -1+0.5 floors to -1, and -1 & 3 is 3, so facing
        // 4.
        byte facing = 0;
        int quadrant = MathHelper.func_76128_c((double)(player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        if (quadrant == 0)
        {
            facing = 2;
        }

        if (quadrant == 1)
        {
            facing = 5;
        }

        if (quadrant == 2)
        {
            facing = 3;
        }

        if (quadrant == 3)
        {
            facing = 4;
        }

        world.func_72921_c(x, y, z, facing, 3);

        // Only a stack for which func_82837_s is true passes its name to the tile entity.
        if (itemStack.func_82837_s())
        {
            ((ITreasureChestTileEntity)world.func_147438_o(x, y, z)).setCustomName(itemStack.func_82833_r());
        }
    }
	
	/**
	 * Checks whether a sitting ocelot is on top of the block.
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @return
	 */
	private static boolean func_149953_o(World world, int x, int y, int z)
    {
        // The search box is the single block space directly above the chest, from y+1 to y+2.
        Iterator iterator = world.func_72872_a(EntityOcelot.class, AxisAlignedBB.func_72330_a(x, y + 1, z, x + 1, y + 2, z + 1)).iterator();
        EntityOcelot entityocelot;

        // Returns true at the first ocelot whose func_70906_o is true; an empty list or no such
        // ocelot gives false.
        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            entityocelot = (EntityOcelot)iterator.next();
        }
        while (!entityocelot.func_70906_o());

        return true;
    }

	/**
	 * The empty body means the inherited behaviour for this call does not run.
	 */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
	}

	public Class<?> getTileEntityClass() {
		return tileEntityClass;
	}

	/**
	 * The setters that return this allow chained setup when a block is built.
	 */
	public TreasureChestBlock setTileEntityClass(Class<?> clazz) {
		this.tileEntityClass = clazz;
		return this;
	}

	/**
	 * @return the particleIcon
	 */
	public String getParticleIcon() {
		return particleIcon;
	}

	/**
	 * @param particleIcon the particleIcon to set
	 */
	public TreasureChestBlock setParticleIcon(String particleIcon) {
		this.particleIcon = particleIcon;
		return this;
	}

	/**
	 * @return the isLockedChest
	 */
	public boolean isLockedChest() {
		return isLockedChest;
	}

	/**
	 * @param isLockedChest the isLockedChest to set
	 */
	public void setLockedChest(boolean isLockedChest) {
		this.isLockedChest = isLockedChest;
	}

	public ILock getLock() {
		return lock;
	}

	/**
	 * @param lock the lock to set
	 */
	public TreasureChestBlock setLock(ILock lock) {
		this.lock = lock;
		return this;
	}

	/**
	 * Runs only when world.field_72995_K is false. With no chest neighbour, facing is chosen from
	 * solid neighbours. With a chest on one axis, the partner's metadata and the walls beside the
	 * pair decide facing. The result is written with func_72921_c and flag 3.
	 */
	public void func_149954_e(World world, int x, int y, int z)
    {
        if (!world.field_72995_K)
        {
            Block north = world.func_147439_a(x, y, z - 1);
            Block south = world.func_147439_a(x, y, z + 1);
            Block west = world.func_147439_a(x - 1, y, z);
            Block east = world.func_147439_a(x + 1, y, z);
            byte facing;
            int partnerMeta;
            Block partnerNorthOrWest;
            Block partnerSouthOrEast;

            // With no chest neighbour the default is 3, and each later one-sided wall test
            // overrides the earlier ones. Example: if func_149730_j is true only for south and
            // west, south sets 2, then west sets 5, so 5 is kept.
            if (north != this && south != this)
            {
                if (west != this && east != this)
                {
                    facing = 3;

                    if (north.func_149730_j() && !south.func_149730_j())
                    {
                        facing = 3;
                    }

                    if (south.func_149730_j() && !north.func_149730_j())
                    {
                        facing = 2;
                    }

                    if (west.func_149730_j() && !east.func_149730_j())
                    {
                        facing = 5;
                    }

                    if (east.func_149730_j() && !west.func_149730_j())
                    {
                        facing = 4;
                    }
                }
                else
                {
                    // One neighbour on the x axis is this block, so partnerNorthOrWest and
                    // partnerSouthOrEast are the north and south blocks beside that partner. A solid
                    // wall beside either half then decides the facing of the pair.
                    partnerNorthOrWest = world.func_147439_a(west == this ? x - 1 : x + 1, y, z - 1);
                    partnerSouthOrEast = world.func_147439_a(west == this ? x - 1 : x + 1, y, z + 1);
                    facing = 3;

                    if (west == this)
                    {
                        partnerMeta = world.func_72805_g(x - 1, y, z);
                    }
                    else
                    {
                        partnerMeta = world.func_72805_g(x + 1, y, z);
                    }

                    // The partner's metadata 2 is adopted so both halves agree, unless a wall
                    // check below overrides it.
                    if (partnerMeta == 2)
                    {
                        facing = 2;
                    }

                    if ((north.func_149730_j() || partnerNorthOrWest.func_149730_j()) && !south.func_149730_j() && !partnerSouthOrEast.func_149730_j())
                    {
                        facing = 3;
                    }

                    if ((south.func_149730_j() || partnerSouthOrEast.func_149730_j()) && !north.func_149730_j() && !partnerNorthOrWest.func_149730_j())
                    {
                        facing = 2;
                    }
                }
            }
            else
            {
                // Here the partner is on the z axis, so partnerNorthOrWest and partnerSouthOrEast
                // are the west and east blocks beside that partner, and the facing is 5 or 4.
                partnerNorthOrWest = world.func_147439_a(x - 1, y, north == this ? z - 1 : z + 1);
                partnerSouthOrEast = world.func_147439_a(x + 1, y, north == this ? z - 1 : z + 1);
                facing = 5;

                if (north == this)
                {
                    partnerMeta = world.func_72805_g(x, y, z - 1);
                }
                else
                {
                    partnerMeta = world.func_72805_g(x, y, z + 1);
                }

                // A partner already facing 4 is matched unless the wall checks that follow decide
                // otherwise.
                if (partnerMeta == 4)
                {
                    facing = 4;
                }

                if ((west.func_149730_j() || partnerNorthOrWest.func_149730_j()) && !east.func_149730_j() && !partnerSouthOrEast.func_149730_j())
                {
                    facing = 5;
                }

                if ((east.func_149730_j() || partnerSouthOrEast.func_149730_j()) && !west.func_149730_j() && !partnerNorthOrWest.func_149730_j())
                {
                    facing = 4;
                }
            }

            world.func_72921_c(x, y, z, facing, 3);
        }
    }

	/**
	 * @return the successfulLockMessage
	 */
	public String getSuccessfulLockMessage() {
		return successfulLockMessage;
	}

	/**
	 * @param successfulLockMessage the successfulLockMessage to set
	 */
	public void setSuccessfulLockMessage(String successfulLockMessage) {
		this.successfulLockMessage = successfulLockMessage;
	}

	/**
	 * @return the successfulUnlockMessage
	 */
	public String getSuccessfulUnlockMessage() {
		return successfulUnlockMessage;
	}

	/**
	 * @param successfulUnlockMessage the successfulUnlockMessage to set
	 */
	public void setSuccessfulUnlockMessage(String successfulUnlockMessage) {
		this.successfulUnlockMessage = successfulUnlockMessage;
	}

	/**
	 * @return the failedUnlockMessage
	 */
	public String getFailedUnlockMessage() {
		return failedUnlockMessage;
	}

	/**
	 * @param failedUnlockMessage the failedUnlockMessage to set
	 */
	public void setFailedUnlockMessage(String failedUnlockMessage) {
		this.failedUnlockMessage = failedUnlockMessage;
	}
	
	/**
	 * Returns the same global POI registry that updateRegistry unregisters from.
	 */
	public PoiRegistry getChestRegistry() {
		return Treasure.getPoiRegistry();
	}

	@Override
	public String toString() {
		return "TreasureChestBlock [isLockedChest=" + isLockedChest + ", lock=" + lock + "]";
	}

	public Chests getChestType() {
		return chestType;
	}

	public TreasureChestBlock setChestType(Chests chestType) {
		this.chestType = chestType;
		return this;
	}	
}
