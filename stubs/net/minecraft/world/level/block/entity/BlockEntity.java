// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class BlockEntity {
    protected final Level level;
    protected final BlockPos pos;
    private final CompoundTag persistentData = new CompoundTag();

    /**
     * Takes the level up front; Minecraft's sets it after construction.
     */
    public BlockEntity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public CompoundTag getTileData() { return persistentData; }

    public void m_6596_() { } // nothing is saved
}
