/* Stand-in for the host (FML 1.7.10): keeps each mod's GUI handler and makes its network channels. */
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	/** the GUI handler of each mod instance */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	/** the channels made, by name */
	public final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}
}
