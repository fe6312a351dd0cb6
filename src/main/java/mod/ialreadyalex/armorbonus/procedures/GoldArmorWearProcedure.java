/*
 * On the END phase of each player tick, if the head-to-feet slots hold Items.f_42476_ to f_42479_,
 * this passes a new MobEffectInstance of f_19607_ to m_7292_ with duration 5 and amplifier 0.
 * Otherwise, it calls m_21195_ on f_19607_ only when the current instance's m_19557_ is 5 or less.
 * No enchantment value is read here, so the effect does not change with BOOSTOF_POWER.
 */
package mod.ialreadyalex.armorbonus.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoldArmorWearProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The END filter stops the check from running twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This entry point is for callers without an event and passes null for the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42476_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42477_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42478_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42479_)) {
			// A fresh 5-tick instance is handed over on every tick the set is worn, so the set's
			// instance is renewed as long as all four pieces stay on.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 5, 0));
		} else {
			// Only the set's own instance, 5 ticks at most, is removed; f_19607_ from a potion or any
			// other source lasts longer and stays.
			if (entity instanceof LivingEntity _entity && _entity.m_21124_(MobEffects.f_19607_) != null
					&& _entity.m_21124_(MobEffects.f_19607_).m_19557_() <= 5)
				_entity.m_21195_(MobEffects.f_19607_);
		}
	}
}
