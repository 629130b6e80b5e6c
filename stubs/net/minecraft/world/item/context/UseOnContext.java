// Stand-in for Minecraft's UseOnContext: level, player and clicked place.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record UseOnContext(Level m_43725_, Player m_43723_, BlockPos m_8083_) {
}
