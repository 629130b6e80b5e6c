// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Level f_19853_;
    public MenuProvider menu;

    public ServerPlayer(String name, Level level) {
        super(name);
        this.f_19853_ = level;
    }

    /**
     * Only records the menu; Minecraft's opens it.
     */
    public void m_5893_(MenuProvider menu) { this.menu = menu; }
}
