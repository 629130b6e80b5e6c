// Stand-in for Forge's RegistryEvent: the loader posts Register on each mod bus.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    public static class Register extends RegistryEvent {
    }
}
