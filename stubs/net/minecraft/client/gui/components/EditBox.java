// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox {
    public final Component hint;
    private int maxLength = 32;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component hint) { this.hint = hint; }

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }

    public String m_94155_() { return value; }

    // as typing does: what goes past the max length is not taken
    public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); }
}
