package com.tencent.weworklocal.foundation.notification;

import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.api.observer.INotificationObserver;
import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the native core's notifications to the observers added for their types. The core calls
 * {@link #onNotification} for each one; every listener's observers of that type are told.
 */
public class WeworkNotificationListener {

    /** Held weakly: a listener that its owner dropped stops receiving. */
    private static final Set<WeworkNotificationListener> sListeners =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<WeworkNotificationListener, Boolean>()));

    private final List<Entry> mEntries = new CopyOnWriteArrayList<>();

    /** The Application this listener was made under: the core tells only the current one's. */
    private final Object mAppContext = WwUtil.appContext;

    private static final class Entry {
        final int type;
        final INotificationObserver observer;

        Entry(int type, INotificationObserver observer) {
            this.type = type;
            this.observer = observer;
        }
    }

    public WeworkNotificationListener() {
        sListeners.add(this);
    }

    public void addObserver(int type, INotificationObserver observer) {
        if (observer == null) {
            return;
        }
        for (Entry entry : mEntries) {
            if (entry.type == type && entry.observer == observer) {
                return;
            }
        }
        mEntries.add(new Entry(type, observer));
    }

    public void removeObserver(int type, INotificationObserver observer) {
        List<Entry> gone = new ArrayList<>();
        for (Entry entry : mEntries) {
            if (entry.type == type && entry.observer == observer) {
                gone.add(entry);
            }
        }
        mEntries.removeAll(gone);
    }

    /** Entry point of the native core for one notification. */
    public static void onNotification(int type, NotificationInfo info) {
        List<WeworkNotificationListener> listeners;
        synchronized (sListeners) {
            listeners = new ArrayList<>(sListeners);
        }
        for (WeworkNotificationListener listener : listeners) {
            if (listener.mAppContext != WwUtil.appContext) {
                continue;
            }
            for (Entry entry : listener.mEntries) {
                if (entry.type == type) {
                    entry.observer.onObserve(type, info);
                }
            }
        }
    }
}
