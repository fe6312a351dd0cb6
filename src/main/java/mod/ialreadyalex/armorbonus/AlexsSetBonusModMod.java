package mod.ialreadyalex.armorbonus;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's class, which Forge constructs; the handlers register themselves through
 * Mod.EventBusSubscriber.
 */
@Mod("alexs_set_bonus_mod")
public class AlexsSetBonusModMod {
}
