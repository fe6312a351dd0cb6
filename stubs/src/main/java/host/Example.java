// The example: does the host's part through the stand-in of Minecraft and Forge, and no more.
// Usage: SET LEVEL [crouch], SET one of leather, chainmail, iron, golden, diamond, netherite; LEVEL 0-3.
package host;

import java.util.List;
import java.util.Map;

import mod.ialreadyalex.armorbonus.enchantment.BoostofPowerEnchantment;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;

public class Example {
	/** Each set's pieces, HEAD, CHEST, LEGS and FEET. */
	public static final Map<String, List<Item>> SETS = Map.of(
			"leather", List.of(Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_),
			"chainmail", List.of(Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_),
			"iron", List.of(Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_),
			"golden", List.of(Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_),
			"diamond", List.of(Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_),
			"netherite", List.of(Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_));

	public static void main(String[] args) throws Exception {
		if (args.length < 2 || !SETS.containsKey(args[0]) || !args[1].matches("[0-3]")) {
			System.err.println("usage: SET LEVEL [crouch], SET one of " + SETS.keySet() + ", LEVEL 0-3");
			System.exit(2);
		}
		ModLoader forge = new ModLoader();
		BoostofPowerEnchantment boost = (BoostofPowerEnchantment) forge.enchantments.getValue("alexs_set_bonus_mod:boostof_power");
		ServerLevel level = new ServerLevel();
		Player player = new Player(level);
		for (int i = 0; i < 4; i++) {
			EquipmentSlot slot = EquipmentSlot.values()[i];
			ItemStack stack = new ItemStack(SETS.get(args[0]).get(i));
			if (boost.canApplyAtEnchantingTable(stack))
				stack.m_41663_(boost, Integer.parseInt(args[1]));
			player.m_8061_(slot, stack);
			System.out.println(slot + ": " + name(Items.class, stack.m_41720_()) + ", Boost of Power "
					+ EnchantmentHelper.m_44843_(boost, stack));
		}
		player.m_20260_(args.length > 2 && args[2].equals("crouch"));
		for (MobEffect effect : List.of(MobEffects.f_19614_, MobEffects.f_19612_, MobEffects.f_19610_, MobEffects.f_19613_))
			player.m_7292_(new MobEffectInstance(effect, 600, 0));
		forge.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		forge.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		LivingEntity target = new LivingEntity(level);
		target.m_20219_(new Vec3(-2.7, 64, 5.3));
		forge.forgeBus.post(new LivingAttackEvent(target, new DamageSource(player)));

		System.out.println("player's effects: " + effects(player));
		System.out.println("target's effects: " + effects(target));
		System.out.println("target on fire: " + target.m_20094_() / 20 + " s");
		for (Entity entity : level.m_8583_())
			System.out.println("lightning bolt at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
		for (Map.Entry<BlockPos, BlockState> block : level.blocksSet().entrySet())
			System.out.println("block " + name(Blocks.class, block.getValue().m_60734_()) + " set at " + block.getKey());
	}

	static String effects(LivingEntity entity) throws IllegalAccessException {
		StringBuilder text = new StringBuilder();
		for (MobEffectInstance effect : entity.m_21221_().values())
			text.append(name(MobEffects.class, effect.m_19544_())).append(" amplifier ").append(effect.m_19564_())
					.append(" for ").append(effect.m_19557_()).append(" ticks; ");
		return text.length() == 0 ? "none" : text.toString();
	}

	/** The name of the static field of holder that holds value. */
	static String name(Class<?> holder, Object value) throws IllegalAccessException {
		for (var field : holder.getFields())
			if (field.get(null) == value)
				return field.getName();
		return String.valueOf(value);
	}
}
