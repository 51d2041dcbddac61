/*
 * Registers the mod with Forge for game version 1.12.2 only, holds a logger and a proxy chosen by
 * side, and adds the cenchant command each time a server starts.
 */
package com.valnolio.enchantmentlevelbreak;

import com.valnolio.enchantmentlevelbreak.command.CommandCEnchant;
import com.valnolio.enchantmentlevelbreak.proxy.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
    modid = Reference.MOD_ID,
    name = Reference.MOD_NAME,
    version = Reference.VERSION,
    acceptedMinecraftVersions = "[1.12.2]"
)
public class EnchantmentLevelBreak {
    public static final Logger LOGGER = LogManager.getLogger(Reference.MOD_NAME);

    /**
     * Forge fills this field at load with the client proxy class on the client side and the common
     * proxy class on a dedicated server.
     */
    @SidedProxy(
        modId = Reference.MOD_ID,
        clientSide = "com.valnolio.enchantmentlevelbreak.proxy.ClientProxy",
        serverSide = "com.valnolio.enchantmentlevelbreak.proxy.CommonProxy"
    )
    public static IProxy proxy;

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        // A new command object is registered on every server start, so each server gets its own
        // instance.
        event.registerServerCommand(new CommandCEnchant());
    }
}
