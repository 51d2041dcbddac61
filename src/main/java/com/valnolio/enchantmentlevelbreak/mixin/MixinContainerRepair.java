/*
 * Runs at the return of the anvil's updateRepairOutput and overrides its enchantments and cost.
 * When the right input is the same item or an enchanted book with enchantments, it merges the
 * right input's enchantments onto the left's through EnchantmentLevels.mergeLevel. The merged map
 * is written onto the existing output, or onto a copy of the left input when there is none. The
 * cost is set from the sum of the merged levels, capped at MAX_ANVIL_COST.
 */
package com.valnolio.enchantmentlevelbreak.mixin;

import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;
import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.StringUtils;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ContainerRepair.class)
public class MixinContainerRepair {
    /**
     * These shadowed fields give the injected code the input slots 0 and 1 (field_82853_g), output
     * slot 0 (field_82852_f), the typed name (field_82857_m) and the cost (field_82854_e).
     */
    @Shadow @Final private IInventory field_82853_g;
    @Shadow @Final private IInventory field_82852_f;
    @Shadow private String field_82857_m;
    @Shadow public int field_82854_e;

    /**
     * Upper bound on the cost written at the end: a merge that sums to 70 levels still costs 50.
     */
    @Unique private static final int MAX_ANVIL_COST = 50;

    @Inject(method = "updateRepairOutput", at = @At("RETURN"))
    private void onUpdateRepairOutput(CallbackInfo ci) {
        ItemStack left = this.field_82853_g.func_70301_a(0);
        ItemStack right = this.field_82853_g.func_70301_a(1);
        if (left.func_190926_b() || right.func_190926_b()) {
            return;
        }

        Map<Enchantment, Integer> rightEnchantments = EnchantmentHelper.func_82781_a(right);
        if (rightEnchantments.isEmpty()) {
            return;
        }

        boolean sameItem = left.func_77973_b() == right.func_77973_b();
        boolean enchantedBook = right.func_77973_b() == Items.field_151134_bR;
        // Any other right-hand item leaves the original output and cost untouched.
        if (!sameItem && !enchantedBook) {
            return;
        }

        // Merge the right input's enchantments into those of the left input.
        Map<Enchantment, Integer> merged = new LinkedHashMap<Enchantment, Integer>(EnchantmentHelper.func_82781_a(left));
        // The sum is kept as a long so that adding many high levels cannot overflow before the cap
        // is applied.
        long cost = 0L;
        boolean applied = false;

        for (Map.Entry<Enchantment, Integer> entry : rightEnchantments.entrySet()) {
            Enchantment enchantment = entry.getKey();
            // Null keys and enchantments that canApply rejects are left out of merged and add no
            // cost.
            if (enchantment == null || !canApply(enchantment, left, sameItem)) {
                continue;
            }
            // As in vanilla, one that conflicts with an enchantment already merged is skipped.
            if (!merged.keySet().stream().allMatch(other -> other == null || other == enchantment || enchantment.func_191560_c(other))) {
                continue;
            }

            // A missing entry counts as level 0, and cost adds the merged level, not the
            // right-hand level: merged levels of 5 and 3 give a cost of 8.
            int level = EnchantmentLevels.mergeLevel(merged.getOrDefault(enchantment, 0), entry.getValue());
            merged.put(enchantment, level);
            cost += level;
            applied = true;
        }

        if (!applied) {
            return;
        }

        ItemStack outputStack = this.field_82852_f.func_70301_a(0);
        // An empty output means the original method produced none, so the left input is copied and
        // given the typed name.
        if (outputStack.func_190926_b()) {
            outputStack = left.func_77946_l();
            applyRepairedName(outputStack);
        }
        EnchantmentHelper.func_82782_a(merged, outputStack);
        this.field_82852_f.func_70299_a(0, outputStack);

        // Clamped to the range 1 to 50: a cost of 120 becomes 50.
        this.field_82854_e = (int) Math.max(1L, Math.min(cost, MAX_ANVIL_COST));
        ((ContainerRepair) (Object) this).func_75142_b();
    }

    @Unique
    private static boolean canApply(Enchantment enchantment, ItemStack stack, boolean sameItem) {
        // The same item always accepts; otherwise the allowAnyEnchantment config switch or the
        // enchantment's own check on the stack decides.
        return sameItem || EnchantmentConfig.allowAnyEnchantment || enchantment.func_92089_a(stack);
    }

    @Unique
    private void applyRepairedName(ItemStack stack) {
        // A blank name, or one equal to the stack's current func_82833_r value, leaves the stack
        // unchanged.
        if (!StringUtils.isBlank(this.field_82857_m) && !this.field_82857_m.equals(stack.func_82833_r())) {
            stack.func_151001_c(this.field_82857_m);
        }
    }
}
