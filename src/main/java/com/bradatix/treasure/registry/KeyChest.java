/*
 * Plain record of one pairing: where the chest with the unique lock sits, where the chest holding
 * its key sits, the cuts joining them, and four flags on whether the key and the owner chest have
 * been discovered or orphaned. KeyChestRegistry files these records under getKeyCuts(), so the
 * cuts must be set before a record is registered.
 */
package com.bradatix.treasure.registry;

import com.bradatix.mod.Coords;

/**
 * A unique lock's chest (the owner) paired with the chest holding its key (the holder), joined by
 * the key's cuts.
 */
public class KeyChest {
	private String keyCuts;
	private Coords ownerChestCoords;
	private Coords holderChestCoords;
	/**
	 * All four flags start false and change only through their setters; nothing here ties them to
	 * the coords.
	 */
	private boolean isKeyDiscovered;
	private boolean isKeyOrphaned;
	private boolean isOwnerChestDiscovered;
	private boolean isOwnerChestOrphaned;

	/**
	 * Leaves every field null or false, for code that fills a record through the setters.
	 */
	public KeyChest() {
	}

	/**
	 * Goes through the public setters rather than assigning the fields directly, so an override of
	 * a setter also applies here.
	 */
	public KeyChest(Coords ownerChestCoords, Coords holderChestCoords, String keyCuts) {
		setOwnerChestCoords(ownerChestCoords);
		setHolderChestCoords(holderChestCoords);
		setKeyCuts(keyCuts);
	}

	public String getKeyCuts() {
		return keyCuts;
	}

	public void setKeyCuts(String keyCuts) {
		this.keyCuts = keyCuts;
	}

	public Coords getOwnerChestCoords() {
		return ownerChestCoords;
	}

	public void setOwnerChestCoords(Coords ownerChestCoords) {
		this.ownerChestCoords = ownerChestCoords;
	}

	public Coords getHolderChestCoords() {
		return holderChestCoords;
	}

	public void setHolderChestCoords(Coords holderChestCoords) {
		this.holderChestCoords = holderChestCoords;
	}

	public boolean isKeyDiscovered() {
		return isKeyDiscovered;
	}

	public void setKeyDiscovered(boolean isKeyDiscovered) {
		this.isKeyDiscovered = isKeyDiscovered;
	}

	public boolean isKeyOrphaned() {
		return isKeyOrphaned;
	}

	public void setKeyOrphaned(boolean isKeyOrphaned) {
		this.isKeyOrphaned = isKeyOrphaned;
	}

	public boolean isOwnerChestDiscovered() {
		return isOwnerChestDiscovered;
	}

	public void setOwnerChestDiscovered(boolean isOwnerChestDiscovered) {
		this.isOwnerChestDiscovered = isOwnerChestDiscovered;
	}

	public boolean isOwnerChestOrphaned() {
		return isOwnerChestOrphaned;
	}

	public void setOwnerChestOrphaned(boolean isOwnerChestOrphaned) {
		this.isOwnerChestOrphaned = isOwnerChestOrphaned;
	}
}
