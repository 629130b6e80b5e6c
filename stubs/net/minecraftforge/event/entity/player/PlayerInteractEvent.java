// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final ServerPlayer player;
    private final BlockPos pos;

    PlayerInteractEvent(ServerPlayer player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public ServerPlayer getPlayer() { return player; }

    public Level getWorld() { return player.f_19853_; }

    public BlockPos getPos() { return pos; }

    /**
     * Takes no hand or hit face; Forge's RightClickBlock carries both.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(ServerPlayer player, BlockPos pos) { super(player, pos); }

        public void setCancellationResult(InteractionResult result) { } // the click's result: nothing reads it here
    }
}
