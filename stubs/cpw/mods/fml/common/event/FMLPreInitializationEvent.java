/* Stand-in for the host (FML 1.7.10): the first lifecycle step, with the configuration directory. */
package cpw.mods.fml.common.event;

import java.io.File;

import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent extends FMLEvent {
	private final File configDirectory;
	private final String modId;

	public FMLPreInitializationEvent(Side side, File configDirectory, String modId) {
		super(side);
		this.configDirectory = configDirectory;
		this.modId = modId;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
