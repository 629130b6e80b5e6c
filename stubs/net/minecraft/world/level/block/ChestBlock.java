// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block {
    public static final String f_51479_ = "type";

    // the side on which the other half of a double chest stands; as in the game, a single chest
    // (here always facing north) names a side too: west
    public static Direction m_51584_(BlockState state) {
        return state.otherHalf() != null ? state.otherHalf() : Direction.WEST;
    }
}
