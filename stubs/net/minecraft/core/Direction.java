// Stand-in for Minecraft's Direction: the four sides a chest's other half can stand on.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    public final int x;
    public final int z;

    Direction(int x, int z) {
        this.x = x;
        this.z = z;
    }

    // each side stands beside its opposite in the list above
    public Direction opposite() {
        return values()[ordinal() ^ 1];
    }
}
