// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public void func_74742_a(NBTTagCompound tag) {
        tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        // An out-of-range index throws here; Minecraft returns an empty compound.
        return tags.get(index);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.tags.add(tag.copy()));
        return copy;
    }
}
