/*
 * Stand-in for the mini-program runtime's application runtime (a host that can't be had here):
 * its start-up is done once the app's own start has run, on the main looper's next turn; the
 * listeners that came before it are told then, later ones at once.
 */
package com.tencent.mm.app;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.kernel.plugin.ProcessProfileImpl;

import java.util.ArrayList;
import java.util.List;

public final class MMApplicationRuntime {
    public interface StartupEvent {
        void onStartupDone();
    }

    private static final List<StartupEvent> waiting = new ArrayList<>();
    private static volatile boolean startUp;

    private MMApplicationRuntime() {
    }

    public static boolean isStartUp() {
        return startUp;
    }

    public static void listenOn(StartupEvent event) {
        synchronized (waiting) {
            if (!startUp) {
                waiting.add(event);
                new Handler(Looper.getMainLooper()).post(MMApplicationRuntime::startupDone);
                return;
            }
        }
        event.onStartupDone();
    }

    private static void startupDone() {
        List<StartupEvent> events;
        synchronized (waiting) {
            startUp = true;
            events = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (StartupEvent event : events) {
            event.onStartupDone();
        }
    }

    public static ProcessProfileImpl process() {
        return MMKernel.process().current();
    }
}
