/*
 * Reads and writes enchantment entries held as NBT compounds with a short id and an int level.
 * Ordinary items keep them under "ench" and enchanted books under "StoredEnchantments", and levels
 * are kept within EnchantmentConfig.maxEnchantmentLevel: they are capped on write through
 * createEntry and clamp, and bounded to 0..max on read through readLevel. The getters and add
 * methods share findLevel and createEntry. The damage, creature, thorn and arthropod helpers walk
 * a stack's ench list through forEach, and a Visitor either sums or applies each enchantment's
 * effect.
 */
package com.valnolio.enchantmentlevelbreak.util;

import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;

public final class EnchantmentLevels {
   public static final String TAG_ENCHANTMENTS = "ench";
   public static final String TAG_STORED_ENCHANTMENTS = "StoredEnchantments";
   private static final String TAG_ID = "id";
   private static final String TAG_LEVEL = "lvl";

   /**
    * Caps only the upper end, so a negative level passes through unchanged, unlike readLevel.
    */
   public static int clamp(int level) {
      return Math.min(level, EnchantmentConfig.maxEnchantmentLevel);
   }

   public static int readLevel(NBTTagCompound entry) {
      // Bounds the raw lvl to 0..max. With a max of 255, a stored 300 reads as 255 and -4 reads as
      // 0.
      return MathHelper.func_76125_a(entry.func_74762_e(TAG_LEVEL), 0, EnchantmentConfig.maxEnchantmentLevel);
   }

   @Nullable
   public static Enchantment readEnchantment(NBTTagCompound entry) {
      // Returns null when the id matches no enchantment, as @Nullable marks; forEach,
      // setEnchantments and the tooltip skip such entries.
      return Enchantment.func_185262_c(entry.func_74765_d(TAG_ID));
   }

   /**
    * With stacking on, levels add: 3 and 4 give 7. With only vanilla stacking, equal levels step
    * up by one (3 and 3 give 4) and unequal ones keep the larger (3 and 4 give 4). With neither,
    * the larger is kept.
    */
   public static int mergeLevel(int leftLevel, int rightLevel) {
      long merged;
      if (EnchantmentConfig.allowLevelStacking) {
         merged = (long)leftLevel + rightLevel;
      } else if (EnchantmentConfig.allowVanillaLevelStacking && leftLevel == rightLevel) {
         merged = leftLevel + 1L;
      } else {
         merged = Math.max(leftLevel, rightLevel);
      }

      // The sum is built in long and capped before the int cast, so Integer.MAX_VALUE plus 1
      // becomes max instead of wrapping negative.
      return (int)Math.min(merged, EnchantmentConfig.maxEnchantmentLevel);
   }

   private static NBTTagCompound createEntry(Enchantment enchantment, int level) {
      NBTTagCompound entry = new NBTTagCompound();
      entry.func_74777_a(TAG_ID, (short)Enchantment.func_185258_b(enchantment));
      entry.func_74768_a(TAG_LEVEL, clamp(level));
      return entry;
   }

   /**
    * Scans linearly and matches by identity. Returns the first match's bounded level, or 0 when
    * absent; later duplicates are ignored.
    */
   private static int findLevel(NBTTagList entries, Enchantment enchantment) {
      for(int i = 0; i < entries.func_74745_c(); ++i) {
         NBTTagCompound entry = entries.func_150305_b(i);
         if (readEnchantment(entry) == enchantment) {
            return readLevel(entry);
         }
      }

      return 0;
   }

   public static int getLevel(Enchantment enchantment, ItemStack stack) {
      // Empty stacks report 0 without reading any tag.
      return stack.func_190926_b() ? 0 : findLevel(stack.func_77986_q(), enchantment);
   }

   public static int getStoredLevel(Enchantment enchantment, ItemStack stack) {
      return findLevel(ItemEnchantedBook.func_92110_g(stack), enchantment);
   }

   public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
      // Books are read from the stored list and everything else from ench. The LinkedHashMap keeps
      // NBT order. A repeated id overwrites the earlier level but keeps the first position, and an
      // unknown id lands under a null key.
      NBTTagList entries = stack.func_77973_b() == Items.field_151134_bR ? ItemEnchantedBook.func_92110_g(stack) : stack.func_77986_q();
      Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

      for(int i = 0; i < entries.func_74745_c(); ++i) {
         NBTTagCompound entry = entries.func_150305_b(i);
         enchantments.put(readEnchantment(entry), readLevel(entry));
      }

      return enchantments;
   }

   /**
    * Null keys are skipped. For a book each entry goes through addStoredEnchantment, which only
    * raises levels, so stored entries absent from the map stay. The built list is written to ench
    * only for non-book stacks.
    */
   public static void setEnchantments(Map<Enchantment, Integer> enchantments, ItemStack stack) {
      NBTTagList entries = new NBTTagList();
      boolean book = stack.func_77973_b() == Items.field_151134_bR;

      for(Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
         Enchantment key = entry.getKey();
         if (key != null) {
            int level = entry.getValue();
            entries.func_74742_a(createEntry(key, level));
            if (book) {
               addStoredEnchantment(stack, new EnchantmentData(key, level));
            }
         }
      }

      // With no entries, ench is removed rather than written empty; this also happens for books
      // and leaves their stored list untouched.
      if (entries.func_82582_d()) {
         if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o(TAG_ENCHANTMENTS);
         }
      } else if (!book) {
         stack.func_77983_a(TAG_ENCHANTMENTS, entries);
      }
   }

   /**
    * An existing entry is overwritten, even to a lower level, instead of being duplicated;
    * otherwise a new entry is appended. Both paths write the list back under ench.
    */
   public static void addEnchantment(ItemStack stack, Enchantment enchantment, int level) {
      NBTTagList entries = stack.func_77986_q();

      for(int i = 0; i < entries.func_74745_c(); ++i) {
         NBTTagCompound entry = entries.func_150305_b(i);
         if (readEnchantment(entry) == enchantment) {
            entry.func_74768_a(TAG_LEVEL, clamp(level));
            stack.func_77983_a(TAG_ENCHANTMENTS, entries);
            return;
         }
      }

      entries.func_74742_a(createEntry(enchantment, level));
      stack.func_77983_a(TAG_ENCHANTMENTS, entries);
   }

   public static void addStoredEnchantment(ItemStack stack, EnchantmentData data) {
      NBTTagList entries = ItemEnchantedBook.func_92110_g(stack);
      boolean missing = true;

      for(int i = 0; i < entries.func_74745_c(); ++i) {
         NBTTagCompound entry = entries.func_150305_b(i);
         if (readEnchantment(entry) == data.field_76302_b) {
            // Only raises: a stored 5 stays 5 for data level 3, while data level 7 becomes
            // clamp(7).
            if (readLevel(entry) < data.field_76303_c) {
               entry.func_74768_a(TAG_LEVEL, clamp(data.field_76303_c));
            }

            missing = false;
            break;
         }
      }

      if (missing) {
         entries.func_74742_a(createEntry(data.field_76302_b, data.field_76303_c));
      }

      // A missing stack tag is created first so the stored list has somewhere to go.
      if (!stack.func_77942_o()) {
         stack.func_77982_d(new NBTTagCompound());
      }

      stack.func_77978_p().func_74782_a(TAG_STORED_ENCHANTMENTS, entries);
   }

   /**
    * Reads only the ench list, so a book's stored entries are never visited. Empty stacks and
    * unknown ids are skipped, and levels arrive bounded by readLevel.
    */
   private static void forEach(ItemStack stack, Visitor visitor) {
      if (!stack.func_190926_b()) {
         NBTTagList entries = stack.func_77986_q();

         for(int i = 0; i < entries.func_74745_c(); ++i) {
            NBTTagCompound entry = entries.func_150305_b(i);
            Enchantment enchantment = readEnchantment(entry);
            if (enchantment != null) {
               visitor.accept(enchantment, readLevel(entry));
            }
         }

      }
   }

   public static int getDamageModifier(Iterable<ItemStack> stacks, DamageSource source) {
      // The one-element array lets the lambda accumulate, since captured locals must be
      // effectively final; the total covers every entry of every stack.
      int[] modifier = new int[1];
      Visitor visitor = (enchantment, level) -> {
         modifier[0] += enchantment.func_77318_a(level, source);
      };

      for(ItemStack stack : stacks) {
         forEach(stack, visitor);
      }

      return modifier[0];
   }

   public static float getCreatureModifier(ItemStack stack, EnumCreatureAttribute attribute) {
      // Same accumulation as getDamageModifier, over one stack, summed as a float.
      float[] modifier = new float[1];
      forEach(stack, (enchantment, level) -> {
         modifier[0] += enchantment.func_152376_a(level, attribute);
      });
      return modifier[0];
   }

   /**
    * A null user does nothing. The user's main-hand stack is visited as well only when the
    * attacker is a player.
    */
   public static void applyThornEnchantments(EntityLivingBase user, Entity attacker) {
      if (user != null) {
         // Each visited enchantment receives the user, the attacker and its bounded level.
         Visitor visitor = (enchantment, level) -> {
            enchantment.func_151367_b(user, attacker, level);
         };

         for(ItemStack stack : user.func_184209_aF()) {
            forEach(stack, visitor);
         }

         if (attacker instanceof EntityPlayer) {
            forEach(user.func_184614_ca(), visitor);
         }

      }
   }

   /**
    * The extra main-hand stack of the user is visited only when the user, not the target, is a
    * player.
    */
   public static void applyArthropodEnchantments(EntityLivingBase user, Entity target) {
      if (user != null) {
         Visitor visitor = (enchantment, level) -> {
            enchantment.func_151368_a(user, target, level);
         };

         for(ItemStack stack : user.func_184209_aF()) {
            forEach(stack, visitor);
         }

         if (user instanceof EntityPlayer) {
            forEach(user.func_184614_ca(), visitor);
         }

      }
   }

   /**
    * Callback taking each readable enchantment with its level already bounded to 0..max; forEach
    * calls it once per entry, in list order.
    */
   public interface Visitor {
      void accept(Enchantment enchantment, int level);
   }
}
