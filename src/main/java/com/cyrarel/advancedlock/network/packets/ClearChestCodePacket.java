/*
 * Carries one block position from encode to decode and, when handled, passes that position with an
 * empty code to SetChestCodePacket's handler, so clearing takes the same path as setting a code.
 * encode and decode must stay in step, writing and reading only the position.
 */
package com.cyrarel.advancedlock.network.packets;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClearChestCodePacket {
private final BlockPos pos;

public ClearChestCodePacket(BlockPos pos) {
    this.pos = pos;
}

public static void encode(ClearChestCodePacket msg, FriendlyByteBuf buf) {
    buf.m_130064_(msg.pos);
}

public static ClearChestCodePacket decode(FriendlyByteBuf buf) {
    return new ClearChestCodePacket(buf.m_130135_());
}

public static void handle(ClearChestCodePacket msg, Supplier<NetworkEvent.Context> ctxSup) {
    // Same rule as setting a code: only the padlock owner may empty it
    SetChestCodePacket.handle(new SetChestCodePacket(msg.pos, ""), ctxSup);
}

}
