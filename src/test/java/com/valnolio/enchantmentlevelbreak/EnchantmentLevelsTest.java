/*
 * Checks the mod's enchantment behaviour against the stub game: level names, item tags, combat
 * effects, book storage, the book tooltip and the anvil. anvil() fills the left slot and then the
 * right, and each fill recomputes the output, so the result can be read at once. Tests that flip
 * EnchantmentConfig fields rely on ModTest.restoreDefaults running after each test, and a flip
 * affects only anvils built after it.
 */
package com.valnolio.enchantmentlevelbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.Test;

public class EnchantmentLevelsTest extends ModTest {
    private static final Enchantment BANE = Enchantment.func_180305_b("bane_of_arthropods");

    /**
     * Returns the same book so that calls nest, as in store(store(book, a, x), b, y).
     */
    private static ItemStack store(ItemStack book, String enchantment, int level) {
        ItemEnchantedBook.func_92115_a(book, new EnchantmentData(Enchantment.func_180305_b(enchantment), level));
        return book;
    }

    private static ItemStack stack(Item item, String enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantment.func_180305_b(enchantment), level), stack);
        return stack;
    }

    private static ContainerRepair anvil(ItemStack left, ItemStack right) {
        ContainerRepair anvil = new ContainerRepair();
        anvil.setInput(0, left);
        anvil.setInput(1, right);
        return anvil;
    }

    private static ItemStack sword(int sharpness) {
        return stack(Items.DIAMOND_SWORD, "sharpness", sharpness);
    }

    private static ContainerRepair swordAndBook(int left, int right) {
        return anvil(sword(left), stack(Items.field_151134_bR, "sharpness", right));
    }

    @Test
    public void namesAnyLevel() {
        // 3999 is MMM plus CM, XC and IX; 10000 is the last level shown as a numeral, so 10001
        // shows as digits.
        assertEquals("Sharpness MMMCMXCIX", SHARPNESS.func_77316_c(3999));
        assertEquals("Sharpness MMMMMMMMMM", SHARPNESS.func_77316_c(10000));
        assertEquals("Sharpness 10001", SHARPNESS.func_77316_c(10001));
        // Level 1 of mending and of the curse shows no level, and the curse name gets the §c red
        // formatting code.
        assertEquals("Mending", Enchantment.func_180305_b("mending").func_77316_c(1));
        assertEquals("\u00a7cCurse of Binding", Enchantment.func_180305_b("binding_curse").func_77316_c(1));
        EnchantmentConfig.useRomanNumerals = false;
        assertEquals("Sharpness 4", SHARPNESS.func_77316_c(4));
    }

    @Test
    public void setEnchantmentsCapsKeepsOrderAndRemoves() {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        // 40000 is over the default cap and comes back as 32767, and the LinkedHashMap lets the
        // expected string also check that the order is kept.
        enchantments.put(SHARPNESS, 40000);
        enchantments.put(BANE, 7);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        EnchantmentHelper.func_82782_a(enchantments, sword);
        assertEquals("{" + SHARPNESS + "=32767, " + BANE + "=7}", EnchantmentHelper.func_82781_a(sword).toString());
        assertEquals(7, EnchantmentHelper.func_77506_a(BANE, sword));
        EnchantmentHelper.func_82782_a(Collections.emptyMap(), sword);
        assertTrue(sword.func_77986_q().func_82582_d());
        ItemStack book = new ItemStack(Items.field_151134_bR);
        // On a book the same map goes to StoredEnchantments and leaves ench empty, with bane level
        // 7 at index 1.
        EnchantmentHelper.func_82782_a(enchantments, book);
        assertTrue(book.func_77986_q().func_82582_d());
        assertEquals(7, ItemEnchantedBook.func_92110_g(book).func_150305_b(1).func_74762_e("lvl"));
    }

    @Test
    public void combatEffectsUseTheLevels() {
        EntityLivingBase user = new EntityLivingBase();
        EntityLivingBase spider = new EntityLivingBase();
        user.chestplate = new ItemStack(Items.DIAMOND_CHESTPLATE);
        user.chestplate.func_77966_a(Enchantment.func_180305_b("protection"), 100);
        user.chestplate.func_77966_a(Enchantment.func_180305_b("thorns"), 3);
        // Protection 100 counts in full, and thorns 3 then takes 3 off the spider's 20 health,
        // leaving 17.
        assertEquals(100, EnchantmentHelper.func_77508_a(user.func_184209_aF(), new DamageSource()));
        EnchantmentHelper.func_151384_a(user, spider);
        assertEquals(17, spider.health, 0);
        EntityPlayerMP player = playerWithSword();
        player.heldItem.func_77966_a(SHARPNESS, 21);
        // Sharpness 21 gives 1 + 0.5 × 20 = 11.
        assertEquals(11, EnchantmentHelper.func_152377_a(player.heldItem, EnumCreatureAttribute.UNDEFINED), 0);
        player.heldItem.func_77966_a(BANE, 4);
        // Bane 4 adds 2.5 × 4 = 10 against an arthropod, giving 21, so every enchantment on the
        // stack counts.
        assertEquals(21, EnchantmentHelper.func_152377_a(player.heldItem, EnumCreatureAttribute.ARTHROPOD), 0);
        spider.creatureAttribute = EnumCreatureAttribute.ARTHROPOD;
        // Bane 4 gives 20 × 4 = 80 ticks, applied because the spider is now an arthropod.
        EnchantmentHelper.func_151385_b(player, spider);
        assertEquals(80, spider.slowness);
    }

    @Test
    public void storageKeepsTheHigherBookLevelAndTheLatestItemLevel() {
        // Storing 10 after 50 keeps 50, while 60 replaces it, so a book keeps the higher level.
        ItemStack book = store(store(new ItemStack(Items.field_151134_bR), "sharpness", 50), "sharpness", 10);
        assertEquals("{" + SHARPNESS + "=50}", EnchantmentHelper.func_82781_a(book).toString());
        assertEquals("{" + SHARPNESS + "=60}", EnchantmentHelper.func_82781_a(store(book, "sharpness", 60)).toString());
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.func_77966_a(SHARPNESS, 100);
        // On an item the second add replaces the first, leaving one entry at the later, lower
        // level 20.
        sword.func_77966_a(SHARPNESS, 20);
        assertEquals(1, sword.func_77986_q().func_74745_c());
        assertEquals(20, sharpness(sword));
    }

    @Test
    public void bookTooltipListsEachKnownStoredEnchantmentOnce() {
        ItemStack book = store(store(new ItemStack(Items.field_151134_bR), "sharpness", 1000), "mending", 1);
        NBTTagCompound unknown = new NBTTagCompound();
        unknown.func_74777_a("id", (short) 99);
        ItemEnchantedBook.func_92110_g(book).func_74742_a(unknown);
        List<String> tooltip = new ArrayList<>();
        Items.field_151134_bR.func_77624_a(book, null, tooltip, null);
        assertEquals("[Sharpness M, Mending]", tooltip.toString());
    }

    @Test
    public void stacksBookLevelsAsConfiguredAtTheSummedCost() {
        // With the defaults, equal levels 5 and 5 give 6 at a cost of 6; level stacking gives 10,
        // and with both stacking modes off the result stays 5.
        ContainerRepair anvil = swordAndBook(5, 5);
        assertEquals(6, sharpness(anvil.getOutput()));
        assertEquals(6, anvil.field_82854_e);
        EnchantmentConfig.allowLevelStacking = true;
        assertEquals(10, sharpness(swordAndBook(5, 5).getOutput()));
        EnchantmentConfig.allowLevelStacking = false;
        EnchantmentConfig.allowVanillaLevelStacking = false;
        assertEquals(5, sharpness(swordAndBook(5, 5).getOutput()));
    }

    @Test
    public void swordsMergeAndBooksOnlyWhereTheEnchantmentApplies() {
        assertEquals(6, sharpness(anvil(sword(5), sword(5)).getOutput()));
        ItemStack book = stack(Items.field_151134_bR, "protection", 1);
        // Protection is armor-only, so on a sword the book gives no output until
        // allowAnyEnchantment is set.
        assertEquals(ItemStack.EMPTY, anvil(sword(5), book).getOutput());
        EnchantmentConfig.allowAnyEnchantment = true;
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantment.func_180305_b("protection"), anvil(sword(5), book).getOutput()));
    }

    @Test
    public void holdsTheCostTo50AndKeepsTheNewName() {
        // Two 1000-level inputs are held to a cost of 50, and setName recomputes the output with
        // the new name.
        ContainerRepair anvil = swordAndBook(1000, 1000);
        anvil.setName("Blade");
        assertEquals(50, anvil.field_82854_e);
        assertEquals("Blade", anvil.getOutput().func_82833_r());
    }

    @Test
    public void leavesTheHostResultWhenNothingMerges() {
        // A plain sword on the right adds nothing, so the stub's own rename result stands at cost
        // 1.
        ContainerRepair anvil = anvil(sword(5), new ItemStack(Items.DIAMOND_SWORD));
        anvil.setName("Blade");
        assertEquals(1, anvil.field_82854_e);
        // With no name set, an anvil where nothing merges leaves the output EMPTY: protection does
        // not fit a sword, and bane cannot join sharpness.
        anvil = anvil(sword(5), stack(Items.DIAMOND_CHESTPLATE, "protection", 1));
        assertEquals(ItemStack.EMPTY, anvil.getOutput());
        assertEquals(ItemStack.EMPTY, anvil(sword(5), stack(Items.field_151134_bR, "bane_of_arthropods", 1)).getOutput());
    }
}
