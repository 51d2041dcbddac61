/*
 * Holds the mod id, display name and version that the @Mod annotation and config handler read.
 */
package com.valnolio.enchantmentlevelbreak;

public class Reference {
    public static final String MOD_ID = "enchantmentlevelbreak";
    public static final String MOD_NAME = "EnchantmentLevelBreak";
    public static final String VERSION = "1.0.0";

    private Reference() {
    }
}
