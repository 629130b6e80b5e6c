/*
 * Guards padlocked chests on the server through two Forge event handlers that read the flags
 * PadlockItem writes into each chest block entity's tile data. A right-click on a locked chest
 * always cancels the vanilla interaction. It then sends the player a manage-screen or code-screen
 * packet over ModNetwork.CHANNEL, or shows a notice when no code is stored. Breaking a locked
 * chest is cancelled until its unlocked flag is true. Both handlers read only the block entity at
 * the event position, so they depend on PadlockItem writing the same flags to both halves of a
 * double chest.
 */
package com.cyrarel.advancedlock.events;

import com.cyrarel.advancedlock.AdvancedLock;
import com.cyrarel.advancedlock.items.PadlockItem;
import com.cyrarel.advancedlock.network.ModNetwork;
import com.cyrarel.advancedlock.network.packets.OpenCodeScreenPacket;
import com.cyrarel.advancedlock.network.packets.OpenManageScreenPacket;
import com.cyrarel.advancedlock.registry.ModItems;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = AdvancedLock.MODID)
public class ChestLockEvents {

    // When player right clicks a locked chest:
    // - If shift+right click and player is owner holding the Padlock -> open manage screen.
    // - Otherwise, if a code is set -> tell the client to open the code screen.
    // - Otherwise the chest stays inaccessible.
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getWorld();
        // Stops when f_46443_ is true; everything after, including the ServerPlayer casts in the
        // packet lambdas, runs only otherwise.
        if (level.f_46443_) return;

        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof ChestBlock)) return;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof ChestBlockEntity chest)) return;

        CompoundTag data = chest.getTileData();
        boolean locked = data.m_128471_(PadlockItem.TAG_LOCKED);
        // Chests without the locked flag return here untouched, so their normal opening proceeds.
        if (!locked) return;

        Player player = event.getPlayer();
        UUID owner = PadlockItem.getOwnerFromData(data);
        // getOwnerFromData gives null for an absent or malformed owner string, and then no player
        // counts as owner, so the manage branch cannot be reached.
        boolean isOwner = owner != null && owner.equals(player.m_142081_());
        // Compares only the item type of the stack from m_21205_ against the registered padlock;
        // the stack's count and data play no part.
        boolean holdingKey = player.m_21205_().m_41720_() == ModItems.PADLOCK.get();

        // Owner + padlock + shift + right-click -> manage screen
        if (isOwner && holdingKey && player.m_6144_()) {
            // Cancelling with SUCCESS keeps the chest's own menu from opening while still
            // reporting the click as handled.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new OpenManageScreenPacket(pos));
            return;
        }

        // Only open code screen if the container has a code set.
        String code = data.m_128461_(PadlockItem.TAG_CODE);
        // Either an absent or a blank code seals the chest for everyone; only the owner's manage
        // path above still gets through.
        if (code == null || code.isEmpty()) {
            // no code -> inaccessible
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            player.m_5661_(new TextComponent("Locked chest has no code set. Owner: Shift + Right Click with key to set code."), true);
            return;
        }
        // With a non-empty code the click is still cancelled, and access is left to the client
        // code screen, which receives only pos.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new OpenCodeScreenPacket(pos));
    }

    // Prevent breaking a locked chest unless it is marked unlocked
    @SubscribeEvent
    public static void onChestBreak(BlockEvent.BreakEvent event) {
        if (event.getWorld().m_5776_()) return;

        BlockState state = event.getState();
        if (!(state.m_60734_() instanceof ChestBlock)) return;

        BlockEntity be = event.getWorld().m_7702_(event.getPos());
        if (!(be instanceof ChestBlockEntity chest)) return;

        CompoundTag data = chest.getTileData();
        if (!data.m_128471_(PadlockItem.TAG_LOCKED)) return;

        // if already unlocked, allow break
        if (data.m_128471_(PadlockItem.TAG_UNLOCKED)) {
            return;
        }

        // Otherwise cancel break and notify player
        event.setCanceled(true);
        // The null guard only skips the message; the cancel above applies either way.
        Player p = event.getPlayer();
        if (p != null) {
            p.m_5661_(new TextComponent("This chest is locked. Enter the code to break it."), true);
        }
    }
}
