/* Stand-in for MVPArms (me.jessyan:arms, not served): registers screens and presenters that use an
 * event bus with AndroidEventBus (org.simple.eventbus), found by name when it is on the classpath. */
package com.jess.arms.integration;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static volatile EventBusManager sInstance;
    private Object bus;
    private Method register;
    private Method unregister;

    /**
     * Only AndroidEventBus is looked up here, while MVPArms also works with greenrobot's EventBus
     * when that library is present.
     */
    private EventBusManager() {
        try {
            Class<?> busClass = Class.forName("org.simple.eventbus.EventBus");
            bus = busClass.getMethod("getDefault").invoke(null);
            register = busClass.getMethod("register", Object.class);
            unregister = busClass.getMethod("unregister", Object.class);
        } catch (ReflectiveOperationException ignored) {
            bus = null;
        }
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        invoke(register, subscriber);
    }

    public void unregister(Object subscriber) {
        invoke(unregister, subscriber);
    }

    private void invoke(Method method, Object subscriber) {
        if (bus == null) {
            return;
        }
        try {
            method.invoke(bus, subscriber);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
