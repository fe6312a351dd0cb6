/*
 * Builds the single enchantment instance during static initialisation and records it in a list.
 * When the mod bus fires the enchantment Register event, the list is handed to the registry.
 */
package mod.ialreadyalex.armorbonus.init;

import java.util.ArrayList;
import java.util.List;

import mod.ialreadyalex.armorbonus.enchantment.BoostofPowerEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlexsSetBonusModModEnchantments {
	/**
	 * This field must stay above BOOSTOF_POWER because static fields initialise top to bottom;
	 * otherwise register would add to a null list.
	 */
	private static final List<Enchantment> REGISTRY = new ArrayList<>();
	public static final Enchantment BOOSTOF_POWER = register("alexs_set_bonus_mod:boostof_power",
			new BoostofPowerEnchantment());

	private static Enchantment register(String registryname, Enchantment enchantment) {
		REGISTRY.add(enchantment.setRegistryName(registryname));
		return enchantment;
	}

	@SubscribeEvent
	public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		// The zero-length array only fixes the element type; toArray allocates one of the right
		// size.
		event.getRegistry().registerAll(REGISTRY.toArray(new Enchantment[0]));
	}
}
