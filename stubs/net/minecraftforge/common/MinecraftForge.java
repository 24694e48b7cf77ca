// Stand-in for Forge's EVENT_BUS: calls registered classes' @SubscribeEvent methods that take the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method m : target.getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(m);
    }

    public void post(Object event) throws ReflectiveOperationException {
        // No priorities or cancellation here; Forge's post returns whether the event was
        // cancelled.
        for (Method m : listeners)
            if (m.getParameterTypes()[0].isInstance(event))
                m.invoke(null, event);
    }
}
