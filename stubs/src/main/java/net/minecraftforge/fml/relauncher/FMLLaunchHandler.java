// Stand-in for Forge's FMLLaunchHandler: always the client.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {
    public static Side side() {
        return Side.CLIENT;
    }
}
