// Stand-in for Minecraft's ServerPlayerGameMode (host part): the game's handling of a player's right-click and break.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayerGameMode {
    public static void useItemOn(ServerPlayer player, BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos))) return;
        Level level = player.f_19853_;
        Item item = player.m_21205_().m_41720_();
        if (player.m_6144_() && item != null) {
            item.m_6225_(new UseOnContext(level, player, pos));
            return;
        }
        // Only opens a menu here; Minecraft calls the block's use method instead.
        MenuProvider menu = level.m_8055_(pos).m_60750_(level, pos);
        if (menu != null) player.m_5893_(menu);
    }

    // true when the block broke
    public static boolean destroyBlock(ServerPlayer player, BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player, pos))) return false;
        // Drops nothing, unlike Minecraft in survival.
        player.f_19853_.removeBlock(pos);
        return true;
    }
}
