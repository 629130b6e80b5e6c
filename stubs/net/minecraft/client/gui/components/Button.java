// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public final Component label;
    private final OnPress onPress;

    /**
     * Position and size are dropped, unlike Minecraft's Button.
     */
    public Button(int x, int y, int width, int height, Component label, OnPress onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public void press() { onPress.onPress(this); }

    public interface OnPress {
        void onPress(Button button);
    }
}
