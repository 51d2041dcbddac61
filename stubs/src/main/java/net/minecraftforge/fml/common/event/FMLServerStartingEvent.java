// Stand-in for Forge's FMLServerStartingEvent.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.*;
import net.minecraft.server.*;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public void registerServerCommand(CommandBase command) {
        // Aliases are not registered here, unlike Minecraft.
        server.commands.put(command.func_71517_b(), command);
    }
}
