// Stand-in for Minecraft's ItemEnchantedBook.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook() {
        super("Enchanted Book", "book");
    }

    public static NBTTagList func_92110_g(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? new NBTTagList() : tag.getList("StoredEnchantments");
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        throw new UnsupportedOperationException("replaced by MixinItemEnchantedBook");
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        throw new UnsupportedOperationException("replaced by MixinItemEnchantedBookTooltip");
    }
}
