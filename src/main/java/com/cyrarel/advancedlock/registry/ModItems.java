/*
 * Queues one "padlock" item, built as a PadlockItem, in a deferred item register for the
 * "advancedlock" namespace. register(bus) hooks the register to the mod event bus, and the item is
 * created there when registration runs.
 */
package com.cyrarel.advancedlock.registry;

import com.cyrarel.advancedlock.items.PadlockItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "advancedlock");

/**
 * The supplier runs only during registration, so PADLOCK.get() works only after that.
 */
public static final RegistryObject<Item> PADLOCK = ITEMS.register("padlock",
        () -> new PadlockItem(new Item.Properties()
                .m_41491_(CreativeModeTab.f_40753_)
                .m_41487_(16)
        )
);

public static void register(IEventBus bus) {
    ITEMS.register(bus);
}
}
