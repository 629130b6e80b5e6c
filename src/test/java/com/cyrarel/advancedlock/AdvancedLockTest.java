/*
 * Plays the padlock mod through an in-memory world: each test reloads the mods, places an
 * east-facing double chest and two players, then drives clicks, screen input and packets through
 * the shared client and checks tag data, open menus and chat. The helpers chain: click sets the
 * client's player, sneak state and held item before using the chest, lockWithCode locks and then
 * opens the owner's manage screen, and enterCode needs a code set first.
 */
package com.cyrarel.advancedlock;

import static org.junit.jupiter.api.Assertions.*;

import com.cyrarel.advancedlock.client.screens.ChestCodeScreen;
import com.cyrarel.advancedlock.client.screens.ChestManageScreen;
import com.cyrarel.advancedlock.items.PadlockItem;
import com.cyrarel.advancedlock.network.ModNetwork;
import com.cyrarel.advancedlock.network.packets.ClearChestCodePacket;
import com.cyrarel.advancedlock.network.packets.SetChestCodePacket;
import com.cyrarel.advancedlock.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdvancedLockTest {
    private static final String NO_CODE = "Locked chest has no code set. Owner: Shift + Right Click with key to set code.";
    /**
     * One client instance serves every test, so state left on it carries over unless reset as in
     * loadModAndMakeWorld.
     */
    private final Minecraft mc = Minecraft.m_91087_();
    private final BlockPos chest = new BlockPos(1, 0, 0);
    /**
     * Where placeChest puts the second half: EAST adds 1 to x, so (1,0,0) gives (2,0,0).
     */
    private final BlockPos otherHalf = new BlockPos(2, 0, 0);
    private Level level;
    private ServerPlayer owner;
    private ServerPlayer other;

    @BeforeEach
    void loadModAndMakeWorld() throws Exception {
        ModLoader.loadMods();
        level = new Level();
        level.placeChest(chest, Direction.EAST);
        owner = new ServerPlayer("alice", level);
        other = new ServerPlayer("bob", level);
        // Clears any screen a previous test left open on the shared client.
        mc.m_91152_(null);
    }

    // the player's right-click on the chest, as the client's player, sneaking with the padlock or plain
    private void click(ServerPlayer player, boolean sneakWithPadlock) {
        // Packets the client sends go out as mc.player, as onlyTheOwnerChangesTheCode relies on,
        // so this is set before each click.
        mc.player = player;
        player.sneaking = sneakWithPadlock;
        // A null item makes an empty hand for the plain click.
        player.held = new ItemStack(sneakWithPadlock ? ModItems.PADLOCK.get() : null);
        ServerPlayerGameMode.useItemOn(player, chest);
    }

    private CompoundTag data(BlockPos pos) {
        // Lock state, owner and code live in the block entity's tile data; a broken chest has no
        // block entity, so this would fail there.
        return level.m_7702_(pos).getTileData();
    }

    private String lastMessage(ServerPlayer player) {
        // Throws if the player has had no message yet.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private void enterCode(String code) {
        click(other, false);
        mc.screen.type(code);
        mc.screen.press("Open");
    }

    private void lockWithCode(String code) {
        click(owner, true);
        // The first sneak click locks the chest; the owner's second one, on a locked chest, opens
        // the manage screen.
        click(owner, true);
        mc.screen.type(code);
        mc.screen.press("Add");
        mc.screen.press("Close");
    }

    @Test
    void modLoadsWithPadlockAndFiveMessages() {
        assertInstanceOf(PadlockItem.class, ForgeRegistries.ITEMS.get(new ResourceLocation("advancedlock", "padlock")));
        assertEquals(5, ModNetwork.CHANNEL.messages.size());
    }

    @Test
    void sneakClickWithPadlockLocksBothHalvesAndPlainClickOpensMenu() {
        click(other, false);
        // An unlocked chest opens for anyone, and the menu given is the chest's own block entity.
        assertSame(level.m_7702_(chest), other.menu);

        click(owner, true);
        for (BlockPos pos : new BlockPos[] {chest, otherHalf}) {
            assertTrue(data(pos).m_128471_(PadlockItem.TAG_LOCKED));
            assertEquals(owner.m_142081_(), PadlockItem.getOwnerFromData(data(pos)));
        }
        assertEquals("تم قفل الصندوق.", lastMessage(owner));
        assertNull(owner.menu);

        // A single chest still reports WEST as its other side, and 5 - 1 on x lands on beside, so
        // this checks the lock does not spread to a neighbour.
        BlockPos single = new BlockPos(5, 0, 0), beside = new BlockPos(4, 0, 0);
        level.placeChest(single, null);
        level.placeChest(beside, null);
        // The owner still sneaks with the padlock from the earlier click.
        ServerPlayerGameMode.useItemOn(owner, single);
        assertTrue(data(single).m_128471_(PadlockItem.TAG_LOCKED));
        assertFalse(data(beside).m_128471_(PadlockItem.TAG_LOCKED));
    }

    @Test
    void lockedChestWithoutCodeStaysShutForEveryone() {
        click(owner, true);
        // Neither the owner's plain click nor another player's padlock click gets past a lock with
        // no code.
        click(owner, false);
        click(other, true);
        for (ServerPlayer player : new ServerPlayer[] {owner, other}) {
            assertNull(player.menu);
            assertEquals(NO_CODE, lastMessage(player));
        }
        assertNull(mc.screen);
    }

    @Test
    void manageScreenSetsAndRemovesTheCode() {
        click(owner, true);
        click(owner, true);
        assertInstanceOf(ChestManageScreen.class, mc.screen);

        mc.screen.type("1234");
        mc.screen.press("Add");
        // An empty code is not taken, so the earlier 1234 stays.
        mc.screen.type("");
        mc.screen.press("Add");
        assertEquals("1234", data(chest).m_128461_(PadlockItem.TAG_CODE));
        mc.screen.press("Remove");
        // Reads empty whether the code was removed or set to empty.
        assertEquals("", data(chest).m_128461_(PadlockItem.TAG_CODE));
        mc.screen.press("Close");
        assertNull(mc.screen);

        click(other, false);
        assertNull(other.menu);
        assertEquals(NO_CODE, lastMessage(other));
    }

    @Test
    void onlyTheOwnerChangesTheCode() {
        lockWithCode("1234");
        mc.player = other;
        // Both packets come from a player who is not the owner and must leave the code as it was.
        ModNetwork.CHANNEL.sendToServer(new SetChestCodePacket(chest, "0000"));
        ModNetwork.CHANNEL.sendToServer(new ClearChestCodePacket(chest));
        assertEquals("1234", data(chest).m_128461_(PadlockItem.TAG_CODE));
    }

    @Test
    void codeScreenOpensTheChestOnlyWithTheRightCodeFromNearby() {
        lockWithCode("1234");
        click(other, false);
        assertInstanceOf(ChestCodeScreen.class, mc.screen);
        mc.screen.press("Cancel");
        assertNull(mc.screen);

        enterCode("9999");
        assertNull(other.menu);

        // At x = 20 the player is 18.5 blocks from the chest's centre along x alone, past its
        // 8-block reach, so even the right code must not open it.
        other.x = 20;
        enterCode("1234");
        assertNull(other.menu);
        assertFalse(data(chest).m_128471_(PadlockItem.TAG_UNLOCKED));

        other.x = 0;
        enterCode("1234");
        assertSame(level.m_7702_(chest), other.menu);
        // A successful code entry marks the chest unlocked, which is what later lets it be broken.
        assertTrue(data(chest).m_128471_(PadlockItem.TAG_UNLOCKED));
    }

    @Test
    void lockedChestBreaksOnlyAfterOpenedWithCode() {
        BlockPos single = new BlockPos(5, 0, 0);
        level.placeChest(single, null);
        assertTrue(ServerPlayerGameMode.destroyBlock(other, single));

        lockWithCode("1234");
        // Locked with a code but not yet opened, the chest refuses to break.
        assertFalse(ServerPlayerGameMode.destroyBlock(other, chest));
        assertEquals("This chest is locked. Enter the code to break it.", lastMessage(other));

        enterCode("1234");
        assertTrue(ServerPlayerGameMode.destroyBlock(other, chest));
        assertNull(level.m_7702_(chest));
    }
}
