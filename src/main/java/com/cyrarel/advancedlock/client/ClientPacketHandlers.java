/*
 * Client-side helpers that put up the code-entry screen or the code-management screen for a chest
 * position. The position goes into the screen so its packets name the same chest.
 */
package com.cyrarel.advancedlock.client;

import com.cyrarel.advancedlock.client.screens.ChestCodeScreen;
import com.cyrarel.advancedlock.client.screens.ChestManageScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public class ClientPacketHandlers {

    public static void openManageScreen(BlockPos pos) {
        Minecraft.m_91087_().m_91152_(new ChestManageScreen(pos));
    }

    public static void openCodeScreen(BlockPos pos) {
        Minecraft.m_91087_().m_91152_(new ChestCodeScreen(pos));
    }
}
