// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.ChestType;

public record BlockState(Block block, Direction otherHalf) {
    public Block m_60734_() {
        return block;
    }

    // the one property kept here, a chest's type (which half is left is not kept)
    public ChestType m_61143_(String property) {
        return otherHalf == null ? ChestType.SINGLE : ChestType.LEFT;
    }

    public MenuProvider m_60750_(Level level, BlockPos pos) {
        return level.m_7702_(pos) instanceof MenuProvider menu ? menu : null;
    }
}
