// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.command.*;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {
    public int permissionLevel = 4;
    public final List<String> messages = new ArrayList<>();
    public final Map<CommandResultStats.Type, Integer> stats = new EnumMap<>(CommandResultStats.Type.class);

    public boolean canUseCommand(int level, String commandName) {
        return permissionLevel >= level;
    }

    /**
     * Stores the text instead of sending it to a client.
     */
    public void sendMessage(String message) {
        messages.add(message);
    }

    public void func_174794_a(CommandResultStats.Type type, int amount) {
        stats.put(type, amount);
    }
}
