/*
 * Mod entry point: its constructor first calls ModItems.register with the mod event bus, then
 * ModNetwork.register.
 */
package com.cyrarel.advancedlock;

import com.cyrarel.advancedlock.network.ModNetwork;
import com.cyrarel.advancedlock.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("advancedlock")
public class AdvancedLock {

    public static final String MODID = "advancedlock";

    public AdvancedLock() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModNetwork.register();
    }
}
