// Stand-in for Minecraft's Screen: it "draws" as lines on standard output.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class Screen {
    protected int f_96543_, f_96544_;
    protected Font f_96547_;
    public final List<Object> widgets = new ArrayList<>();

    /**
     * The title is dropped here; Minecraft's Screen keeps it.
     */
    protected Screen(Component title) { }

    /**
     * Takes only a size and makes its own Font; Minecraft's init also receives the Minecraft
     * instance.
     */
    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = new Font();
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    protected <T> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (Object w : widgets) {
            System.out.println(w instanceof EditBox box ? box.hint.getString() + ": " + box.m_94155_() : "[" + ((Button) w).label.getString() + "]");
        }
    }

    public void m_7333_(PoseStack poseStack) { }

    // host: typing into the box, pressing the button that shows the label
    public void type(String text) { widget(EditBox.class, "").setValue(text); }

    public void press(String label) { widget(Button.class, label).press(); }

    private <T> T widget(Class<T> type, String label) {
        return widgets.stream().filter(type::isInstance).map(type::cast)
                .filter(w -> !(w instanceof Button b) || b.label.getString().equals(label)).findFirst().orElseThrow();
    }

    public void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int colour) { System.out.println(text.getString()); }

    public void m_93243_(PoseStack poseStack, Font font, Component text, int x, int y, int colour) { System.out.println(text.getString()); }
}
