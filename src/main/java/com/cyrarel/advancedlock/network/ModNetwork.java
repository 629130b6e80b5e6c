/*
 * Sets up one Forge SimpleChannel named "advancedlock:main" and registers five packet types on it,
 * each wired to its own encode, decode and handle methods. The packet classes can only be sent
 * after register() has run. Calling register() a second time would continue numbering from 5
 * rather than reusing 0–4.
 */
package com.cyrarel.advancedlock.network;

import com.cyrarel.advancedlock.network.packets.ClearChestCodePacket;
import com.cyrarel.advancedlock.network.packets.OpenCodeScreenPacket;
import com.cyrarel.advancedlock.network.packets.OpenManageScreenPacket;
import com.cyrarel.advancedlock.network.packets.SetChestCodePacket;
import com.cyrarel.advancedlock.network.packets.TryOpenChestPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
/**
 * Both version predicates accept a peer only if its version string equals this value, so changing
 * it stops older and newer builds from connecting to each other.
 */
private static final String PROTOCOL = "1";
public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
new ResourceLocation("advancedlock", "main"),
() -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals
);


/**
 * Discriminator counter: ids follow registration order, so SetChestCodePacket gets 0 and
 * OpenCodeScreenPacket gets 4; reordering the calls changes the ids sent over the network.
 */
private static int id = 0;

public static void register() {
    CHANNEL.messageBuilder(SetChestCodePacket.class, id++)
            .encoder(SetChestCodePacket::encode)
            .decoder(SetChestCodePacket::decode)
            .consumer(SetChestCodePacket::handle)
            .add();

    CHANNEL.messageBuilder(ClearChestCodePacket.class, id++)
            .encoder(ClearChestCodePacket::encode)
            .decoder(ClearChestCodePacket::decode)
            .consumer(ClearChestCodePacket::handle)
            .add();

    CHANNEL.messageBuilder(TryOpenChestPacket.class, id++)
            .encoder(TryOpenChestPacket::encode)
            .decoder(TryOpenChestPacket::decode)
            .consumer(TryOpenChestPacket::handle)
            .add();

    CHANNEL.messageBuilder(OpenManageScreenPacket.class, id++)
            .encoder(OpenManageScreenPacket::encode)
            .decoder(OpenManageScreenPacket::decode)
            .consumer(OpenManageScreenPacket::handle)
            .add();

    CHANNEL.messageBuilder(OpenCodeScreenPacket.class, id++)
            .encoder(OpenCodeScreenPacket::encode)
            .decoder(OpenCodeScreenPacket::decode)
            .consumer(OpenCodeScreenPacket::handle)
            .add();
}

}
