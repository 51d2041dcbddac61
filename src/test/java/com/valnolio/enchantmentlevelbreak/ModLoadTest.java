/*
 * Checks through the stub server that the mod loads its mixins, proxy and cenchant command, and
 * that the command enchants the held item and reports errors. It also checks that tab completion
 * covers only the first argument, and that a config change event reloads the file only for this
 * mod's id. JUnit makes a new instance for each test, so each test gets a new player holding a
 * plain diamond sword.
 */
package com.valnolio.enchantmentlevelbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnolio.enchantmentlevelbreak.command.CommandCEnchant;
import com.valnolio.enchantmentlevelbreak.config.EnchantmentConfig;
import com.valnolio.enchantmentlevelbreak.proxy.ClientProxy;

import java.nio.file.Files;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandResultStats;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class ModLoadTest extends ModTest {
    private final EntityPlayerMP player = playerWithSword();

    private String run(String line) {
        // Clearing first keeps messages from earlier commands out of the returned text.
        player.messages.clear();
        SERVER.executeCommand(player, line);
        return String.join("\n", player.messages);
    }

    @Test
    public void loadsWithMixinsProxyAndCommand() {
        assertEquals("Sharpness XI", SHARPNESS.func_77316_c(11));
        assertTrue(EnchantmentLevelBreak.proxy instanceof ClientProxy);
        assertTrue(SERVER.commands.get("cenchant") instanceof CommandCEnchant);
    }

    @Test
    public void enchantsTheHeldItemByNameOrId() {
        assertEquals("Enchanted the held item with Sharpness M", run("/cenchant minecraft:sharpness 1000"));
        assertEquals(1000, sharpness(player.heldItem));
        assertEquals(1, player.stats.get(CommandResultStats.Type.AFFECTED_ITEMS).intValue());
        // 16 is sharpness's numeric id, so the id form replaces 1000 with 5; no level means 1, and
        // 99999 is capped to Short.MAX_VALUE.
        run("/cenchant 16 5");
        assertEquals(5, sharpness(player.heldItem));
        run("/cenchant sharpness");
        assertEquals(1, sharpness(player.heldItem));
        run("/cenchant sharpness 99999");
        assertEquals(Short.MAX_VALUE, sharpness(player.heldItem));
    }

    @Test
    public void reportsErrorsToThePlayer() {
        assertTrue(run("/cenchant").startsWith("Usage: /cenchant"));
        assertTrue(run("/cenchant nope").contains("no such enchantment"));
        assertTrue(run("/cenchant sharpness abc").contains("not a valid number"));
        assertTrue(run("/cenchant sharpness 0").contains("too small"));
        player.heldItem = ItemStack.EMPTY;
        // With an empty hand the unknown name is not what gets reported, so the held item is
        // checked before the name.
        assertTrue(run("/cenchant nope").contains("not holding"));
        player.permissionLevel = 1;
        // The hand is still empty, yet the permission message comes back, since level 1 is below
        // what the command needs.
        assertTrue(run("/cenchant sharpness").contains("permission"));
    }

    @Test
    public void completesOnlyTheEnchantmentName() {
        CommandBase command = SERVER.commands.get("cenchant");
        assertEquals("[minecraft:sharpness]", command.func_184883_a(SERVER, player, new String[] {"sha"}, null).toString());
        assertTrue(command.func_184883_a(SERVER, player, new String[] {"sharpness", ""}, null).isEmpty());
    }

    @Test
    public void resyncsTheConfigFileOnlyForThisMod() throws Exception {
        String written = new String(Files.readAllBytes(CONFIG.toPath()));
        assertEquals("maxEnchantmentLevel=32767\nallowAnyEnchantment=false\nallowLevelStacking=false\n"
            + "allowVanillaLevelStacking=true\nuseRomanNumerals=true\n", written);
        // Only the file changes here; the field keeps 32767 until this mod's own event makes the
        // mod reread the file, after which 500 is capped to 100.
        Files.write(CONFIG.toPath(), written.replace("=32767", "=100").getBytes());
        Loader.post(new OnConfigChangedEvent("othermod"));
        assertEquals(Short.MAX_VALUE, EnchantmentConfig.maxEnchantmentLevel);
        Loader.post(new OnConfigChangedEvent(Reference.MOD_ID));
        run("/cenchant sharpness 500");
        assertEquals(100, sharpness(player.heldItem));
    }
}
