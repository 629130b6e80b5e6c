// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    /**
     * The properties are dropped here; Minecraft's Item keeps its stack size and tab from them.
     */
    public Item(Properties properties) { }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
