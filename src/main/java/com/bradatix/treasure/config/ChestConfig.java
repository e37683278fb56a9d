package com.bradatix.treasure.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a treasure chest is filled with in place of its generator's own loot: each item by
 * registry name, with its damage, a min and max count, a percent chance and an enchantment level.
 */
public class ChestConfig {
	private List<ItemConfig> items = new ArrayList<ItemConfig>();

	public List<ItemConfig> getItems() {
		return items;
	}

	public void setItems(List<ItemConfig> items) {
		this.items = items;
	}

	public static class ItemConfig {
		private String name;
		private int damage;
		private int min;
		private int max;
		private int chance = 100;
		private int enchant;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getDamage() { return damage; }
		public void setDamage(int damage) { this.damage = damage; }
		public int getMin() { return min; }
		public void setMin(int min) { this.min = min; }
		public int getMax() { return max; }
		public void setMax(int max) { this.max = max; }
		public int getChance() { return chance; }
		public void setChance(int chance) { this.chance = chance; }
		public int getEnchant() { return enchant; }
		public void setEnchant(int enchant) { this.enchant = enchant; }
	}
}
