package com.bradatix.treasure;

/**
 * The server side's proxy: nothing is drawn there.
 */
public class CommonProxy {

	/**
	 * Does nothing here. Treasure calls it only when the init event's side is the client.
	 */
	public void registerRenderers() {
	}
}
