// Stand-in for Minecraft's anvil container; its own output only renames, at cost 1.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.item.*;

public class ContainerRepair {
    private final IInventory field_82853_g = new Slots(2);
    private final IInventory field_82852_f = new Slots(1);
    private String field_82857_m;
    public int field_82854_e;

    public void setInput(int index, ItemStack stack) {
        field_82853_g.func_70299_a(index, stack);
        func_82848_d();
    }

    public void setName(String name) {
        field_82857_m = name;
        func_82848_d();
    }

    public ItemStack getOutput() {
        return field_82852_f.func_70301_a(0);
    }

    /**
     * Empty, unlike Minecraft, which sends changed slots to listening players.
     */
    public void func_75142_b() {
    }

    public void func_82848_d() {
        ItemStack left = field_82853_g.func_70301_a(0);
        ItemStack output = ItemStack.EMPTY;
        field_82854_e = 0;
        // The right slot is never read, unlike Minecraft, which repairs and merges from it.
        if (!left.func_190926_b() && field_82857_m != null && !field_82857_m.isEmpty() && !field_82857_m.equals(left.func_82833_r())) {
            output = left.func_77946_l();
            output.func_151001_c(field_82857_m);
            field_82854_e = 1;
        }
        field_82852_f.func_70299_a(0, output);
    }

    private static class Slots implements IInventory {
        private final ItemStack[] stacks;

        Slots(int size) {
            stacks = new ItemStack[size];
            Arrays.fill(stacks, ItemStack.EMPTY);
        }

        public ItemStack func_70301_a(int index) {
            return stacks[index];
        }

        public void func_70299_a(int index, ItemStack stack) {
            stacks[index] = stack;
        }
    }
}
