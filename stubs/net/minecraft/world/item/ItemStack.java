// Stand-in for Minecraft's ItemStack: empty when it holds no item.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_) {
}
