// Stand-in for Minecraft's NumberInvalidException.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String key, Object... errorObjects) {
        super(key, errorObjects);
    }
}
