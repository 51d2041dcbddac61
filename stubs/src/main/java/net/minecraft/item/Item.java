// Stand-in for Minecraft's Item: a name and the kind of enchantments it takes.
package net.minecraft.item;

import java.util.*;
import net.minecraft.client.util.*;
import net.minecraft.world.*;

public class Item {
    public final String name;
    public final String kind;

    public Item(String name, String kind) {
        this.name = name;
        this.kind = kind;
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }
}
