// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.util.math.*;
import net.minecraft.util.text.translation.*;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public abstract int func_82362_a();

    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("commands.generic.player.unspecified");
    }

    public static int func_180528_a(String input, int min) throws NumberInvalidException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
        if (value < min) {
            throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
        }
        return value;
    }

    /**
     * Sends the text only to the sender, unlike Minecraft, which also tells operators through the
     * command listener.
     */
    public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args) {
        sender.sendMessage(I18n.format(key, args));
    }

    public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<>();
        for (Object possibility : possibilities) {
            String name = possibility.toString();
            // Matching is case-sensitive here, unlike Minecraft, which ignores case.
            if (name.startsWith(last) || name.substring(name.indexOf(':') + 1).startsWith(last)) {
                matches.add(name);
            }
        }
        return matches;
    }
}
