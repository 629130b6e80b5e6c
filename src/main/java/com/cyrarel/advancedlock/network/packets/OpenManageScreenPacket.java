/*
 * Same shape as the code screen packet, but it opens the manage screen: encode writes the
 * position, decode reads it back, and handle passes it to the client handler from the main thread.
 */
package com.cyrarel.advancedlock.network.packets;

import com.cyrarel.advancedlock.client.ClientPacketHandlers;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenManageScreenPacket {
private final BlockPos pos;

public OpenManageScreenPacket(BlockPos pos) {
    this.pos = pos;
}

public static void encode(OpenManageScreenPacket msg, FriendlyByteBuf buf) {
    buf.m_130064_(msg.pos);
}

public static OpenManageScreenPacket decode(FriendlyByteBuf buf) {
    return new OpenManageScreenPacket(buf.m_130135_());
}

public static void handle(OpenManageScreenPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
    NetworkEvent.Context ctx = ctxSup.get();
    // Work is queued because screens must not be opened from the network thread; the handled flag
    // below is set at once, before the queued task runs.
    ctx.enqueueWork(() -> DistExecutor.safeRunWhenOn(
            Dist.CLIENT,
            () -> () -> ClientPacketHandlers.openManageScreen(msg.pos)));
    ctx.setPacketHandled(true);
}

}
