// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

public interface ICommandSender {
    boolean canUseCommand(int permissionLevel, String commandName);

    /**
     * Takes plain text here; Minecraft passes a text component.
     */
    void sendMessage(String message);

    void func_174794_a(CommandResultStats.Type type, int amount);
}
