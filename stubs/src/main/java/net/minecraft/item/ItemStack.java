// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.*;
import net.minecraft.enchantment.*;
import net.minecraft.nbt.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private NBTTagCompound tag;
    /**
     * Kept outside the tag here, unlike Minecraft, which stores a custom name inside it.
     */
    private String displayName;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean func_190926_b() {
        return item == null;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item);
        copy.tag = tag == null ? null : tag.copy();
        copy.displayName = displayName;
        return copy;
    }

    public String func_82833_r() {
        return displayName != null ? displayName : item.name;
    }

    public void func_151001_c(String name) {
        displayName = name;
    }

    public NBTTagList func_77986_q() {
        return tag == null ? new NBTTagList() : tag.getList("ench");
    }

    public void func_77983_a(String key, Object value) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        tag.func_74782_a(key, value);
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /**
     * Throws, unlike Minecraft, which appends an entry with the id and level to the ench list.
     */
    public void func_77966_a(Enchantment enchantment, int level) {
        throw new UnsupportedOperationException("replaced by MixinItemStack");
    }

    /** The name, a line per enchantment (level read as a short), then the item's lines. */
    public List<String> getTooltip() {
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        NBTTagList entries = func_77986_q();
        for (int i = 0; i < entries.func_74745_c(); i++) {
            NBTTagCompound entry = entries.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
            if (enchantment != null) {
                lines.add(enchantment.func_77316_c(entry.func_74765_d("lvl")));
            }
        }
        item.func_77624_a(this, null, lines, null);
        return lines;
    }
}
