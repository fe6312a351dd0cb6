// Stands in for Minecraft 1.18's Items: the armour pieces of the six sets.
package net.minecraft.world.item;

/**
 * Unlike Minecraft, which registers each item with properties, every field here is a bare new
 * Item, distinct only by identity.
 */
public class Items {
	public static final Item f_42407_ = new Item();
	public static final Item f_42408_ = new Item();
	public static final Item f_42462_ = new Item();
	public static final Item f_42463_ = new Item();
	public static final Item f_42464_ = new Item();
	public static final Item f_42465_ = new Item();
	public static final Item f_42466_ = new Item();
	public static final Item f_42467_ = new Item();
	public static final Item f_42468_ = new Item();
	public static final Item f_42469_ = new Item();
	public static final Item f_42470_ = new Item();
	public static final Item f_42471_ = new Item();
	public static final Item f_42472_ = new Item();
	public static final Item f_42473_ = new Item();
	public static final Item f_42474_ = new Item();
	public static final Item f_42475_ = new Item();
	public static final Item f_42476_ = new Item();
	public static final Item f_42477_ = new Item();
	public static final Item f_42478_ = new Item();
	public static final Item f_42479_ = new Item();
	public static final Item f_42480_ = new Item();
	public static final Item f_42481_ = new Item();
	public static final Item f_42482_ = new Item();
	public static final Item f_42483_ = new Item();
}
