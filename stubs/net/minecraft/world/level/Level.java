// Stand-in for Minecraft's Level: the server's world, kept in memory.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new BlockState(new Block(), null);
    public boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }

    // the whole world is kept in memory here, so every position is loaded
    public boolean m_46749_(BlockPos pos) { return true; }

    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }

    // a single chest, or with a side the two joined halves of a double chest
    public void placeChest(BlockPos pos, Direction side) {
        putChest(pos, side);
        if (side != null) putChest(pos.m_142300_(side), side.opposite());
    }

    private void putChest(BlockPos pos, Direction otherHalf) {
        states.put(pos, new BlockState(new ChestBlock(), otherHalf));
        entities.put(pos, new ChestBlockEntity(this, pos));
    }

    public void removeBlock(BlockPos pos) {
        states.remove(pos);
        entities.remove(pos);
    }
}
