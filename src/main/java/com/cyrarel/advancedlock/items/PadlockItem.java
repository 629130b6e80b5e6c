/*
 * Implements the padlock item, which toggles a lock on chests by writing flags into each chest
 * block entity's tile data, and exposes the tag keys and owner parsing that ChestLockEvents reads
 * back. Using it on a chest collects the clicked block and its double-chest partner and checks
 * whether any of them carries the locked flag. It then clears the lock (stored owner with m_6144_
 * true), refuses with a message, or locks every part and records the player as owner. Writing
 * identical flags to both halves keeps the lock state consistent whichever half is later clicked
 * or broken.
 */
package com.cyrarel.advancedlock.items;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

public class PadlockItem extends Item {

    /**
     * These keys live in the chest block entity's tile data, not on the item stack, so changing a
     * string stops existing chests from being read as locked.
     */
    public static final String TAG_LOCKED = "AdvancedLock_Locked";
    public static final String TAG_OWNER = "AdvancedLock_Owner";
    public static final String TAG_CODE = "AdvancedLock_Code";
    public static final String TAG_UNLOCKED = "AdvancedLock_Unlocked";

    public PadlockItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // Returns SUCCESS without any change when f_46443_ is true, so tag writes happen only in
        // the other case.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        Player player = ctx.m_43723_();
        // A use with no player is passed on, since both the ownership check and the messages need
        // one.
        if (player == null) return InteractionResult.PASS;

        BlockPos clicked = ctx.m_8083_();
        BlockState state = level.m_8055_(clicked);
        if (!(state.m_60734_() instanceof ChestBlock)) return InteractionResult.PASS;


        // A double chest yields two positions, clicked first, then partner; a single chest yields
        // only the clicked one.
        List<BlockPos> parts = getAllConnectedChestPositions(level, clicked);


        boolean lockedNow = false;
        UUID owner = null;
        // The first locked part decides both lockedNow and owner, and the loop stops there, so if
        // the halves disagree the clicked half wins.
        for (BlockPos pos : parts) {
            BlockEntity be = level.m_7702_(pos);
            if (!(be instanceof ChestBlockEntity chest)) continue;
            CompoundTag data = chest.getTileData();
            if (data.m_128471_(TAG_LOCKED)) {
                lockedNow = true;
                owner = getOwnerFromData(data);
                break;
            }
        }

        if (lockedNow) {

            // Unlocking needs all three conditions; a null owner from missing or malformed data
            // means nobody can clear the lock this way.
            if (owner != null && owner.equals(player.m_142081_()) && player.m_6144_()) {

                for (BlockPos pos : parts) {
                    BlockEntity be = level.m_7702_(pos);
                    if (be instanceof ChestBlockEntity chest) {
                        CompoundTag data = chest.getTileData();
                        // Clearing both flags on every part makes ChestLockEvents ignore the chest
                        // again; TAG_OWNER and TAG_CODE stay in the data but are not read while
                        // unlocked.
                        data.m_128379_(TAG_LOCKED, false);
                        data.m_128379_(TAG_UNLOCKED, false);
                        chest.m_6596_();
                    }
                }
                player.m_5661_(new TextComponent("تم فتح قفل الصندوق."), true);
                return InteractionResult.CONSUME;
            } else {

                // Any other player, or the owner without m_6144_, gets only a message; CONSUME
                // still ends the use here.
                player.m_5661_(new TextComponent("الصندوق مقفول. استخدم الواجهة لإدخال الرمز."), true);
                return InteractionResult.CONSUME;
            }
        }


        // Reached only when no part is locked: every part becomes locked with the unlocked flag
        // false and this player as owner, overwriting any stale owner string. TAG_CODE is not
        // written, so it keeps whatever the data already held.
        for (BlockPos pos : parts) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof ChestBlockEntity chest) {
                CompoundTag data = chest.getTileData();
                data.m_128379_(TAG_LOCKED, true);
                data.m_128379_(TAG_UNLOCKED, false);
                data.m_128359_(TAG_OWNER, player.m_142081_().toString());
                chest.m_6596_();
            }
        }
        player.m_5661_(new TextComponent("تم قفل الصندوق."), true);
        return InteractionResult.CONSUME;
    }

    /**
     * Returns null for an absent or empty string and for one UUID.fromString rejects, so callers
     * need only a null check.
     */
    public static UUID getOwnerFromData(CompoundTag data) {
        String s = data.m_128461_(TAG_OWNER);
        if (s == null || s.isEmpty()) return null;
        try {
            return UUID.fromString(s);
        } catch (Exception ignored) {
            return null;
        }
    }


    // The clicked chest plus its other half when it is part of a double chest
    private static List<BlockPos> getAllConnectedChestPositions(Level level, BlockPos clicked) {
        ArrayList<BlockPos> list = new ArrayList<>();
        // The clicked position always comes first, which is why the lock scan checks it before the
        // partner.
        list.add(clicked);
        BlockState state = level.m_8055_(clicked);
        if (!(state.m_60734_() instanceof ChestBlock)) return list;
        Direction connectedDir = ChestBlock.m_51584_(state);
        // Only non-SINGLE chest types look for a partner, and the neighbour is added only if it is
        // still a chest, so a replaced partner leaves a one-element list.
        if (connectedDir != null && state.m_61143_(ChestBlock.f_51479_) != ChestType.SINGLE) {
            BlockPos other = clicked.m_142300_(connectedDir);
            BlockState otherState = level.m_8055_(other);
            if (otherState.m_60734_() instanceof ChestBlock) {
                list.add(other);
            }
        }
        return list;
    }
}
