// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_142300_(Direction side) {
        return new BlockPos(x + side.x, y, z + side.z);
    }
}
