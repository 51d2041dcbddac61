/*
 * Takes over seven EnchantmentHelper static methods at their head. Every one is cancelled, so the
 * originals never run, and each level read, enchantment map read and write, damage or creature
 * modifier, and thorn or arthropod effect goes through EnchantmentLevels. The methods that return
 * a value use setReturnValue, which also cancels on a cancellable injection; the void methods call
 * cancel explicitly.
 */
package com.valnolio.enchantmentlevelbreak.mixin;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public class MixinEnchantmentHelper {
    @Inject(method = "getEnchantmentLevel", at = @At("HEAD"), cancellable = true)
    private static void onGetEnchantmentLevel(Enchantment enchantment, ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // Because the original is cancelled, EnchantmentLevels.getLevel alone decides the level
        // that every caller sees.
        cir.setReturnValue(EnchantmentLevels.getLevel(enchantment, stack));
    }

    @Inject(method = "getEnchantments", at = @At("HEAD"), cancellable = true)
    private static void onGetEnchantments(ItemStack stack, CallbackInfoReturnable<Map<Enchantment, Integer>> cir) {
        // The returned map replaces the original's; callers that change it and write it back
        // arrive at onSetEnchantments below.
        cir.setReturnValue(EnchantmentLevels.getEnchantments(stack));
    }

    @Inject(method = "setEnchantments", at = @At("HEAD"), cancellable = true)
    private static void onSetEnchantments(Map<Enchantment, Integer> enchantments, ItemStack stack, CallbackInfo ci) {
        // Cancelling after the write keeps the original from writing the map a second time.
        EnchantmentLevels.setEnchantments(enchantments, stack);
        ci.cancel();
    }

    @Inject(method = "getEnchantmentModifierDamage", at = @At("HEAD"), cancellable = true)
    private static void onGetEnchantmentModifierDamage(Iterable<ItemStack> stacks, DamageSource source, CallbackInfoReturnable<Integer> cir) {
        // The total for all given stacks against this damage source comes from EnchantmentLevels
        // alone.
        cir.setReturnValue(EnchantmentLevels.getDamageModifier(stacks, source));
    }

    @Inject(method = "getModifierForCreature", at = @At("HEAD"), cancellable = true)
    private static void onGetModifierForCreature(ItemStack stack, EnumCreatureAttribute attribute, CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(EnchantmentLevels.getCreatureModifier(stack, attribute));
    }

    @Inject(method = "applyThornEnchantments", at = @At("HEAD"), cancellable = true)
    private static void onApplyThornEnchantments(EntityLivingBase user, Entity attacker, CallbackInfo ci) {
        // Without the cancel, the original effect would also run after EnchantmentLevels had
        // applied it, so it would act twice.
        EnchantmentLevels.applyThornEnchantments(user, attacker);
        ci.cancel();
    }

    @Inject(method = "applyArthropodEnchantments", at = @At("HEAD"), cancellable = true)
    private static void onApplyArthropodEnchantments(EntityLivingBase user, Entity target, CallbackInfo ci) {
        // The cancel is needed here for the same reason as for thorns, so the effect is applied
        // once.
        EnchantmentLevels.applyArthropodEnchantments(user, target);
        ci.cancel();
    }
}
