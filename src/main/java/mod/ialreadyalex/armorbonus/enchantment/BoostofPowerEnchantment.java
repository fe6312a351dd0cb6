/*
 * Defines a VERY_RARE enchantment in the ARMOR category whose enchanting-table use is limited to a
 * fixed list of items. The constructor forwards whatever equipment slots it receives. The registry
 * class builds it with no arguments, so slots is an empty array there. canApplyAtEnchantingTable
 * compares a stack's m_41720_() result against 24 Items constants. Both set-bonus procedures read
 * this enchantment back from worn armour through m_44843_.
 */
package mod.ialreadyalex.armorbonus.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BoostofPowerEnchantment extends Enchantment {
   public BoostofPowerEnchantment(EquipmentSlot... slots) {
      super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, slots);
   }
   
   /**
    * Fixed at 3. The procedures only branch on m_44843_ results of exactly 1, 2 or 3, so 3 is the
    * highest value that changes their outcome.
    */
   public int m_6586_() {
      return 3;
   }

   /**
    * Each check is an identity comparison, so their order does not matter. The list includes
    * f_42464_ to f_42467_, which the chain procedure requires, and f_42472_ to f_42475_, which the
    * diamond procedure requires. Any item not listed falls through to false.
    */
   public boolean canApplyAtEnchantingTable(ItemStack stack) {
      if (stack.m_41720_() == Items.f_42407_) {return true;}
      if (stack.m_41720_() == Items.f_42408_) {return true;}
      if (stack.m_41720_() == Items.f_42462_) {return true;}
      if (stack.m_41720_() == Items.f_42463_) {return true;}
      if (stack.m_41720_() == Items.f_42464_) {return true;}
      if (stack.m_41720_() == Items.f_42465_) {return true;}
      if (stack.m_41720_() == Items.f_42466_) {return true;}
      if (stack.m_41720_() == Items.f_42467_) {return true;}
      if (stack.m_41720_() == Items.f_42468_) {return true;}
      if (stack.m_41720_() == Items.f_42469_) {return true;}
      if (stack.m_41720_() == Items.f_42470_) {return true;}
      if (stack.m_41720_() == Items.f_42471_) {return true;}
      if (stack.m_41720_() == Items.f_42476_) {return true;}
      if (stack.m_41720_() == Items.f_42477_) {return true;}
      if (stack.m_41720_() == Items.f_42478_) {return true;}
      if (stack.m_41720_() == Items.f_42479_) {return true;}
      if (stack.m_41720_() == Items.f_42472_) {return true;}
      if (stack.m_41720_() == Items.f_42473_) {return true;}
      if (stack.m_41720_() == Items.f_42474_) {return true;}
      if (stack.m_41720_() == Items.f_42475_) {return true;}
      if (stack.m_41720_() == Items.f_42480_) {return true;}
      if (stack.m_41720_() == Items.f_42481_) {return true;}
      if (stack.m_41720_() == Items.f_42482_) {return true;}
      if (stack.m_41720_() == Items.f_42483_) {return true;}
	   return false;
   }
}
