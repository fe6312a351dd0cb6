/*
 * Strikes lightning at an attacked entity whenever the attacker wears a fixed four-piece item set.
 * Extra bolts are added when all four pieces carry the same BOOSTOF_POWER value. The
 * LivingAttackEvent handler takes the attacked entity's f_19853_ and m_20185_, m_20186_, m_20189_
 * as world and x, y, z, and takes the source's m_7639_() as the wearer to test. Bolts are spawned
 * only when world is a ServerLevel; on any other world the conditions are still evaluated but
 * nothing spawns. There is one base bolt plus 2, 3 or 4 more for matching values 1, 2 or 3, giving
 * 3, 4 or 5 bolts per attack.
 */
package mod.ialreadyalex.armorbonus.procedures;

import javax.annotation.Nullable;

import mod.ialreadyalex.armorbonus.init.AlexsSetBonusModModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DiamondArmorEntityAttackedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A null m_7639_() result is not filtered here; it passes through and ends at execute's
		// early return.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The position and level come from the entity being attacked, while the armour check
			// runs on the source entity. As a result, the bolts land on the target and not on the
			// wearer.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Overload for callers that have no event. The null is harmless because execute never reads
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Each of the attacker's HEAD, CHEST, LEGS and FEET stacks is compared to one fixed item.
		// A non-LivingEntity source gets ItemStack.f_41583_ for every slot instead.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Items.f_42472_)
				&& (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() == Items.f_42473_)
						&& (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_41720_() == Items.f_42474_)
								&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET)
										: ItemStack.f_41583_).m_41720_() == Items.f_42475_))))) {
			// This base bolt is spawned before the enchantment tiers are checked, so it strikes
			// even when the armour is unenchanted.
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				// The bolt goes to the centre of the block that holds x, y, z; x = -0.5 is block -1.
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
				entityToSpawn.m_20874_(false);
				_level.m_7967_(entityToSpawn);
			}
			// The tier checks read FEET, LEGS, CHEST, HEAD and require the identical value on all
			// four pieces. Because the branches are nested in else blocks, at most one of the
			// three tiers runs.
			if ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
					sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 1)
					&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 1)
							&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_) == 1)
									&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
											sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
													: ItemStack.f_41583_) == 1)))) {
				// Value 1 adds two extra bolts. The ServerLevel test is repeated on each
				// iteration, and every bolt reuses the same block centre as the base one.
				for (int i = 0; i < 2; i++) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
						entityToSpawn.m_20874_(false);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
						sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 2)
						&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
								sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) == 2)
								&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
										sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
												: ItemStack.f_41583_) == 2)
										&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
												sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
														: ItemStack.f_41583_) == 2))))) {
					// Value 2 on all four pieces adds three extra bolts, for four in total with
					// the base one.
					for (int i = 0; i < 3; i++) {
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
							entityToSpawn.m_20874_(false);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else {
					// Value 3 on all four pieces adds four extra bolts, for five in all. Mixed
					// values such as 3, 3, 3, 2 match no tier and leave just the base bolt.
					if (((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
							sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) == 3)
							&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
									sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS)
											: ItemStack.f_41583_) == 3)
									&& ((EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
											sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
													: ItemStack.f_41583_) == 3)
											&& (EnchantmentHelper.m_44843_(AlexsSetBonusModModEnchantments.BOOSTOF_POWER,
													sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
															: ItemStack.f_41583_) == 3))))) {
						for (int i = 0; i < 4; i++) {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
								entityToSpawn.m_20874_(false);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
