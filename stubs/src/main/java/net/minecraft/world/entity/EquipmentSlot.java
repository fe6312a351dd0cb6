// Stands in for Minecraft 1.18's EquipmentSlot: the armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	HEAD, CHEST, LEGS, FEET
}
