// Stand-in for Minecraft's client: runs each input line as the player's command.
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
