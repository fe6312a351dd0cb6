package mod.ialreadyalex.armorbonus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import host.Example;
import mod.ialreadyalex.armorbonus.enchantment.BoostofPowerEnchantment;
import mod.ialreadyalex.armorbonus.init.AlexsSetBonusModModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the mod through the stand-in as the host does, and posts the host's events. */
class SetBonusTest {
	/**
	 * The sets whose bonus is an effect on the wearer, mapped to the effect expected; diamond and
	 * netherite are left out because their tests expect them to remove effects or to act on
	 * attack.
	 */
	private static final Map<String, MobEffect> WORN_EFFECTS = Map.of("leather", MobEffects.f_19606_,
			"chainmail", MobEffects.f_19600_, "iron", MobEffects.f_19598_, "golden", MobEffects.f_19607_);

	private ModLoader forge;
	private Enchantment boost;
	private final ServerLevel level = new ServerLevel();

	@BeforeEach
	void load() throws Exception {
		forge = new ModLoader();
		// The registry is only filled by the Register event that the ModLoader constructor posts
		// last, so this lookup must come after construction.
		boost = forge.enchantments.getValue("alexs_set_bonus_mod:boostof_power");
	}

	/** A player wearing the set, HEAD to FEET at the given levels, the last one repeated. */
	private Player wearing(String set, int... levels) {
		Player player = new Player(level);
		for (int i = 0; i < 4; i++) {
			ItemStack stack = new ItemStack(Example.SETS.get(set).get(i));
			// Pads the levels with the last one: wearing("diamond", 1, 2) gives HEAD 1 and CHEST,
			// LEGS and FEET 2; no levels at all makes the index -1 and throws.
			stack.m_41663_(boost, levels[Math.min(i, levels.length - 1)]);
			// Relies on EquipmentSlot declaring HEAD, CHEST, LEGS, FEET in the same order as each
			// SETS list.
			player.m_8061_(EquipmentSlot.values()[i], stack);
		}
		return player;
	}

	private void tick(Player player) {
		forge.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		// Both phases are posted, as the host does; startPhaseDoesNothing shows the bonuses act on
		// END.
		forge.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** A target at a negative x in the given level, attacked by the attacker. */
	private LivingEntity attack(Entity attacker, Level where) {
		LivingEntity target = new LivingEntity(where);
		// BlockPos floors each coordinate, so this point lies in block (-3, 64, 5) with centre
		// (-2.5, 64.5, 5.5); truncating toward zero would give x -2 and break the bolt and block
		// tests.
		target.m_20219_(new Vec3(-2.7, 64, 5.3));
		forge.forgeBus.post(new LivingAttackEvent(target, new DamageSource(attacker)));
		return target;
	}

	/** The lightning bolts added to the server level, each checked to be one. */
	private int bolts() {
		int bolts = 0;
		for (Entity entity : level.m_8583_()) {
			assertTrue(entity instanceof LightningBolt);
			bolts++;
		}
		return bolts;
	}

	private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		// A missing effect gives null here, so the next line throws and the assertion fails either
		// way.
		MobEffectInstance instance = entity.m_21221_().get(effect);
		assertEquals(duration, instance.m_19557_());
		assertEquals(amplifier, instance.m_19564_());
	}

	@Test
	void boostOfPowerIsRegisteredAndTakenByEveryArmourPiece() {
		assertSame(AlexsSetBonusModModEnchantments.BOOSTOF_POWER, boost);
		BoostofPowerEnchantment table = (BoostofPowerEnchantment) boost;
		assertEquals(3, table.m_6586_());
		for (List<Item> set : Example.SETS.values())
			for (Item piece : set)
				assertTrue(table.canApplyAtEnchantingTable(new ItemStack(piece)));
		// The empty stack holds a null item and must be refused.
		assertFalse(table.canApplyAtEnchantingTable(ItemStack.f_41583_));
	}

	@Test
	void leatherSetGivesItsEffectAtTheSetLevel() {
		Player player = wearing("leather", 2);
		tick(player);
		// Five ticks at an amplifier equal to the set's level: level 2 gives amplifier 2.
		assertEffect(player, MobEffects.f_19606_, 5, 2);
	}

	@Test
	void chainmailSetGivesItsEffectAtTheSetLevel() {
		Player player = wearing("chainmail", 1);
		tick(player);
		assertEffect(player, MobEffects.f_19600_, 5, 1);
	}

	@Test
	void ironSetGivesItsEffectAtTheSetLevel() {
		Player player = wearing("iron", 3);
		tick(player);
		assertEffect(player, MobEffects.f_19598_, 5, 3);
	}

	@Test
	void goldenSetGivesItsEffect() {
		Player player = wearing("golden", 3);
		tick(player);
		// Unlike the other worn sets, golden keeps amplifier 0 even at level 3.
		assertEffect(player, MobEffects.f_19607_, 5, 0);
	}

	@Test
	void diamondSetRemovesEffectsUpToItsLevel() {
		Player player = wearing("diamond", 2);
		for (MobEffect effect : List.of(MobEffects.f_19614_, MobEffects.f_19612_, MobEffects.f_19610_, MobEffects.f_19613_))
			player.m_7292_(new MobEffectInstance(effect, 600, 0));
		tick(player);
		// Of the four effects added, only f_19613_ survives one tick at level 2.
		assertEquals(Set.of(MobEffects.f_19613_), player.m_21221_().keySet());
	}

	@Test
	void goldenAttackerSetsTheTargetOnFire() {
		// The stub stores seconds times 20, so 340 ticks means 17 seconds of fire at level 3.
		assertEquals(17 * 20, attack(wearing("golden", 3), level).m_20094_());
	}

	@Test
	void diamondAttackerCallsLightningAtTheTargetsBlock() {
		attack(wearing("diamond", 1), level);
		// Level 1 brings three bolts, each at the centre of the target's block.
		assertEquals(3, bolts());
		for (Entity bolt : level.m_8583_())
			assertEquals(List.of(-2.5, 64.5, 5.5), List.of(bolt.m_20185_(), bolt.m_20186_(), bolt.m_20189_()));
	}

	@Test
	void netheriteAttackerGivesTheTargetItsEffect() {
		LivingEntity target = attack(wearing("netherite", 3), level);
		assertEffect(target, MobEffects.f_19615_, 160, 4);
		// Without crouching, netherite sets no block.
		assertTrue(level.blocksSet().isEmpty());
	}

	@Test
	void crouchingNetheriteAttackerSetsTheBlockAtTheTargetsBlock() {
		Player attacker = wearing("netherite", 0);
		attacker.m_20260_(true);
		attack(attacker, level);
		// Level 0 is enough here; the block's default state goes to the floored position.
		assertEquals(Map.of(new BlockPos(-3, 64, 5), Blocks.f_49991_.m_49966_()), level.blocksSet());
	}

	@Test
	void startPhaseDoesNothing() {
		for (String set : List.of("leather", "chainmail", "iron", "golden", "diamond")) {
			Player player = wearing(set, 3);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
			forge.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			// The set's name is the assertion message, so a failure shows which set acted on
			// START.
			assertEquals(Set.of(MobEffects.f_19614_), player.m_21221_().keySet(), set);
		}
	}

	@Test
	void incompleteSetRemovesOnlyItsOwnEffect() {
		for (Map.Entry<String, MobEffect> set : WORN_EFFECTS.entrySet()) {
			Player player = wearing(set.getKey(), 1);
			tick(player);
			// Emptying the feet slot breaks the set.
			player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
			tick(player);
			assertNull(player.m_21221_().get(set.getValue()), set.getKey());
			player.m_7292_(new MobEffectInstance(set.getValue(), 3600, 0));
			tick(player);
			// After the set's effect is taken away once, an instance of the same effect added
			// later with 3600 ticks survives the next tick unchanged.
			assertEffect(player, set.getValue(), 3600, 0);
		}
	}

	@Test
	void mixedLevelsGiveOnlyTheBaseTierWhenWorn() {
		for (Map.Entry<String, MobEffect> set : WORN_EFFECTS.entrySet()) {
			// Levels 1, 1, 2, 1 give amplifier 0, not 1, so unequal levels fall to the base tier
			// rather than to the lowest piece's level.
			Player player = wearing(set.getKey(), 1, 1, 2, 1);
			tick(player);
			assertEffect(player, set.getValue(), 5, 0);
		}
		Player player = wearing("diamond", 2, 2, 2, 3);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
		tick(player);
		// At the base tier diamond removes f_19614_ but keeps f_19612_, which level 2 would
		// remove.
		assertEquals(Set.of(MobEffects.f_19612_), player.m_21221_().keySet());
	}

	@Test
	void mixedLevelsGiveOnlyTheBaseTierWhenAttacking() {
		// Golden 3, 3, 3, 2 burns for 5 seconds instead of 17, netherite 2, 2, 1, 2 gives
		// amplifier 0 instead of 4, and diamond 1, 2 calls one bolt instead of three.
		assertEquals(5 * 20, attack(wearing("golden", 3, 3, 3, 2), level).m_20094_());
		assertEffect(attack(wearing("netherite", 2, 2, 1, 2), level), MobEffects.f_19615_, 160, 0);
		attack(wearing("diamond", 1, 2), level);
		assertEquals(1, bolts());
	}

	@Test
	void attackWithoutALivingAttackerDoesNothing() {
		// Both a null attacker and an entity that is not a LivingEntity must leave the target
		// untouched.
		for (Entity attacker : new Entity[] { null, new Entity(level) }) {
			LivingEntity target = attack(attacker, level);
			assertEquals(0, target.m_20094_());
			assertTrue(target.m_21221_().isEmpty());
		}
		assertEquals(0, bolts());
		assertTrue(level.blocksSet().isEmpty());
	}

	@Test
	void noBoltOutsideAServerLevel() {
		// The target stands in a plain Level, which is not a ServerLevel, so no bolt may be added
		// to the test's server level.
		Level plain = new Level();
		attack(wearing("diamond", 3), plain);
		assertEquals(0, bolts());
	}
}
