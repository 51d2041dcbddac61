/*
 * Builds an enchantment's display name from its translated key, prefixed with red formatting when
 * func_190936_d holds. A level follows, written as Roman numerals or digits depending on config.
 */
package com.valnolio.enchantmentlevelbreak.util;

import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public final class EnchantmentNames {
   private static final int ROMAN_NUMERAL_LIMIT = 10000;

   public static String translate(Enchantment enchantment, int level) {
      String name = I18n.func_74838_a(enchantment.func_77320_a());
      if (enchantment.func_190936_d()) {
         name = TextFormatting.RED + name;
      }

      // The level is left off only for level 1 of an enchantment whose max level is 1.
      if (level == 1 && enchantment.func_77325_b() == 1) {
         return name;
      } else {
         return name + " " + translateLevel(level);
      }
   }

   private static String translateLevel(int level) {
      // Levels above 10000 always print as digits, so 12000 stays "12000" even with Roman numerals
      // on; zero and negative levels go to RomanNumerals.of unchanged.
      return EnchantmentConfig.useRomanNumerals && level <= ROMAN_NUMERAL_LIMIT ? RomanNumerals.of(level) : String.valueOf(level);
   }
}
