/*
 * Replaces the enchanted book tooltip. A Mixin hook runs at the start of
 * ItemEnchantedBook.addInformation and writes one line for each stored entry whose id resolves to
 * an enchantment, then cancels the rest of the method.
 */
package com.valnolio.enchantmentlevelbreak.mixin.client;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEnchantedBook.class)
public class MixinItemEnchantedBookTooltip {
    @Inject(method = "addInformation", at = @At("HEAD"), cancellable = true)
    private void onAddInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag, CallbackInfo ci) {
        NBTTagList entries = ItemEnchantedBook.func_92110_g(stack);

        for(int i = 0; i < entries.func_74745_c(); ++i) {
            NBTTagCompound entry = entries.func_150305_b(i);
            Enchantment enchantment = EnchantmentLevels.readEnchantment(entry);
            if (enchantment != null) {
                // The level goes through readLevel, so it is bounded by 0 and the configured
                // maximum before it is formatted.
                tooltip.add(enchantment.func_77316_c(EnchantmentLevels.readLevel(entry)));
            }
        }

        // Cancelling ends addInformation here, so none of its original body runs after these
        // lines.
        ci.cancel();
    }
}
