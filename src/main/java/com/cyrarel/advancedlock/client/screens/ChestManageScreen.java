/*
 * Screen for managing a chest's code. Its text box holds the new code. One button sends the
 * trimmed text as a SetChestCodePacket, another sends a ClearChestCodePacket, and a third calls
 * m_7379_. Set and remove leave the screen up, unlike the entry screen's Open, so several requests
 * can go out in one visit. Both packets carry the position given at construction.
 */
package com.cyrarel.advancedlock.client.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.cyrarel.advancedlock.network.ModNetwork;
import com.cyrarel.advancedlock.network.packets.ClearChestCodePacket;
import com.cyrarel.advancedlock.network.packets.SetChestCodePacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;

public class ChestManageScreen extends Screen {

    private final BlockPos chestPos;
    private EditBox codeBox;

    public ChestManageScreen(BlockPos chestPos) {
        super(new TranslatableComponent("screen.advancedlock.manage_title"));
        this.chestPos = chestPos;
    }

    @Override
    protected void m_7856_() {
        int bw = 220;
        int bh = 120;
        // Panel is 120 tall, 10 more than the entry screen, to fit the close row at y + 85; with
        // f_96544_ of 240, y is 60.
        int x = (this.f_96543_ - bw) / 2;
        int y = (this.f_96544_ - bh) / 2;

        this.codeBox = new EditBox(this.f_96547_, x + 20, y + 30, 180, 20, new TranslatableComponent("screen.advancedlock.code_hint"));
        this.codeBox.m_94199_(32);
        this.m_142416_(this.codeBox);

        // Set code
        this.m_142416_(new Button(x + 20, y + 60, 88, 20, new TranslatableComponent("screen.advancedlock.add"), b -> {
            String code = this.codeBox.m_94155_().trim();
            // Blank or whitespace-only input sends nothing, so this screen never asks to set an
            // empty code.
            if (!code.isEmpty()) {
                ModNetwork.CHANNEL.sendToServer(new SetChestCodePacket(chestPos, code));
            }
        }));

        // Remove code
        this.m_142416_(new Button(x + 112, y + 60, 88, 20, new TranslatableComponent("screen.advancedlock.remove"), b -> {
            // Ignores the text box entirely; only the position is sent.
            ModNetwork.CHANNEL.sendToServer(new ClearChestCodePacket(chestPos));
        }));

        this.m_142416_(new Button(x + 20, y + 85, 180, 20, new TranslatableComponent("screen.advancedlock.close"), b -> {
            this.m_7379_();
        }));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);

        this.m_93215_(poseStack, this.f_96547_, new TranslatableComponent("screen.advancedlock.manage_title"),
                this.f_96543_ / 2, this.f_96544_ / 2 - 40, 0xFFFFFF);

        // Starts 90 left of centre, which lines up with the text box's left edge (x + 20) when the
        // width is even.
        this.m_93243_(poseStack, this.f_96547_, new TranslatableComponent("screen.advancedlock.manage_desc"),
                this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 15, 0xAAAAAA);
    }
}
