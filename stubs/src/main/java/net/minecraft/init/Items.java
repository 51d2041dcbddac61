// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
    /**
     * Created directly, unlike Minecraft's registry lookups.
     */
    public static final ItemEnchantedBook field_151134_bR = new ItemEnchantedBook();
    public static final Item DIAMOND_SWORD = new Item("Diamond Sword", "weapon");
    public static final Item DIAMOND_CHESTPLATE = new Item("Diamond Chestplate", "armor");
}
