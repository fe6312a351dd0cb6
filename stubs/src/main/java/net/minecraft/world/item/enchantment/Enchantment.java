// Stands in for Minecraft 1.18's Enchantment, a Forge registry entry.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public enum Rarity {
		VERY_RARE
	}

	/** Rarity, category and slots steer the host's enchanting table, which this stand-in leaves out. */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}
}
