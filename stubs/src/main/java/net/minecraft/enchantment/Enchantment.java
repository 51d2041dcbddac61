// Stand-in for Minecraft's Enchantment: six, with plain effects from the level.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment {
    public static final RegistryNamespaced<String, Enchantment> field_185264_b = new RegistryNamespaced<>();
    private final String name;
    private final String kind;
    private final int maxLevel;
    private int id;

    static {
        register(0, "protection", new Enchantment("protect.all", "armor", 4) {
            public int func_77318_a(int level, DamageSource source) {
                return level;
            }
        });
        register(7, "thorns", new Enchantment("thorns", "armor", 3) {
            public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
                if (attacker instanceof EntityLivingBase) {
                    ((EntityLivingBase) attacker).health -= level;
                }
            }
        });
        register(10, "binding_curse", new Enchantment("binding_curse", "armor", 1) {
            public boolean func_190936_d() {
                return true;
            }
        });
        register(16, "sharpness", new Enchantment("damage.all", "weapon", 5) {
            public float func_152376_a(int level, EnumCreatureAttribute attribute) {
                return 1 + 0.5F * (level - 1);
            }
        });
        register(18, "bane_of_arthropods", new Enchantment("damage.arthropods", "weapon", 5) {
            public float func_152376_a(int level, EnumCreatureAttribute attribute) {
                return attribute == EnumCreatureAttribute.ARTHROPOD ? 2.5F * level : 0;
            }

            public void func_151368_a(EntityLivingBase user, Entity target, int level) {
                if (target instanceof EntityLivingBase && ((EntityLivingBase) target).creatureAttribute == EnumCreatureAttribute.ARTHROPOD) {
                    ((EntityLivingBase) target).slowness = 20 * level;
                }
            }
        });
        register(70, "mending", new Enchantment("mending", null, 1));
    }

    protected Enchantment(String name, String kind, int maxLevel) {
        this.name = name;
        this.kind = kind;
        this.maxLevel = maxLevel;
    }

    private static void register(int id, String key, Enchantment enchantment) {
        enchantment.id = id;
        field_185264_b.put("minecraft:" + key, enchantment);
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

    public String func_77316_c(int level) {
        throw new UnsupportedOperationException("replaced by MixinEnchantment");
    }

    public String func_77320_a() {
        return "enchantment." + name;
    }

    public boolean func_190936_d() {
        return false;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public boolean func_92089_a(ItemStack stack) {
        return kind == null || kind.equals(stack.func_77973_b().kind);
    }

    public int func_77318_a(int level, DamageSource source) {
        return 0;
    }

    public float func_152376_a(int level, EnumCreatureAttribute attribute) {
        return 0;
    }

    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
    }

    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
    }
}
