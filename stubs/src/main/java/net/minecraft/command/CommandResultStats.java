// Stand-in for Minecraft's CommandResultStats.
package net.minecraft.command;

public class CommandResultStats {
    public enum Type {
        AFFECTED_ITEMS
    }
}
