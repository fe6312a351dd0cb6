// Stands in for Minecraft 1.18's MobEffect: a kind of effect, known by its field in MobEffects.
package net.minecraft.world.effect;

public class MobEffect {
}
