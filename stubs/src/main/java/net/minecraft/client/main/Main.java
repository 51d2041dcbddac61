// Stand-in for Minecraft's client: runs each input line as the player's command.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.server.*;
import net.minecraftforge.fml.common.*;

public class Main {
    /**
     * Reads commands from standard input, where Minecraft's Main parses launch arguments and
     * starts the game.
     */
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
