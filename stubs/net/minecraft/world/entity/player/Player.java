// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final String name;
    private final UUID uuid;
    public double x, y, z;
    public ItemStack held = new ItemStack(null);
    public boolean sneaking;
    public final List<Component> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID m_142081_() { return uuid; }

    public ItemStack m_21205_() { return held; }

    public boolean m_6144_() { return sneaking; }

    /**
     * Ignores actionBar; Minecraft shows those above the hotbar, not in chat.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
