// Stands in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static final class EventBus {
        private final Set<Class<?>> registered = new HashSet<>();
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> type) {
            if (!registered.add(type)) return;
            for (Method m : type.getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) listeners.add(m);
        }

        /**
         * Unlike Forge, there are no priorities or cancellation: matching listeners run in
         * registration order, and nothing is returned.
         */
        public void post(Object event) {
            for (Method m : listeners) {
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
    }
}
