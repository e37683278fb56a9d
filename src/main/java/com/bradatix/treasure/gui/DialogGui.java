package com.bradatix.treasure.gui;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.data.HermitDirections;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class DialogGui extends GuiScreen {
	// new BACKGROUND resource	
	private static final ResourceLocation TEXTURE_BG = new ResourceLocation("sgs_treasure", "textures/gui/container/dialog_bg.png");

	private EntityPlayer player;

	// gui size
	public int xSize = 256;
	public int ySize = 171;

	// The dialog text
	private String dialog;

	public DialogGui() {
		super();
	}
	
	/**
	 * 
	 * @param player
	 */
	public DialogGui(EntityPlayer player) {
		super();
		setPlayer(player);
	}

	/**
	 * For SUCCESS, dataObjectId is the key under which the caller stored the HermitDirections. Any
	 * failure here, including an empty dialog list, is only logged and leaves dialog null.
	 */
	public DialogGui(World world, EntityPlayer player, int entityId, int dialogStrategyId, int dataObjectId) {
		super();
		try {
			List<String> dialogs = Treasure.dialogMap.get(dialogStrategyId);
			Random random = new Random();
			String dialog = dialogs.get(random.nextInt(dialogs.size()));
			if (dialogStrategyId == HermitGuis.SUCCESS.getCode()) {
				HermitDirections directions = (HermitDirections) Treasure.dataManager.get(dataObjectId);
				// The template's placeholders must follow this argument order: category, longitude
				// distance and direction, then latitude distance and direction.
				dialog = String.format(dialog, directions.getPoi().getCategory().toUpperCase(), 
						directions.getLongituteDistance(), directions.getLongituteDirection(), 
						directions.getLatitudeDistance(), directions.getLatitudeDirection());
			}
			setDialog(dialog);
		} catch (Exception e) {
			Treasure.logger.info("Exception=", e);	
			e.printStackTrace();		
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// draw the background IAW the template		
		field_146297_k.func_110434_K().func_110577_a(TEXTURE_BG);
		// get the center for the render.
		int guiLeft = (field_146294_l - xSize) / 2;
		// Integer centering. For example, a 480-wide screen gives (480 - 256) / 2 = 112 for
		// guiLeft.
		int guiTop = (field_146295_m - ySize) / 2;
		// render the background
		func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		
		final int LABEL_XPOS = 5;
		final int LABEL_YPOS = 5;
		final int LABEL_YPOS_OFFSET = 10;
		
		field_146289_q.func_78276_b("Hermit Says:", guiLeft + LABEL_XPOS, guiTop + LABEL_YPOS, Color.BLACK.getRGB());
		
		List<String> lines = fitStringToGui(getDialog());
		int lineNumber = 1;
		for (String line : lines) {
			// Trimming before quoting drops the leading space that fitStringToGui puts on the
			// first line, so the quote touches the text. A one-line dialog gets both quotes.
			line = line.trim();
			if (lineNumber == 1) {
				line = '"' + line;
			}
			if (lineNumber == lines.size()) {
				line = line + '"';
			}
			// Row 0 holds the title, and line n is drawn n * 10 pixels below it.
			field_146289_q.func_78276_b(line, guiLeft + LABEL_XPOS, guiTop + LABEL_YPOS + lineNumber * LABEL_YPOS_OFFSET, Color.BLACK.getRGB());
			lineNumber++;
		}

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Break the requested strategy's dialog in to lines.
	 */
	static public List<String> fitStringToGui(String dialog) {
		// Greedy wrap on single spaces, and dialog must be non-null. A line stays at most 35
		// characters unless one token is longer, in which case that token gets its own line. The
		// first line starts with a space and later lines do not.
		final int MAX_LENGTH = 36;
		List<String> lines = new LinkedList<String>();
		String[] tokens = dialog.split(" ");
		String line = "";
		for (String token : tokens) {
			// check the line length
			if (line.length() + 1 + token.length() < MAX_LENGTH) {
				// continue to add the token to the line
				line += " " + token;
			}
			else {
				// add the line to the container
				lines.add(line);
				line = token;
			}
		}
		// add last line
		lines.add(line); 
		
		return lines;
	}

	/**
	 * 
	 * @param random
	 * @param dialogStrategyId
	 * @return
	 */
	public static String getRandomDialog(Random random, int dialogStrategyId) {
		List<String> dialogs = Treasure.dialogMap.get(dialogStrategyId);
		// A null random is replaced. The id must map to a non-empty list, or this throws.
		if (random == null) random = new Random();
		return dialogs.get(random.nextInt(dialogs.size()));
	}

	/**
	 * For Dialog Gui
	 * @return the dialog
	 */
	public String getDialog() {
		return dialog;
	}

	/**
	 * For Dialog Gui
	 * @param dialog the dialog to set
	 */
	public void setDialog(String dialog) {
		this.dialog = dialog;
	}

	/**
	 * @return the player
	 */
	public EntityPlayer getPlayer() {
		return player;
	}

	/**
	 * @param player the player to set
	 */
	public void setPlayer(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * @return the xSize
	 */
	public int getxSize() {
		return xSize;
	}

	/**
	 * @param xSize the xSize to set
	 */
	public void setxSize(int xSize) {
		this.xSize = xSize;
	}

	/**
	 * @return the ySize
	 */
	public int getySize() {
		return ySize;
	}

	/**
	 * @param ySize the ySize to set
	 */
	public void setySize(int ySize) {
		this.ySize = ySize;
	}
}
