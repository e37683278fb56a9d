/* Stand-in for the host (Minecraft 1.7.10): a potion's effect for a time at a strength. */
package net.minecraft.potion;

public class PotionEffect {
	private final int potionID;
	private final int duration;
	private final int amplifier;

	public PotionEffect(int potionID, int duration, int amplifier) {
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** getPotionID */
	public int func_76456_a() {
		return potionID;
	}

	/** getDuration */
	public int func_76459_b() {
		return duration;
	}
}
