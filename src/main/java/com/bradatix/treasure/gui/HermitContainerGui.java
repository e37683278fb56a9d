package com.bradatix.treasure.gui;

import com.bradatix.mod.enums.Direction;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.data.HermitDirections;
import com.bradatix.treasure.inventory.HermitContainer;
import com.bradatix.treasure.network.HermitSuccessMessage;
import com.bradatix.treasure.registry.PlaceOfInterest;
import com.bradatix.treasure.registry.PoiType;
import com.bradatix.treasure.worldgen.chest.Chests;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class HermitContainerGui extends GuiContainer {
	// new BACKGROUND resource
	private static final ResourceLocation texture = new ResourceLocation("sgs_treasure", "textures/gui/container/hermit_bg.png");

	private String dialog;
	private int entityId;

	/**
	 *
	 * @param container
	 */
	public HermitContainerGui(Container container) {
		super(container);
	}

	/**
	 *
	 * @param world
	 * @param inventoryPlayer
	 * @param entityId
	 * @param dialogStrategyId
	 * @param dataId
	 */
	public HermitContainerGui(World world, InventoryPlayer inventoryPlayer, int entityId, int dialogStrategyId,
			int dataId) {
		super(new HermitContainer(world, inventoryPlayer));
		// These must match the size of the hermit_bg texture drawn in func_146976_a.
		field_146999_f = 176;
		field_147000_g = 222;
		// get the gui's new dialog
		setDialog(DialogGui.getRandomDialog(null, dialogStrategyId));
		setEntityId(entityId);
	}

	/**
	 *
	 * @param world
	 * @param player
	 */
	public HermitContainerGui(World world, EntityPlayer player) {
		super(player.field_71070_bA);
		field_146999_f = 176;
		field_147000_g = 222;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see net.minecraft.client.gui.inventory.GuiContainer#initGui()
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Id 0 is the only id func_146284_a acts on.
		field_146292_n.add(new GuiButton(0, field_147003_i + 95, field_147009_r + 105, 50, 20, "Deal!"));
	}

	protected void func_146284_a(GuiButton button) {
		// switch - on button id
		HermitGuis nextGui = HermitGuis.SUCCESS;
		switch (button.field_146127_k) {
		case 0:
			// 1. mark the deal as confirmed
			((HermitContainer) field_147002_h).setDealConfirmed(true);
			// 2. get the sacrifice
			ItemStack itemStack = ((HermitContainer) field_147002_h).getHermitInventory().func_70301_a(0);
			// An empty slot returns here with the deal still marked confirmed and no next gui
			// opened. Every other path resets the flag to false below, unless the trade succeeds.
			if(itemStack == null) return;
			HermitDirections hermitDir = null;
			// 2. convert item to its registered name
			String itemName = Item.field_150901_e.func_148750_c(itemStack.func_77973_b());
			Treasure.logger.debug("The registered item name is " + itemName);
			// 3. check list
			List<String> items1 = Arrays.asList(GeneralConfig.hermitTradeListLevel1);
			List<String> items2 = Arrays.asList(GeneralConfig.hermitTradeListLevel2);
			// 4. if found in list, then lookup poi list.
			List<PlaceOfInterest> poiCol = new ArrayList<PlaceOfInterest>(Treasure.getPoiRegistry().getPlaces().values());
			// Shuffling makes the first matching place a random pick among all matches.
			Collections.shuffle(poiCol);
			// flags for the search result
			boolean isPoiFound = false;
			boolean isItemRejected = false;
			// search the level 1 list
			if (items1.contains(itemName)) {
				for(PlaceOfInterest poi : poiCol) {
					String name = poi.getName().trim().toLowerCase();
					// Because && binds tighter than ||, the CHEST category test guards only the
					// two chest names. The other names and the well and labyrinth categories match
					// in any category.
					if (poi.getCategory().equals(PoiType.CHEST.getName()) &&
							(name.equals(Chests.DREAD_PIRATE_CHEST.getValue().toLowerCase()) ||
									name.equals(Chests.OBSIDIAN_CHEST.getValue().toLowerCase())) ||
									name.equals("dread pirate ship") || name.equals("wither tree") ||
									 poi.getCategory().toLowerCase().equals("well") ||  poi.getCategory().toLowerCase().equals("labyrinth")) {						hermitDir = getHermitDirections(poi);
						isPoiFound = true;
						break;
					}
				}
			}

			// A level-1 item with no level-1 place falls through to the level-2 lookup. An item on
			// neither list is rejected; one with no place found gets NO_DATA.
			if (!isPoiFound) {
				if(items2.contains(itemName)) {
					for(PlaceOfInterest poi : poiCol) {
						String name = poi.getName().trim().toLowerCase();
						if (poi.getCategory().equals(PoiType.CHEST.getName()) &&
								(name.equals("ironbound chest") ||
										name.equals("pirate chest"))
										 ||
										name.equals("ocean ship") ||
										name.equals("deep ocean ship") || poi.getCategory().toLowerCase().equals("building")
								) {
							hermitDir = getHermitDirections(poi);
							isPoiFound = true;
							break;

						}
					}
				}
				else if (!items1.contains(itemName)) isItemRejected = true;
			}

			// rejection takes precedence over no data.
			if (isItemRejected) {
				((HermitContainer)field_147002_h).setDealConfirmed(false);
				nextGui = HermitGuis.REJECT;
			}
			else if (!isPoiFound || hermitDir == null) {
				((HermitContainer)field_147002_h).setDealConfirmed(false);
				nextGui = HermitGuis.NO_DATA;
			}


			// 5. close this gui and open the next one
			field_146297_k.field_71439_g.func_71053_j();
			// success message
			if (nextGui == HermitGuis.SUCCESS && hermitDir != null) {
				// store the directions keyed off of the player's display name hashcode
				Treasure.dataManager.put(field_146297_k.field_71439_g.getDisplayName().hashCode(), hermitDir);

				// The last argument is the key stored just above, which DialogGui reads as
				// dataObjectId, so the put must come before this call.
				field_146297_k.field_71439_g.openGui(Treasure.instance, HermitGuis.SUCCESS.getCode(), field_146297_k.field_71441_e, 0, HermitGuis.SUCCESS.getCode(), field_146297_k.field_71439_g.getDisplayName().hashCode());
				// 6. notify the server of the successful deal
				Treasure.network.sendToServer(new HermitSuccessMessage(true, getEntityId()));
				break;
			}
			else if (nextGui == HermitGuis.REJECT) {
				field_146297_k.field_71439_g.openGui(Treasure.instance, HermitGuis.REJECT.getCode(), field_146297_k.field_71441_e, 0, HermitGuis.REJECT.getCode(), 0);
				break;
			}
			else if (nextGui == HermitGuis.NO_DATA) {
				field_146297_k.field_71439_g.openGui(Treasure.instance, HermitGuis.NO_DATA.getCode(), field_146297_k.field_71441_e, 0, HermitGuis.NO_DATA.getCode(), 0);
			}
		// NO_DATA falls through to here, which only breaks.
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see net.minecraft.client.gui.inventory.GuiContainer#drawGuiContainerBackgroundLayer(float, int, int)
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Bind the image texture
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		// get the center for the render
		int guiLeft = (field_146294_l - field_146999_f) / 2;
		int guiTop = (field_146295_m - field_147000_g) / 2;
		// render the background
		func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see net.minecraft.client.gui.inventory.GuiContainer#drawGuiContainerForegroundLayer(int, int)
	 */
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		/*
		 * Draw the label
		 */
		final int LABEL_XPOS = 5;
		// Foreground coordinates are relative to the gui's corner, so guiLeft and guiTop are not
		// added here.
		final int LABEL_YPOS = 5;
		field_146289_q.func_78276_b("Hermit Says:", LABEL_XPOS, LABEL_YPOS, Color.BLACK.getRGB());
		List<String> lines = DialogGui.fitStringToGui(getDialog());
		int lineNumber = 1;
		for (String line : lines) {
			if (lineNumber == 1) {
				line = '"' + line;
			}
			if (lineNumber == lines.size()) {
				line = line + '"';
			}
			// Here quoting happens before the trim, so the first line keeps a space after its
			// opening quote.
			line = line.trim();
			field_146289_q.func_78276_b(line, LABEL_XPOS, LABEL_YPOS + lineNumber * 10, Color.BLACK.getRGB());
			lineNumber++;
		}
	}


	/**
	 * Calculate the distances and directions from the player to the poi.
	 *
	 * @param poi
	 * @return
	 */
	protected HermitDirections getHermitDirections(PlaceOfInterest poi) {
		int longDist = 0;
		int latDist = 0;
		Direction longDir = null;
		Direction latDir = null;
		/*
		 * Calculate the direction of the POI from the player
		 */
		longDist = poi.getCoords().getZ() - (int) field_146297_k.field_71439_g.field_70161_v;
		latDist = poi.getCoords().getX() - (int) field_146297_k.field_71439_g.field_70165_t;

		// Longitude comes from the Z difference and latitude from the X difference. Positive
		// values keep SOUTH and EAST, while negative ones flip to NORTH and WEST and are made
		// positive, so distances are never negative.
		longDir = Direction.SOUTH;
		latDir = Direction.EAST;

		// The int cast truncates toward zero. For example, a poi at z 100 and a player at z 250.9
		// give 100 - 250 = -150, which becomes NORTH, 150.
		if (longDist < 0) {
			longDir = Direction.NORTH;
			longDist = Math.abs(longDist);
		}

		if (latDist < 0) {
			latDir = Direction.WEST;
			latDist = Math.abs(latDist);
		}

		return new HermitDirections(poi, longDist, longDir, latDist, latDir);
	}

	/**
	 * @return the entityId
	 */
	public int getEntityId() {
		return entityId;
	}

	/**
	 * @param entityId the entityId to set
	 */
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	/**
	 * @return the dialog
	 */
	public String getDialog() {
		return dialog;
	}

	/**
	 * @param dialog the dialog to set
	 */
	public void setDialog(String dialog) {
		this.dialog = dialog;
	}


}
