/*
 * On the END phase of each player tick, this checks that the head, chest, legs and feet slots hold
 * Items.f_42472_, f_42473_, f_42474_ and f_42475_. When they do, it calls m_21195_ with a list of
 * MobEffects that grows with the BOOSTOF_POWER value the four pieces share. The feet piece picks
 * the level branch, and the other three must give the same value for that branch's calls to run.
 * The public one-argument execute runs the same check for any entity without an event.
 */
package mod.ialreadyalex.armorbonus.procedures;

import javax.annotation.Nullable;

import mod.ialreadyalex.armorbonus.init.AlexsSetBonusModModEnchantments;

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
public class DiamondArmorWearProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick event fires in both START and END phases, so this filter makes the check
		// run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Callers outside the event pass only the entity, and the event slot is filled with null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any slot is read.
		if (entity == null)
			return;
		// For a LivingEntity, each slot is read through m_6844_; any other entity gets
		// ItemStack.f_41583_ for every slot. All four items must match, and && stops at the first
		// slot that does not.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42472_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42473_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42474_
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42475_)) {
			// This runs for any full set whatever the enchantment values are, so f_19614_ is
			// passed even at level 0 or when the pieces carry different values.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			// Only the feet value picks the branch. For example, feet 2, legs 2, chest 1 enters
			// the ==2 branch, fails its inner test, and leaves only the call above. A feet value
			// above 3 matches no branch.
			if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 1) {
				// The other three pieces must return the same value as the feet. One mismatch
				// skips the branch, and nothing falls back to a lower level.
				if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
						entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 1
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 1
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19614_);
					// Level 1 adds f_19612_ to the f_19614_ call, which was already made once
					// above.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19612_);
				}
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 2) {
				if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
						entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 2
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 2
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19614_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19612_);
					// Level 2 repeats both level 1 calls and adds f_19610_, so each level includes
					// every effect of the levels below it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19610_);
				}
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 3) {
				if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
						entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 3
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 3
						&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19614_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19612_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19610_);
					// Level 3 adds f_19613_, making four effects in this branch plus the earlier
					// f_19614_ call.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19613_);
				}
			}
		}
	}
}
