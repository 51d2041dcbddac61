// Stand-in for Minecraft's EnchantmentHelper: all replaced by MixinEnchantmentHelper.
package net.minecraft.enchantment;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;

/**
 * Every method throws, unlike Minecraft's helper, which reads and writes enchantment tags and
 * applies their effects.
 */
public class EnchantmentHelper {
    private static UnsupportedOperationException replaced() {
        return new UnsupportedOperationException("replaced by MixinEnchantmentHelper");
    }

    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        throw replaced();
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        throw replaced();
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        throw replaced();
    }

    public static int func_77508_a(Iterable<ItemStack> stacks, DamageSource source) {
        throw replaced();
    }

    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) {
        throw replaced();
    }

    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
        throw replaced();
    }

    public static void func_151385_b(EntityLivingBase user, Entity target) {
        throw replaced();
    }
}
