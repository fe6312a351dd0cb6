// Stands in for Minecraft 1.18's Block: a kind of block, known by its field in Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState = new BlockState(this);

	public final BlockState m_49966_() {
		return defaultState;
	}
}
