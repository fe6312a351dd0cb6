// Stands in for Minecraft 1.18's Level: records the blocks set in it.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Ignores flags and never fails, unlike Minecraft.
		blocks.put(pos, state);
		return true;
	}

	/** The blocks set so far, by position. */
	public Map<BlockPos, BlockState> blocksSet() {
		return blocks;
	}
}
