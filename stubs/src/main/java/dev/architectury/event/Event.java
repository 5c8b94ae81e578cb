// Stand-in for Architectury's Event: listeners, and an invoker that calls them in order.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** For a listener returning EventResult, the first result that interrupts is returned; otherwise pass. */
    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        this.invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            for (T listener : List.copyOf(listeners)) {
                Object result = method.invoke(listener, args);
                if (result instanceof EventResult r && r.interruptsFurtherEvaluation()) return r;
            }
            return method.getReturnType() == EventResult.class ? EventResult.pass() : null;
        });
    }

    public T invoker() { return invoker; }

    public void register(T listener) { listeners.add(listener); }

    public boolean isRegistered(T listener) { return listeners.contains(listener); }
}
