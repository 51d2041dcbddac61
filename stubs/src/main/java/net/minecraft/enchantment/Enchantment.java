// Stand-in for Minecraft's Enchantment: six, with plain effects from the level.
package net.minecraft.enchantment;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.registry.*;

public class Enchantment {
    public static final RegistryNamespaced<String, Enchantment> field_185264_b = new RegistryNamespaced<>();
    private final int id;
    private final String name;
    private final String kind;
    private final int maxLevel;

    static {
        register(0, "protection", "protect.all", "armor", 4);
        register(7, "thorns", "thorns", "armor", 3);
        register(10, "binding_curse", "binding_curse", "armor", 1);
        register(16, "sharpness", "damage.all", "weapon", 5);
        register(18, "bane_of_arthropods", "damage.arthropods", "weapon", 5);
        register(70, "mending", "mending", null, 1);
    }

    private Enchantment(int id, String name, String kind, int maxLevel) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.maxLevel = maxLevel;
    }

    private static void register(int id, String key, String name, String kind, int maxLevel) {
        field_185264_b.put("minecraft:" + key, new Enchantment(id, name, kind, maxLevel));
    }

    public static Enchantment func_185262_c(int id) {
        for (Enchantment enchantment : field_185264_b.values()) {
            if (enchantment.id == id) {
                return enchantment;
            }
        }
        return null;
    }

    public static Enchantment func_180305_b(String location) {
        return field_185264_b.get(location.contains(":") ? location : "minecraft:" + location);
    }

    public static int func_185258_b(Enchantment enchantment) {
        return enchantment.id;
    }

    /**
     * Throws, unlike Minecraft, which returns the translated name with its level.
     */
    public String func_77316_c(int level) {
        throw new UnsupportedOperationException("replaced by MixinEnchantment");
    }

    public String func_77320_a() {
        return "enchantment." + name;
    }

    public boolean func_190936_d() {
        return id == 10;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    /**
     * A null kind, held only by mending, fits any item, unlike Minecraft, where mending fits only
     * damageable items.
     */
    public boolean func_92089_a(ItemStack stack) {
        return kind == null || kind.equals(stack.func_77973_b().kind);
    }

    public boolean func_191560_c(Enchantment other) {
        return this != other && !("weapon".equals(kind) && kind.equals(other.kind));
    }

    public int func_77318_a(int level, DamageSource source) {
        return id == 0 ? level : 0;
    }

    public float func_152376_a(int level, EnumCreatureAttribute attribute) {
        return id == 16 ? 1 + 0.5F * (level - 1) : id == 18 && attribute == EnumCreatureAttribute.ARTHROPOD ? 2.5F * level : 0;
    }

    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
        // Takes the level off the attacker's health every time, unlike Minecraft, whose thorns
        // hits only by chance and for random damage.
        if (id == 7 && attacker instanceof EntityLivingBase) {
            ((EntityLivingBase) attacker).health -= level;
        }
    }

    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
        if (id == 18 && target instanceof EntityLivingBase && ((EntityLivingBase) target).creatureAttribute == EnumCreatureAttribute.ARTHROPOD) {
            ((EntityLivingBase) target).slowness = 20 * level;
        }
    }
}
