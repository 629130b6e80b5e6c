// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent {
    public static class BreakEvent extends Event {
        private final ServerPlayer player;
        private final BlockPos pos;

        public BreakEvent(ServerPlayer player, BlockPos pos) {
            this.player = player;
            this.pos = pos;
        }

        public Level getWorld() { return player.f_19853_; }

        public BlockPos getPos() { return pos; }

        /**
         * Reads the state now, while Forge's BreakEvent keeps the one it was given.
         */
        public BlockState getState() { return getWorld().m_8055_(pos); }

        public ServerPlayer getPlayer() { return player; }
    }
}
