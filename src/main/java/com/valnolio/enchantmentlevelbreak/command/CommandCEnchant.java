/*
 * Adds a server command, cenchant, that puts an enchantment on the item stack taken from the
 * sending player and hands it to EnchantmentLevels. The first argument names the enchantment by
 * numeric id or by registry name, and the optional second argument gives the level. Tab completion
 * offers registry names for the first argument only.
 */
package com.valnolio.enchantmentlevelbreak.command;

import com.valnolio.enchantmentlevelbreak.util.EnchantmentLevels;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandResultStats;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandCEnchant extends CommandBase {
    /**
     * Senders below permission level 2 cannot run the command.
     */
    private static final int PERMISSION_LEVEL = 2;
    private static final int DEFAULT_LEVEL = 1;

    @Override
    public String func_71517_b() {
        return "cenchant";
    }

    @Override
    public int func_82362_a() {
        return PERMISSION_LEVEL;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.cenchant.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // With no arguments the usage message is thrown before the sender is resolved, so no
        // player is needed to see it.
        if (args.length < 1) {
            throw new WrongUsageException("commands.cenchant.usage");
        }

        EntityPlayerMP player = func_71521_c(sender);
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b()) {
            throw new CommandException("commands.cenchant.noItem");
        }

        // The enchantment is parsed before the level, so an unknown enchantment is reported even
        // when the level is also bad.
        Enchantment enchantment = parseEnchantment(args[0]);
        // Without a second argument DEFAULT_LEVEL is used: "cenchant sharpness" passes level 1,
        // while "cenchant sharpness 10" passes 10 on.
        int level = args.length >= 2 ? func_180528_a(args[1], DEFAULT_LEVEL) : DEFAULT_LEVEL;

        // The level goes straight to EnchantmentLevels, so no compatibility or maximum-level check
        // is made here.
        EnchantmentLevels.addEnchantment(stack, enchantment, level);
        func_152373_a(sender, this, "commands.cenchant.success", enchantment.func_77316_c(level));
        // Reports one affected item to the sender's command result stats.
        sender.func_174794_a(CommandResultStats.Type.AFFECTED_ITEMS, 1);
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return args.length == 1 ? func_175762_a(args, Enchantment.field_185264_b.func_148742_b()) : Collections.emptyList();
    }

    private static Enchantment parseEnchantment(String name) throws CommandException {
        Enchantment enchantment;
        try {
            // Text is first tried as a numeric id; non-numeric text throws NumberInvalidException,
            // and the catch then looks it up by name.
            enchantment = Enchantment.func_185262_c(func_180528_a(name, 0));
        } catch (NumberInvalidException exception) {
            enchantment = Enchantment.func_180305_b(name);
        }
        // An unknown id and an unknown name both end here, reported with the enchant command's
        // not-found key and the raw text.
        if (enchantment == null) {
            throw new NumberInvalidException("commands.enchant.notFound", name);
        }
        return enchantment;
    }
}
