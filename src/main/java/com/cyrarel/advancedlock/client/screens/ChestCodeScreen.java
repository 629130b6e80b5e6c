/*
 * Screen where a player types a code for the chest at a given position and asks the server to open
 * it. Initialisation centres a panel with a text box and two buttons. Open trims the text, sends a
 * TryOpenChestPacket with the stored position and that code over ModNetwork.CHANNEL, then calls
 * m_7379_. Cancel only calls m_7379_. Whether the code is right is not decided here.
 */
package com.cyrarel.advancedlock.client.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.cyrarel.advancedlock.network.ModNetwork;
import com.cyrarel.advancedlock.network.packets.TryOpenChestPacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;

public class ChestCodeScreen extends Screen {

    /**
     * Fixed at construction and copied into every packet, so the request always names the chest
     * this screen was made for.
     */
    private final BlockPos chestPos;
    private EditBox codeBox;

    public ChestCodeScreen(BlockPos chestPos) {
        super(new TranslatableComponent("screen.advancedlock.enter_title"));
        this.chestPos = chestPos;
    }

    @Override
    protected void m_7856_() {
        int bw = 220;
        int bh = 110;
        // Centres a 220 by 110 panel: with f_96543_ of 420 and f_96544_ of 250, x is 100 and y is
        // 70.
        int x = (this.f_96543_ - bw) / 2;
        int y = (this.f_96544_ - bh) / 2;

        this.codeBox = new EditBox(this.f_96547_, x + 20, y + 30, 180, 20, new TranslatableComponent("screen.advancedlock.code_hint"));
        this.codeBox.m_94199_(32);
        this.m_142416_(this.codeBox);

        this.m_142416_(new Button(x + 20, y + 60, 88, 20, new TranslatableComponent("screen.advancedlock.open"), b -> {
            // Trimmed but not checked for emptiness, unlike the manage screen, so blank input is
            // still sent as an empty code.
            String code = this.codeBox.m_94155_().trim();
            ModNetwork.CHANNEL.sendToServer(new TryOpenChestPacket(chestPos, code));
            this.m_7379_();
        }));

        this.m_142416_(new Button(x + 112, y + 60, 88, 20, new TranslatableComponent("screen.advancedlock.cancel"), b -> {
            this.m_7379_();
        }));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);

        // Drawn centred, 35 above the vertical middle, above the text box.
        this.m_93215_(poseStack, this.f_96547_, new TranslatableComponent("screen.advancedlock.enter_desc"),
                this.f_96543_ / 2, this.f_96544_ / 2 - 35, 0xFFFFFF);
    }
}
