// Stands in for Minecraft 1.18's LightningBolt: a bolt is only recorded where it is added.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(Level level) {
		super(level);
	}

	/** Whether the bolt only shows; nothing in this stand-in is struck, so it is not kept. */
	public void m_20874_(boolean visualOnly) {
	}
}
