/*
 * Sends every call to ItemEnchantedBook.addEnchantment to EnchantmentLevels.addStoredEnchantment
 * with the same stack and data. It then cancels, so the original body never runs.
 */
package com.valnolio.enchantmentlevelbreak.mixin;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEnchantedBook.class)
public class MixinItemEnchantedBook {
    @Inject(method = "addEnchantment", at = @At("HEAD"), cancellable = true)
    private static void onAddEnchantment(ItemStack stack, EnchantmentData data, CallbackInfo ci) {
        EnchantmentLevels.addStoredEnchantment(stack, data);
        // Without the cancel, the original would also add the data after EnchantmentLevels had
        // already added it.
        ci.cancel();
    }
}
