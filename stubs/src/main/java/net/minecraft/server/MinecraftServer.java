// Stand-in for Minecraft's integrated server: runs command lines.
package net.minecraft.server;

import java.util.*;
import net.minecraft.command.*;
import net.minecraft.util.text.translation.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;

public class MinecraftServer {
    public final Map<String, CommandBase> commands = new HashMap<>();

    public void start() throws ReflectiveOperationException {
        Loader.postToMods(new FMLServerStartingEvent(this));
    }

    /**
     * Unlike Minecraft, which dispatches through its command manager and also matches aliases,
     * only a name stored in commands is found here.
     */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
        CommandBase command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage(I18n.format("commands.generic.notFound"));
        } else if (!sender.canUseCommand(command.func_82362_a(), words[0])) {
            sender.sendMessage(I18n.format("commands.generic.permission"));
        } else {
            try {
                command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
            } catch (WrongUsageException e) {
                sender.sendMessage(I18n.format("commands.generic.usage", I18n.format(e.getMessage(), e.getErrorObjects())));
            } catch (CommandException e) {
                sender.sendMessage(I18n.format(e.getMessage(), e.getErrorObjects()));
            }
        }
    }
}
