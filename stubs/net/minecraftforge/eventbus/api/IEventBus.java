// Stand-in for Forge's IEventBus: one bus class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> handler) { }

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> handler) {
        listeners.add(new Listener(type, (Consumer<Event>) handler));
    }

    // takes each static @SubscribeEvent method of the class, for the type of its parameter
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers())) continue;
            listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    // calls each listener of the event's type; true when the event was canceled
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type().isInstance(event)) l.handler().accept(event);
        }
        return event.isCanceled();
    }
}
