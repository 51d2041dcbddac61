// Stand-in for Forge's FMLLaunchHandler: this stand-in host is always the client.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {
    public static Side side() {
        return Side.CLIENT;
    }
}
