package com.valnolio.enchantmentlevelbreak;

import java.io.File;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.runner.RunWith;

/**
 * Loads the mod once with the stand-in Loader and server that the client uses, from a fresh config
 * under target/.
 */
@RunWith(LaunchRunner.class)
public abstract class ModTest {
    protected static final File CONFIG = new File("target/config/enchantmentlevelbreak.cfg");
    protected static final MinecraftServer SERVER = new MinecraftServer();

    static {
        CONFIG.delete();
        Loader.configDir = CONFIG.getParentFile();
        try {
            Loader.load();
            SERVER.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected static EntityPlayerMP playerWithSword() {
        EntityPlayerMP player = new EntityPlayerMP();
        player.heldItem = new ItemStack(Items.DIAMOND_SWORD);
        return player;
    }
}
