// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block {
    // the side on which the other half of a double chest stands; null for a single chest
    public static Direction m_51584_(BlockState state) {
        return state.otherHalf();
    }
}
