package com.valnolio.enchantmentlevelbreak.util;

public final class RomanNumerals {
   private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
   private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

   private RomanNumerals() {
   }

   /**
    * Thousands are repeated M, so 10000 is ten M. A number below 1 has no numeral and is given as
    * digits.
    */
   public static String of(int number) {
      if (number < 1) {
         return String.valueOf(number);
      }

      StringBuilder numeral = new StringBuilder();
      for(int i = 0; i < VALUES.length; ++i) {
         for(; number >= VALUES[i]; number -= VALUES[i]) {
            numeral.append(SYMBOLS[i]);
         }
      }

      return numeral.toString();
   }
}
