// Stand-in for the maker's usage-report library (com.tencent.moai.platform.osslog): the login events;
// a report goes to the log.
package com.tencent.moai.platform.osslog;

import android.util.Log;

public final class OSSLOG_Login {
    public static final Companion Companion = new Companion();

    private OSSLOG_Login() {
    }

    /** One event, reported once built (the other OSSLOG_ classes' events too). */
    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public void report() {
            Log.i("OSSLOG", name);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The account was logged out. */
        public Event logoutEvent() {
            return new Event("login_logout");
        }
    }
}
