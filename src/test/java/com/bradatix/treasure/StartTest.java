/*
 * Starts the mod twice through a server-side launcher on the same game directory. The first start
 * must write general.cfg with its defaults and load them into the static config fields. The test
 * then edits one value in that file, and the second start must read the edited value back. The
 * config therefore comes from the file on every start and is not kept from the first load.
 */
package com.bradatix.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.IdsConfig;

import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;

public class StartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startWritesDefaultConfigsAndHonoursAChangedValueOnTheNextStart() throws Exception {
		File gameDir = folder.getRoot();
		new Launcher(Side.SERVER, gameDir).start(Treasure.class.getName());
		assertTrue(Treasure.instance != null);
		assertEquals(35, GeneralConfig.minChunksPerChest);
		assertEquals("wooden_chest", IdsConfig.woodenChestId);

		File general = new File(gameDir, "config/sgs_treasure/general.cfg");
		String text = new String(Files.readAllBytes(general.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("I:minChunksPerChest=35"));
		// Only the exact default line is replaced. If the key name or its default changes, replace
		// does nothing and the assertion after the second start fails.
		Files.write(general.toPath(), text.replace("I:minChunksPerChest=35", "I:minChunksPerChest=50").getBytes(StandardCharsets.UTF_8));

		new Launcher(Side.SERVER, gameDir).start(Treasure.class.getName());
		assertEquals(50, GeneralConfig.minChunksPerChest);
	}
}
