// Stand-in for Minecraft's client start, Main: loads the mods, makes one world, then acts out typed lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * The arguments are ignored and lines typed on standard input drive the game, unlike
     * Minecraft's Main, which parses its arguments and opens a game window.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        Level level = new Level();
        Map<String, ServerPlayer> players = new HashMap<>();
        Minecraft mc = Minecraft.m_91087_();
        mc.player = players.computeIfAbsent("Dev", name -> new ServerPlayer(name, level));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] w = line.split("\\s+");
            String rest = line.substring(w[0].length()).trim();
            ServerPlayer p = mc.player;
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "chest" -> level.placeChest(pos(w), w.length > 4 ? Direction.valueOf(w[4].toUpperCase()) : null);
                    case "player" -> {
                        p = mc.player = players.computeIfAbsent(w[1], name -> new ServerPlayer(name, level));
                        mc.m_91152_(null);
                        if (w.length > 2) {
                            p.x = Double.parseDouble(w[2]);
                            p.y = Double.parseDouble(w[3]);
                            p.z = Double.parseDouble(w[4]);
                        }
                    }
                    case "hold" -> p.held = new ItemStack(rest.equals("nothing") ? null : ForgeRegistries.ITEMS.entrySet().stream()
                            .filter(e -> e.getKey().toString().equals(rest)).findFirst().orElseThrow().getValue());
                    case "sneak" -> p.sneaking = w[1].equals("on");
                    case "click" -> ServerPlayerGameMode.useItemOn(p, pos(w));
                    case "break" -> System.out.println(ServerPlayerGameMode.destroyBlock(p, pos(w)) ? "the block broke" : "the block did not break");
                    case "type" -> screen(mc).type(rest);
                    case "press" -> screen(mc).press(rest);
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException e) {
                System.out.println("unknown line: " + line);
            }
            for (Component message : p.messages) System.out.println(p.name + " sees: " + message.getString());
            p.messages.clear();
            if (p.menu != null) System.out.println(p.name + " opened the chest's menu");
            p.menu = null;
            if (mc.screen != null) {
                System.out.println("screen " + mc.screen.getClass().getSimpleName() + ":");
                mc.screen.m_6305_(new PoseStack(), 0, 0, 0);
            }
        }
    }

    private static Screen screen(Minecraft mc) { return Optional.ofNullable(mc.screen).orElseThrow(); }

    private static BlockPos pos(String[] w) { return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); }
}
