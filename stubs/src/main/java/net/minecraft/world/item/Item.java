// Stands in for Minecraft 1.18's Item: a kind of item, known by its field in Items.
package net.minecraft.world.item;

public class Item {
}
