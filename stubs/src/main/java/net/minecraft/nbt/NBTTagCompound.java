// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74782_a(String key, Object value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public short func_74765_d(String key) {
        return (short) func_74762_e(key);
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }

    public NBTTagList getList(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        // Values other than lists, nested compounds included, are shared rather than copied here;
        // Minecraft copies every tag.
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTTagList ? ((NBTTagList) value).copy() : value));
        return copy;
    }
}
