// Stand-in for Forge's ModLoader (host part): loads each mod that a META-INF/mods.toml declares.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    // once per process
    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (Resource toml : scan.getResourcesWithPath("META-INF/mods.toml")) {
                Matcher modId = MOD_ID.matcher(toml.getContentAsString());
                while (modId.find()) load(scan, modId.group(1));
            }
        }
    }

    private static void load(ScanResult scan, String modid) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        FMLJavaModLoadingContext.current = context;
        for (Class<?> c : scan.getClassesWithAnnotation(Mod.class).loadClasses()) {
            if (c.getAnnotation(Mod.class).value().equals(modid)) c.getConstructor().newInstance();
        }
        for (Class<?> c : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
            // The annotation's bus and sides are ignored; Forge picks the mod or game bus and
            // skips classes meant for other sides.
            if (c.getAnnotation(Mod.EventBusSubscriber.class).modid().equals(modid)) MinecraftForge.EVENT_BUS.register(c);
        }
        for (Resource lang : scan.getResourcesWithPath("assets/" + modid + "/lang/en_us.json")) {
            TranslatableComponent.LANG.putAll(new Gson().fromJson(lang.getContentAsString(), new TypeToken<Map<String, String>>() { }.getType()));
        }
        // Only this one registry event is posted; Forge also fires its setup lifecycle events.
        context.getModEventBus().post(new RegistryEvent.Register());
    }
}
