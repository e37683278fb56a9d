package com.bradatix.treasure.block;

import com.bradatix.treasure.Keys;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.item.KeyItem;
import com.bradatix.treasure.tileentity.AbstractTreasureTileEntityChest;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Chest block whose lock state lives in its tile entity; subclasses decide through unlockChest
 * whether a matching key opens the lock or breaks.
 */
@Deprecated
public abstract class AbstractTreasureChestBlock extends BlockChest implements ITreasureChestBlock {

	private final Random random = new Random();
	
	/**
	 * Template tile entity: func_149915_a makes a fresh instance of its class for each placed
	 * block, and falls back to this object if that fails.
	 */
	private TileEntityChest tileEntityChest;
	/**
	 * Name given to every InventoryLargeChest built when two of these chests stand side by side.
	 */
	private String largeChestName;
	private boolean isLocked;
	private Keys key;
	
	/**
	 * isLocked is the starting state handed to each new tile entity in func_149726_b; key is
	 * matched by identity against held KeyItems.
	 */
	public AbstractTreasureChestBlock(int powerSource, boolean isLocked, Keys key) {
		super(powerSource);
		
		this.func_149647_a(Treasure.treasureTab);
		setLocked(isLocked);
		setKey(key);
	}
	
	/**
	 * Called after being placed in the world.
	 */
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{		
		super.func_149726_b(world, x, y, z);

		// The tile entity here must be an AbstractTreasureTileEntityChest, or the cast throws.
		AbstractTreasureTileEntityChest entity = (AbstractTreasureTileEntityChest) world.func_147438_o(x, y, z);
		entity.activate(world, isLocked());

		Treasure.logger.debug("onBlockAdded() is being called.");
	}
	
	/**
	 * Using the matching key unlocks a locked chest (or breaks the key) and locks an unlocked one.
	 */
    @Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	AbstractTreasureTileEntityChest chestEntity = (AbstractTreasureTileEntityChest) world.func_147438_o(x, y, z);

    	ItemStack heldItem = player.func_70694_bm();
    	// Only a held KeyItem whose key is the same Keys constant as this block's acts; anything
    	// else opens an unlocked chest and leaves a locked one shut.
    	if((heldItem != null) && (heldItem.func_77973_b() instanceof KeyItem) && (((KeyItem) heldItem.func_77973_b()).getKey() == this.getKey())) {
    		if(chestEntity.getLocked()) {
    			// One roll per attempt: success unlocks and opens the chest, failure uses up one
    			// key.
    			boolean isUnlocked = unlockChest();
    			if(isUnlocked) {
    				// unlock the chest entity 
    				chestEntity.setLocked(false);
        			player.func_145747_a(new ChatComponentText("Unlocked."));	
        			
        			if (world.field_72995_K) {
        				return true;
        			}
        			else
        			{
        				// May be null when the chest is blocked above or by a sitting ocelot; the
        				// chest then stays unlocked but no inventory opens.
        				IInventory iinventory = this.func_149951_m(world, x, y, z);

        				if (iinventory != null)
        				{
        					player.func_71007_a(iinventory);
        				}

        				return true;
        			}
        			
    			}
    			else {
    				// key breaks on attempt
    				heldItem.field_77994_a--;
    				world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.break", 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
    				// Once the stack reaches zero the inventory's current slot is cleared, so no
    				// empty stack remains.
    				if(heldItem.field_77994_a <= 0) {
    					IInventory inventory = player.field_71071_by;
    					inventory.func_70299_a(player.field_71071_by.field_70461_c, null);
    				}
    				// A failed attempt leaves the chest locked.
    				chestEntity.setLocked(true);
        			player.func_145747_a(new ChatComponentText("Key broke."));	
    			}
    		}
    		else {
    			// lock the chest entity
    			chestEntity.setLocked(true);
    			world.func_72908_a((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "random.click", 1.0F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
    			player.func_145747_a(new ChatComponentText("Locked."));
    		}
    	}
    	// an unlocked chest opens for an empty hand or any other item
    	else if (!chestEntity.getLocked()) {
    		if (!world.field_72995_K) {
    			IInventory iinventory = this.func_149951_m(world, x, y, z);
    			if (iinventory != null) {
    				player.func_71007_a(iinventory);
    			}
    		}
    		return true;
    	}

        // Locking, breaking a key and holding no matching key on a locked chest end here; only
        // a successful unlock or an open returns true.
        return false;
    }	

	/**
	 * If the chest is unlocked, drop its items into the world plus an empty chest. <br>
	 * If locked, drop a chest that holds the items in its NBT.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
		AbstractTreasureTileEntityChest tileEntityChest = (AbstractTreasureTileEntityChest) world.func_147438_o(x, y, z);
        
        if (tileEntityChest != null)
        {
        	// need to spawn an item here
        	Treasure.logger.info("Breaking Chest: is Locked? " + tileEntityChest.getLocked());    
        	// Unlocked: contents scatter as items and the chest drops empty. Locked: contents are
        	// packed into the dropped chest's tag instead.
        	if(!tileEntityChest.getLocked()) {
        		for (int slot = 0; slot < tileEntityChest.func_70302_i_(); slot++)
				{
					ItemStack stack = tileEntityChest.func_70301_a(slot);
					
					if (stack != null)
					{
						// non-locked chests drop their inventory into the world.
						float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
						float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
						float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

						while (stack.field_77994_a > 0)
						{
							// get a random amount to remove (between 10 and 30) and remove packet size from stack
							int count = this.random.nextInt(21) + 10;
							if (count > stack.field_77994_a)
							{
								count = stack.field_77994_a;
							}
							stack.field_77994_a -= count;

							// spawn new item
							EntityItem item = new EntityItem(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), new ItemStack(stack.func_77973_b(), count, stack.func_77960_j()));

							float motionScale = 0.05F;
							item.field_70159_w = (double)((float)this.random.nextGaussian() * motionScale);
							// Small random horizontal spread with a 0.2 upward push.
							item.field_70181_x = (double)((float)this.random.nextGaussian() * motionScale + 0.2F);
							item.field_70179_y = (double)((float)this.random.nextGaussian() * motionScale);

							if (stack.func_77942_o())
							{
								// Each split pile gets its own copy of the stack's tag.
								item.func_92059_d().func_77982_d((NBTTagCompound)stack.func_77978_p().func_74737_b());
							}							

							// spawn new item
							world.func_72838_d(item);
						}
					}
				}
        		        		
        		//spawn new chest
        		ItemStack myChest = new ItemStack(Item.func_150898_a(this), 1); 
        		// One chest item is dropped here, since func_149650_a returns null and gives no
        		// drop of its own.
        		EntityItem entityItem = new EntityItem(world, x, y, z, myChest);
        		world.func_72838_d(entityItem);
        		Treasure.logger.debug("Setting the new chest block lock status to false");

        		// check if there is a NBT tag associated with the item stack
        		// if the stack doesn't have NBT tag, set a blank one
        		if (!myChest.func_77942_o()) {
        			myChest.func_77982_d(new NBTTagCompound());

        		}
        		// update the tag with the locked status
        		myChest.func_77978_p().func_74757_a("isChestLocked", false);
        	}
        	else {
        		Treasure.logger.debug("Locked.  Attempting to create NBT for EntityItem");
        		//spawn new chest
        		ItemStack myChest = new ItemStack(Item.func_150898_a(this), 1); 
        		EntityItem entityItem = new EntityItem(world, x, y, z, myChest);
        		world.func_72838_d(entityItem);
        		// A fresh tag replaces any existing one before the Items list is added.
        		myChest.func_77982_d(new NBTTagCompound());
                        		
        		//Write the items in this TE to the itemStacks NBT.
        		Treasure.logger.debug("Saving chest items:");
                NBTTagList nbts = new NBTTagList();
                for(int i=0; i < tileEntityChest.func_70302_i_(); i++ ){
                    //Write the item stack that the slot contains to the tag
                	ItemStack itemStack = tileEntityChest.func_70301_a(i);
                	// note: item may be null
                	if(itemStack != null) {
                		Treasure.logger.debug("item: " + itemStack.func_82833_r());
                		NBTTagCompound nbt = new NBTTagCompound();
                		// The slot index is kept with each stack so placement restores items to
                		// the same slots; empty slots are skipped.
                		nbt.func_74768_a("Slot", i);
                		itemStack.func_77955_b(nbt);
                		nbts.func_74742_a(nbt);	                		
                	}
                }
                
        		// Stored under Items, the key func_149689_a reads back as a list of compounds.
        		myChest.func_77983_a("Items", nbts);
        		// the placed chest stays locked
        		myChest.func_77978_p().func_74757_a("isChestLocked", true);
        	}
        	// block breaks
        	world.func_147453_f(x, y, z, block);
        }
        world.func_147475_p(x, y, z);
    }
	
	/**
	 * attempt to specify the inventory name on placement.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemStack)
	{
			
		Treasure.logger.debug("Player placed chest in world.");
		super.func_149689_a(world, x, y, z, player, itemStack);
			
		TileEntityChest chest = (TileEntityChest)world.func_147438_o(x, y, z);
		((AbstractTreasureTileEntityChest)chest).setContainerChestName("sgs_treasure_container_unlocked"); // Always has to be set.
		Block block = world.func_147439_a(x, y, z);
		//Set the block's name to the custom name too.
		block.func_149663_c("sgs_treasure_block_Unlocked");
		
		// Without a tag the chest keeps the lock state set in func_149726_b and starts with no
		// restored items.
		if(itemStack.func_77942_o())
		{
			Treasure.logger.debug("ItemStack has tag compound. Atttempting to load itemStack into chest.");
			NBTTagCompound nbt = itemStack.func_77978_p();

			//Read the nbt tag to the world object.
			// 10 = TAG_Compound. Values as follows:
			// 0: 	TAG_End
			// 1: 	TAG_Byte
			// 2: 	TAG_Short
			// 3: 	TAG_Int
			// 4: 	TAG_Long
			// 5: 	TAG_Float
			// 6: 	TAG_Double
			// 7: 	TAG_Byte_Array
			// 8: 	TAG_String
			// 9: 	TAG_List
			// 10: 	TAG_Compound
			NBTTagList nbtList = nbt.func_150295_c("Items", 10);

			for (int i=0; i<nbtList.func_74745_c(); i++)
			{
				NBTTagCompound slotNbt = nbtList.func_150305_b(i);
				// Masking turns the stored byte into 0 to 255, e.g. a byte of -56 reads as 200;
				// the range check below then drops any slot beyond the chest's size.
				int slot = slotNbt.func_74771_c("Slot") & 255;

				Treasure.logger.debug("Loading new chest with NBT item:" + ItemStack.func_77949_a(slotNbt).func_82833_r());

				if (slot >= 0 && slot < chest.func_70302_i_())
				{
					chest.func_70299_a(slot, ItemStack.func_77949_a(slotNbt));
				}
			}        			
			// restore the locked state from the tag
			((AbstractTreasureTileEntityChest)chest).setLocked(nbt.func_74767_n("isChestLocked"));
			
			Treasure.logger.debug("Setting placed chest locked state to: " + nbt.func_74767_n("isChestLocked"));
		}			
	}
	
	/**
	 * Returns the item to drop on block destruction; none for this chest.
	 */
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		
		return null;
	}
	
	/**
	 * Must be defined in all children chest. Determines if the chest should unlock or not.
	 * 
	 * @return
	 */
	protected abstract boolean unlockChest();

	/**
	 * Returns the chest's inventory, joined with an adjacent chest into a large chest,
	 * or null if the chest is blocked from opening.
	 */
	@Override
	public IInventory func_149951_m(World world, int x, int y, int z)
	{
		// Null when no tile entity is present at this position.
		Object inventory = (TileEntityChest)world.func_147438_o(x, y, z);

		// Opening is refused when there is no tile entity, the block above has a solid bottom
		// face, or a sitting ocelot is above; the same two checks on any adjacent chest of this
		// block also refuse it, so a blocked half blocks both.
		if (inventory == null)
		{
			return null;
		}
		else if (world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN))
		{
			return null;
		}
		else if (func_149953_o(world, x, y, z))
		{
			return null;
		}
		else if (world.func_147439_a(x - 1, y, z) == this && (world.isSideSolid(x - 1, y + 1, z, ForgeDirection.DOWN) || func_149953_o(world, x - 1, y, z)))
		{
			return null;
		}
		else if (world.func_147439_a(x + 1, y, z) == this && (world.isSideSolid(x + 1, y + 1, z, ForgeDirection.DOWN) || func_149953_o(world, x + 1, y, z)))
		{
			return null;
		}
		else if (world.func_147439_a(x, y, z - 1) == this && (world.isSideSolid(x, y + 1, z - 1, ForgeDirection.DOWN) || func_149953_o(world, x, y, z - 1)))
		{
			return null;
		}
		else if (world.func_147439_a(x, y, z + 1) == this && (world.isSideSolid(x, y + 1, z + 1, ForgeDirection.DOWN) || func_149953_o(world, x, y, z + 1)))
		{
			return null;
		}
		else
		{
			// Neighbours at x-1 or z-1 go first and those at x+1 or z+1 second, so both halves of
			// a double chest list slots in the same order.
			if (world.func_147439_a(x - 1, y, z) == this)
			{
				inventory = new InventoryLargeChest(getLargeChestName(), (TileEntityChest)world.func_147438_o(x - 1, y, z), (IInventory)inventory);
			}

			if (world.func_147439_a(x + 1, y, z) == this)
			{
				inventory = new InventoryLargeChest(getLargeChestName(), (IInventory)inventory, (TileEntityChest)world.func_147438_o(x + 1, y, z));
			}

			if (world.func_147439_a(x, y, z - 1) == this)
			{
				inventory = new InventoryLargeChest(this.getLargeChestName(), (TileEntityChest)world.func_147438_o(x, y, z - 1), (IInventory)inventory);
			}

			if (world.func_147439_a(x, y, z + 1) == this)
			{
				inventory = new InventoryLargeChest(this.getLargeChestName(), (IInventory)inventory, (TileEntityChest)world.func_147438_o(x, y, z + 1));
			}

			return (IInventory)inventory;
		}
	}	
	
	/**
     * Checks if an ocelot is sitting on top of the chest.
	 * @param world 
	 * 
     */
    private static boolean func_149953_o(World world, int x, int y, int z)
    {
        // Searches the one-block space directly above the chest; the first ocelot for which
        // func_70906_o holds returns true, and an empty search returns false.
        Iterator iterator = world.func_72872_a(EntityOcelot.class, AxisAlignedBB.func_72332_a().func_72299_a((double)x, (double)(y + 1), (double)z, (double)(x + 1), (double)(y + 2), (double)(z + 1))).iterator();
        EntityOcelot entityocelot;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            Object obj = iterator.next();
            entityocelot = (EntityOcelot)obj;
        }
        while (!entityocelot.func_70906_o());

        return true;
    }	

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing the block.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
	        try {
	        	// Needs a public no-argument constructor on the template's class; any failure is
	        	// logged and the shared template is returned instead.
	        	Class clazz = Class.forName(tileEntityChest.getClass().getCanonicalName());
				return (TileEntity) clazz.newInstance();
			} catch (Exception e) {
				Treasure.logger.error("Whoa!!! Error! ", e);
			}
	        return tileEntityChest;
	}

	/**
	 * Just render the side texture
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("sgs_treasure:wooden_chest_particle");
	}

	/** 
	 * @return the tileEntityChest
	 */
	@Override
	public TileEntityChest getTileEntityChest() {
		return this.tileEntityChest;
	}
	
	/**
	 * @param tileEntityChest the tileEntityChest to set
	 */
	@Override
	public ITreasureChestBlock setTileEntityChest(TileEntityChest tileEntityChest) {
		this.tileEntityChest = tileEntityChest;
		return this;
	}

	/**
	 * @return the largeChestName
	 */
	@Override
	public String getLargeChestName() {
		return largeChestName;
	}

	/**
	 * @param largeChestName the largeChestName to set
	 */
	@Override
	public ITreasureChestBlock setLargeChestName(String largeChestName) {
		this.largeChestName = largeChestName;
		return this;
	}
	
	/**
	 * @return the isLocked
	 */
	@Override
	public boolean isLocked() {
		return isLocked;
	}

	/**
	 * @param isLocked the isLocked to set
	 */
	protected void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	/**
	 * @return the key
	 */
	@Override
	public Keys getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	protected void setKey(Keys key) {
		this.key = key;
	}
}
