// Stand-in for Minecraft's ItemEnchantedBook.
package net.minecraft.item;

import java.util.*;
import net.minecraft.client.util.*;
import net.minecraft.enchantment.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook() {
        super("Enchanted Book", "book");
    }

    public static NBTTagList func_92110_g(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? new NBTTagList() : tag.getList("StoredEnchantments");
    }

    /**
     * Throws, unlike Minecraft, which stores the enchantment or raises a lower stored level.
     */
    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        throw new UnsupportedOperationException("replaced by MixinItemEnchantedBook");
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        throw new UnsupportedOperationException("replaced by MixinItemEnchantedBookTooltip");
    }
}
