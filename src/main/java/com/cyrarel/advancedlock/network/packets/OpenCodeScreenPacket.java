/*
 * Carries a block position to the client and, when it arrives, opens the code entry screen for
 * that position on the game thread. encode and decode must stay symmetric, writing and reading the
 * single position field.
 */
package com.cyrarel.advancedlock.network.packets;

import com.cyrarel.advancedlock.client.ClientPacketHandlers;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenCodeScreenPacket {
    private final BlockPos pos;

    public OpenCodeScreenPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(OpenCodeScreenPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static OpenCodeScreenPacket decode(FriendlyByteBuf buf) {
        return new OpenCodeScreenPacket(buf.m_130135_());
    }

    public static void handle(OpenCodeScreenPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
        NetworkEvent.Context ctx = ctxSup.get();
        // The nested supplier keeps ClientPacketHandlers from being loaded unless the game runs on
        // the client, so a dedicated server never touches client-only classes.
        ctx.enqueueWork(() -> DistExecutor.safeRunWhenOn(
                Dist.CLIENT,
                () -> () -> ClientPacketHandlers.openCodeScreen(msg.pos)
        ));
        ctx.setPacketHandled(true);
    }
}
