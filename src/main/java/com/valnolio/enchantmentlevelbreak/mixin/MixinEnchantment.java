/*
 * Replaces Enchantment.getTranslatedName for every enchantment and level with
 * EnchantmentNames.translate. It cancels at the head, so the original never runs and all level
 * naming is decided there.
 */
package com.valnolio.enchantmentlevelbreak.mixin;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentNames;

import net.minecraft.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public class MixinEnchantment {
    @Inject(method = "getTranslatedName", at = @At("HEAD"), cancellable = true)
    private void onGetTranslatedName(int level, CallbackInfoReturnable<String> cir) {
        cir.setReturnValue(EnchantmentNames.translate((Enchantment) (Object) this, level));
    }
}
