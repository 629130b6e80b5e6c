/*
 * Lets a player set a chest's padlock code from the client, applied on the server only for the
 * recorded owner. The client sends the position and new code, and decode reads them back in that
 * order. handle checks the sender, the loaded position, the chest type and ownership before
 * storing the code in the chest's persistent tag data.
 */
package com.cyrarel.advancedlock.network.packets;

import com.cyrarel.advancedlock.items.PadlockItem;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class SetChestCodePacket {
private final BlockPos pos;
private final String code;

public SetChestCodePacket(BlockPos pos, String code) {
    this.pos = pos;
    this.code = code;
}

public static void encode(SetChestCodePacket msg, FriendlyByteBuf buf) {
    buf.m_130064_(msg.pos);
    // Decode must read the string after the position and with the same 64 argument, or the fields
    // shift.
    buf.m_130072_(msg.code, 64);
}

public static SetChestCodePacket decode(FriendlyByteBuf buf) {
    return new SetChestCodePacket(buf.m_130135_(), buf.m_130136_(64));
}

public static void handle(SetChestCodePacket msg, Supplier<NetworkEvent.Context> ctxSup) {
    NetworkEvent.Context ctx = ctxSup.get();
    ctx.enqueueWork(() -> {
        ServerPlayer sp = ctx.getSender();
        if (sp == null)
            return;
        Level level = sp.f_19853_;
        if (!level.m_46749_(msg.pos))
            return;
        BlockEntity be = level.m_7702_(msg.pos);
        if (!(be instanceof ChestBlockEntity chest))
            return;
        CompoundTag tag = chest.getTileData();
        // Only the padlock owner may change the code
        UUID owner = PadlockItem.getOwnerFromData(tag);
        // A chest with no owner stored cannot have its code set by anyone.
        if (owner == null || !owner.equals(sp.m_142081_()))
            return;
        tag.m_128359_(PadlockItem.TAG_CODE, msg.code);
        // Marks the block entity changed so the edited tag is kept.
        chest.m_6596_();
    });
    ctx.setPacketHandled(true);
}

}
