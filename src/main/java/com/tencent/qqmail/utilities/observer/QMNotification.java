package com.tencent.qqmail.utilities.observer;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NotificationObserver;

/** The mail module's named events: a post (logged) reaches each observer registered under its name with its parameters. */
public class QMNotification {
    private static final Map<String, List<NotificationObserver>> OBSERVERS = new ConcurrentHashMap<>();

    public static void register(String name, NotificationObserver observer) {
        OBSERVERS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public static void unregister(String name, NotificationObserver observer) {
        List<NotificationObserver> observers = OBSERVERS.get(name);
        if (observers != null) {
            observers.remove(observer);
        }
    }

    public static void post(String name, Object params) {
        QMLog.log(Log.INFO, "QMNotification", name + " " + params);
        List<NotificationObserver> observers = OBSERVERS.get(name);
        if (observers != null) {
            for (NotificationObserver observer : observers) {
                observer.onNotify(params);
            }
        }
    }

    /** The parameters of an event: its value under the event's name. */
    public static Map<String, Object> buildParams(String name, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(name, value);
        return params;
    }
}
