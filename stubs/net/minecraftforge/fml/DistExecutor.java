// Stand-in for Forge's DistExecutor: this process is a client.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == Dist.CLIENT) toRun.get().run();
    }

    public interface SafeRunnable extends Runnable, Serializable {
    }
}
