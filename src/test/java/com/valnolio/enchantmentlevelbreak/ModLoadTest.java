package com.valnolio.enchantmentlevelbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnolio.enchantmentlevelbreak.command.CommandCEnchant;
import com.valnolio.enchantmentlevelbreak.proxy.ClientProxy;

import net.minecraft.enchantment.Enchantment;

import org.junit.Test;

public class ModLoadTest extends ModTest {
    @Test
    public void loadsWithMixinsProxyAndCommand() {
        assertEquals("Sharpness XI", Enchantment.func_180305_b("sharpness").func_77316_c(11));
        assertTrue(EnchantmentLevelBreak.proxy instanceof ClientProxy);
        assertTrue(SERVER.commands.get("cenchant") instanceof CommandCEnchant);
    }
}
