/*
 * Grants f_19600_ on every player tick while an entity wears one fixed item in each of the four
 * armour slots. A higher amplifier is granted when all four pieces carry the same BOOSTOF_POWER
 * value. The tick handler and the public overload both lead into the private execute. That method
 * tests HEAD, CHEST, LEGS and FEET first, then reads the four enchantment values from FEET upward.
 * Each grant lasts only 5 ticks and is renewed every tick, so the set's bonus lasts only while the
 * check keeps passing. The else branch strips it once any piece no longer matches.
 */
package mod.ialreadyalex.armorbonus.procedures;

import javax.annotation.Nullable;

import mod.ialreadyalex.armorbonus.init.AlexsSetBonusModModEnchantments;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChainArmorWearProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Restricting the call to the END phase runs it once per tick; without this check the
		// START phase would apply the effect a second time each tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, which the private execute
	 * accepts because it never reads event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * For a non-LivingEntity, ItemStack.f_41583_ stands in for each slot's stack. The tick handler
	 * only ever passes event.player.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in the order HEAD, CHEST, LEGS, FEET with short-circuit &&, so the
		// first mismatching slot ends the test.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42464_)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42465_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_41720_() == Items.f_42466_)
								&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET)
										: ItemStack.f_41583_).m_41720_() == Items.f_42467_))))) {
			// The base bonus, amplifier 0, is given for the bare set whether or not any piece is
			// enchanted.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 0));
			// All four values must equal exactly 1. A mix such as 1, 1, 1, 2 fails this test and
			// the next two, leaving only the amplifier 0 grant.
			if ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 1)
					&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 1)
							&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
									entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 1)
									&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
											entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_) == 1)))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1));
			} else {
				// Reached only when the tier-1 test failed. The same all-four rule applies for
				// value 2, which grants amplifier 2 on top of the amplifier 0 call made just
				// before.
				if (((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
						entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 2)
						&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 2)
								&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
										entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
												: ItemStack.f_41583_) == 2)
										&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
												entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
														: ItemStack.f_41583_) == 2))))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2));
				} else {
					// Value 3 on all four pieces gives amplifier 3. Any other combination adds
					// nothing beyond amplifier 0.
					if (((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 3)
							&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
									entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 3)
									&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
											entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
													: ItemStack.f_41583_) == 3)
											&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
													entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
															: ItemStack.f_41583_) == 3))))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 3));
					}
				}
			}
		} else {
			// Only the set's own instance, 5 ticks at most, is removed; f_19600_ from a potion or any
			// other source lasts longer and stays.
			if (entity instanceof LivingEntity _entity && _entity.m_21124_(MobEffects.f_19600_) != null
					&& _entity.m_21124_(MobEffects.f_19600_).m_19557_() <= 5)
				_entity.m_21195_(MobEffects.f_19600_);
		}
	}
}
