/*
 * On the END phase of each player tick, if the head-to-feet slots hold Items.f_42468_ to f_42471_,
 * this passes a 5-tick f_19598_ instance with amplifier 0 to m_7292_. If all four pieces also
 * share BOOSTOF_POWER value 1, 2 or 3, it passes a second instance whose amplifier equals that
 * value. Without the full set, an f_19598_ instance with m_19557_ of 5 or less is passed to
 * m_21195_.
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
public class IronArmorWearProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the check, once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This lets callers without an event apply the same check; the event is null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any slot or effect is touched.
		if (entity == null)
			return;
		// A non-living entity gets ItemStack.f_41583_ for every slot, so all four item matches are
		// needed and && stops at the first that fails.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42468_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42469_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42470_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42471_)) {
			// The amplifier 0 instance is given first for any full set. A boosted branch then
			// passes a second instance in the same tick: with all four pieces at 3, amplifiers 0
			// and then 3 are handed over.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 0));
			// All four pieces must give the same value, tested feet first. Mixed values such as
			// feet 1 and the others 2, or any value above 3, leave only the amplifier 0 instance.
			if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 1) {
				// The amplifier equals the level: 1 gives 1, 2 gives 2 and 3 gives 3, each with
				// the same 5-tick duration as the base instance.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1));
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 2));
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 3));
			}
		} else {
			// Only the set's own instance, 5 ticks at most, is removed; f_19598_ from a potion or any
			// other source lasts longer and stays.
			if (entity instanceof LivingEntity _entity && _entity.m_21124_(MobEffects.f_19598_) != null
					&& _entity.m_21124_(MobEffects.f_19598_).m_19557_() <= 5)
				_entity.m_21195_(MobEffects.f_19598_);
		}
	}
}
