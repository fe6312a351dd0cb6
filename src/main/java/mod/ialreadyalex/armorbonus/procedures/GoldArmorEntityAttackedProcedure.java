/*
 * When a living entity is attacked, this looks up the attacker through the damage source's m_7639_
 * and checks whether the attacker's head-to-feet slots hold Items.f_42476_ to f_42479_. If they
 * do, it calls m_20254_ on the attacked entity with 5. If all four of the attacker's pieces also
 * give BOOSTOF_POWER value 1, 2 or 3, it calls m_20254_ again with 7, 13 or 17. The attacked
 * entity's own equipment is never read; everything depends on the attacker.
 */
package mod.ialreadyalex.armorbonus.procedures;

import javax.annotation.Nullable;

import mod.ialreadyalex.armorbonus.init.AlexsSetBonusModModEnchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoldArmorEntityAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The handler only forwards the event and never cancels it, so the attack goes on as
		// usual.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// Whatever m_7639_ returns is passed on unchecked. A null result stops at the null
			// check in execute.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Both the attacked entity and the attacker must be non-null before any slot is read.
		if (entity == null || sourceentity == null)
			return;
		// The slots are read from sourceentity, the attacker, not from the entity being hit. A
		// non-living attacker gets ItemStack.f_41583_ for every slot.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42476_
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42477_
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42478_
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42479_)) {
			// The base call with 5 runs for any full set before the level tests. A boosted set
			// therefore calls m_20254_ twice: with all four pieces at 2, it passes 5 and then 13.
			entity.m_20254_(5);
			// Each level tests all four pieces in one condition, feet first. Mixed values such as
			// 3, 3, 3, 2 match no branch, so only the call with 5 is made.
			if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 1
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 1) {
				entity.m_20254_(7);
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 2
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 2) {
				entity.m_20254_(13);
			} else if (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) == 3
					&& EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) == 3) {
				// Level 3 passes 17. Values above 3 match none of the three branches.
				entity.m_20254_(17);
			}
		}
	}
}
