// Stand-in for Minecraft's FriendlyByteBuf, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    public final ByteBuf bytes = Unpooled.buffer();

    /**
     * Three ints here; Minecraft packs the position into one long.
     */
    public void m_130064_(BlockPos pos) { bytes.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }

    public BlockPos m_130135_() { return new BlockPos(bytes.readInt(), bytes.readInt(), bytes.readInt()); }

    public void m_130072_(String text, int maxLength) {
        byte[] utf8 = checkLength(text, maxLength).getBytes(StandardCharsets.UTF_8);
        // Plain int length here, not Minecraft's VarInt.
        bytes.writeInt(utf8.length).writeBytes(utf8);
    }

    public String m_130136_(int maxLength) {
        return checkLength(bytes.readCharSequence(bytes.readInt(), StandardCharsets.UTF_8).toString(), maxLength);
    }

    private static String checkLength(String text, int maxLength) {
        if (text.length() > maxLength) throw new IllegalArgumentException("String too big (" + text.length() + " > " + maxLength + ")");
        return text;
    }
}
