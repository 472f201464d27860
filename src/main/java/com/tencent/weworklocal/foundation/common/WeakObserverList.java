package com.tencent.weworklocal.foundation.common;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

/**
 * The observers a native-backed model or service hands its events on to, held weakly so that a
 * screen that forgets to remove itself is not kept alive. Notify calls the named callback method
 * on each observer that is still reachable.
 */
public class WeakObserverList<T> {
    private final List<WeakReference<T>> mObservers = new ArrayList<>();

    public synchronized void addObserver(T observer) {
        if (observer == null || indexOf(observer) >= 0) {
            return;
        }
        mObservers.add(new WeakReference<>(observer));
    }

    public synchronized void removeObserver(T observer) {
        int index = indexOf(observer);
        if (index >= 0) {
            mObservers.remove(index);
        }
    }

    public synchronized boolean isEmpty() {
        purge();
        return mObservers.isEmpty();
    }

    /** Calls method {@code name} with {@code args} on every observer still alive. */
    public void Notify(String name, Object... args) {
        List<T> alive = new ArrayList<>();
        synchronized (this) {
            purge();
            for (WeakReference<T> ref : mObservers) {
                T observer = ref.get();
                if (observer != null) {
                    alive.add(observer);
                }
            }
        }
        int count = args == null ? 0 : args.length;
        for (T observer : alive) {
            for (Method method : observer.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                    try {
                        // an observer is often an anonymous class of another package: its methods are public, its class not
                        method.setAccessible(true);
                        method.invoke(observer, args);
                    } catch (ReflectiveOperationException | IllegalArgumentException e) {
                        AppLogger.error("WeakObserverList", "Notify " + name + " failed: " + e);
                    }
                    break;
                }
            }
        }
    }

    private int indexOf(T observer) {
        for (int i = 0; i < mObservers.size(); i++) {
            if (mObservers.get(i).get() == observer) {
                return i;
            }
        }
        return -1;
    }

    private void purge() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            if (mObservers.get(i).get() == null) {
                mObservers.remove(i);
            }
        }
    }
}
