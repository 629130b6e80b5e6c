// Stand-in for Forge's SimpleChannel: client and server share this process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public final Map<Integer, MessageBuilder<?>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type, id); }

    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().player); }

    // the one client of this process gets it when it is the target's
    public void send(PacketDistributor.PacketTarget target, Object message) {
        // Messages for any other player are dropped; Forge sends them over that player's
        // connection.
        if (target.player() == Minecraft.m_91087_().player) deliver(message, null);
    }

    // encodes the message (its id, then its encoder), decodes it by id and hands it to its consumer
    private void deliver(Object message, ServerPlayer sender) {
        // Delivery happens at once on the caller's thread, unlike Forge, which sends the bytes
        // over the connection and runs the consumer on its network thread.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        messages.values().stream().filter(m -> m.type == message.getClass()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass())).write(message, buf);
        messages.get((int) buf.bytes.readByte()).read(buf, new NetworkEvent.Context(sender));
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() { messages.put(id, this); }

        private void write(Object message, FriendlyByteBuf buf) {
            buf.bytes.writeByte(id);
            encoder.accept(type.cast(message), buf);
        }

        private void read(FriendlyByteBuf buf, NetworkEvent.Context context) { consumer.accept(decoder.apply(buf), () -> context); }
    }
}
