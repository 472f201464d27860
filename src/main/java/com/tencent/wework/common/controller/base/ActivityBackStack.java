package com.tencent.wework.common.controller.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The base screens that are alive, oldest first. */
public final class ActivityBackStack {
    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();

    private ActivityBackStack() {}

    public static synchronized void add(Activity activity) {
        STACK.add(new WeakReference<>(activity));
    }

    public static synchronized void remove(Activity activity) {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i).get();
            if (a == null || a == activity) {
                STACK.remove(i);
            }
        }
    }

    public static synchronized int size() {
        return STACK.size();
    }
}
