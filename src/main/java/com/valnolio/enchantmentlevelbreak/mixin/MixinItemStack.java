/*
 * Routes ItemStack.addEnchantment on any stack to EnchantmentLevels.addEnchantment, the same
 * method the cenchant command calls, and cancels so the original body never runs.
 */
package com.valnolio.enchantmentlevelbreak.mixin;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemStack.class)
public class MixinItemStack {
    @Inject(method = "addEnchantment", at = @At("HEAD"), cancellable = true)
    private void onAddEnchantment(Enchantment enchantment, int level, CallbackInfo ci) {
        // This is cast through Object because the mixin class is not an ItemStack to the compiler.
        EnchantmentLevels.addEnchantment((ItemStack) (Object) this, enchantment, level);
        ci.cancel();
    }
}
