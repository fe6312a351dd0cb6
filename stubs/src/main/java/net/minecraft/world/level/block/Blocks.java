// Stands in for Minecraft 1.18's Blocks: the block the mod sets.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_49991_ = new Block();
}
