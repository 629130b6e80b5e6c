// Stand-in for Minecraft's TranslatableComponent: a key read in the loaded lang files.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record TranslatableComponent(String key) implements Component {
    public static final Map<String, String> LANG = new HashMap<>(); // filled by the loader

    public String getString() { return LANG.getOrDefault(key, key); }
}
