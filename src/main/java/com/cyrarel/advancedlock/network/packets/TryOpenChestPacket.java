/*
 * Checks a code the player typed against a locked chest's stored padlock code on the server. On a
 * match it unlocks the chest and opens the chest's menu for that player. Position and code travel
 * in that order. The handler stops on a missing sender, an unloaded position, a non-chest block, a
 * chest not flagged locked, or a chest with no code set.
 */
package com.cyrarel.advancedlock.network.packets;

import com.cyrarel.advancedlock.items.PadlockItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

public class TryOpenChestPacket {
private final BlockPos pos;
private final String code;

public TryOpenChestPacket(BlockPos pos, String code) {
    this.pos = pos;
    this.code = code;
}

public static void encode(TryOpenChestPacket msg, FriendlyByteBuf buf) {
    buf.m_130064_(msg.pos);
    buf.m_130072_(msg.code, 64);
}

public static TryOpenChestPacket decode(FriendlyByteBuf buf) {
    return new TryOpenChestPacket(buf.m_130135_(), buf.m_130136_(64));
}

public static void handle(TryOpenChestPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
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
        // The sender must be close enough to use the chest
        if (!chest.m_6542_(sp))
            return;
        CompoundTag tag = chest.getTileData();
        // Chests without the locked flag are left alone, since this packet only unlocks.
        if (!tag.m_128471_(PadlockItem.TAG_LOCKED))
            return;
        String real = tag.m_128461_(PadlockItem.TAG_CODE);
        // An empty stored code returns before any comparison, so a blank guess cannot open a chest
        // with no code set.
        if (real == null || real.isEmpty())
            return;
        // The comparison is exact and case-sensitive: a stored 1234 and a sent 1234 pass, while a
        // sent 01234 fails.
        if (!real.equals(msg.code))
            return;
        // Correct code: mark unlocked and open the chest menu for the sender
        tag.m_128379_(PadlockItem.TAG_UNLOCKED, true);
        chest.m_6596_();
        BlockState state = level.m_8055_(msg.pos);
        MenuProvider provider = state.m_60750_(level, msg.pos);

        // The block state may offer no menu; in that case the chest stays marked unlocked but
        // nothing opens.
        if (provider != null) {
            sp.m_5893_(provider);
        }
    });
    ctx.setPacketHandled(true);
}

}
