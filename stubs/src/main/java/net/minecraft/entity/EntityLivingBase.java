// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.item.*;

public class EntityLivingBase extends Entity {
    public float health = 20;
    public int slowness;
    public EnumCreatureAttribute creatureAttribute = EnumCreatureAttribute.UNDEFINED;
    public ItemStack heldItem = ItemStack.EMPTY;
    public ItemStack chestplate = ItemStack.EMPTY;

    public ItemStack func_184614_ca() {
        return heldItem;
    }

    /**
     * Two stacks only, unlike Minecraft's six equipment slots.
     */
    public Iterable<ItemStack> func_184209_aF() {
        return Arrays.asList(heldItem, chestplate);
    }
}
