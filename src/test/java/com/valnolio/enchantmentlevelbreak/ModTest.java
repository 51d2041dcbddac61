/*
 * Shared base for the mod's tests. Its static block resets the config file, loads the mod and
 * starts one server, and its helpers give a player holding a diamond sword and read a stack's
 * sharpness level. restoreDefaults puts every config field back after each test, because the
 * statics are shared across tests.
 */
package com.valnolio.enchantmentlevelbreak;

import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;

import java.io.File;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.After;
import org.junit.runner.RunWith;

/**
 * Loads the mod once, as the stand-in client does, with a fresh config under target/.
 */
@RunWith(LaunchRunner.class)
public abstract class ModTest {
    protected static final File CONFIG = new File("target/test-config/enchantmentlevelbreak.cfg");
    protected static final MinecraftServer SERVER = new MinecraftServer();
    protected static final Enchantment SHARPNESS = Enchantment.func_180305_b("sharpness");

    static {
        // Deleting the file first makes the load write the default values, which ModLoadTest reads
        // back.
        CONFIG.delete();
        Loader.configDir = CONFIG.getParentFile();
        try {
            Loader.load();
            SERVER.start();
        } catch (Exception e) {
            // Wrapping the failure fails class initialisation, so every subclass test fails rather
            // than running on a half-started mod.
            throw new ExceptionInInitializerError(e);
        }
    }

    @After
    public void restoreDefaults() {
        EnchantmentConfig.maxEnchantmentLevel = Short.MAX_VALUE;
        EnchantmentConfig.allowAnyEnchantment = false;
        EnchantmentConfig.allowLevelStacking = false;
        EnchantmentConfig.allowVanillaLevelStacking = true;
        EnchantmentConfig.useRomanNumerals = true;
    }

    protected static EntityPlayerMP playerWithSword() {
        EntityPlayerMP player = new EntityPlayerMP();
        player.heldItem = new ItemStack(Items.DIAMOND_SWORD);
        return player;
    }

    protected static int sharpness(ItemStack stack) {
        return EnchantmentHelper.func_77506_a(SHARPNESS, stack);
    }
}
