package com.valnolio.enchantmentlevelbreak.config;

import com.valnolio.enchantmentlevelbreak.Reference;

import net.minecraftforge.common.config.Config;

@Config(modid = Reference.MOD_ID)
public class EnchantmentConfig {
    /** Short.MAX_VALUE is the highest level that code reading levels as a short still shows right. */
    public static int maxEnchantmentLevel = Short.MAX_VALUE;
    /** Lets an enchanted book in the anvil put any enchantment on any item. */
    public static boolean allowAnyEnchantment = false;
    /** Anvil merging adds the two levels. */
    public static boolean allowLevelStacking = false;
    /** Anvil merging of two equal levels gives one level more, as vanilla does. */
    public static boolean allowVanillaLevelStacking = true;
    /** Levels up to 10000 are shown as Roman numerals. */
    public static boolean useRomanNumerals = true;
}
