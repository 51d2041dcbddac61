// Stand-in for Minecraft's client: loads the mods, starts the integrated server, then runs each line of standard
// input as a command of a player holding a diamond sword, printing the messages it gets and the sword's tooltip.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

public class Main {
    public static void main(String[] args) throws Exception {
        Loader.load();
        MinecraftServer server = new MinecraftServer();
        server.start();
        EntityPlayerMP player = new EntityPlayerMP();
        player.heldItem = new ItemStack(Items.DIAMOND_SWORD);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.executeCommand(player, line);
            player.messages.forEach(System.out::println);
            player.messages.clear();
            player.heldItem.getTooltip().forEach(tooltip -> System.out.println("  " + tooltip));
        }
    }
}
