// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChestBlockEntity extends BlockEntity implements MenuProvider {
    public ChestBlockEntity(Level level, BlockPos pos) {
        super(level, pos);
    }

    // still in its level at its place, and the player within 8 blocks of its centre
    public boolean m_6542_(Player player) {
        double dx = player.x - (pos.x() + 0.5), dy = player.y - (pos.y() + 0.5), dz = player.z - (pos.z() + 0.5);
        return level.m_7702_(pos) == this && dx * dx + dy * dy + dz * dz <= 64;
    }
}
