package com.bradatix.treasure.gui;

/**
 * The hermit's screens. Each opens under its code, which is also the key of its dialogs in
 * Treasure.dialogMap.
 */
public enum HermitGuis {
	/**
	 * Each code must be distinct and must match the id the screen is opened with.
	 */
	TRADE(0),
	SUCCESS(1),
	REJECT(2),
	BUSY(3),
	NO_DATA(4);

	private int code;

	HermitGuis(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
