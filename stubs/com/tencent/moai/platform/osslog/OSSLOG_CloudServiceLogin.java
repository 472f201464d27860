// Stand-in for the maker's usage-report library (com.tencent.moai.platform.osslog): the cloud-service
// login events; a report goes to the log.
package com.tencent.moai.platform.osslog;

import android.util.Log;

public final class OSSLOG_CloudServiceLogin {
    public static final Companion Companion = new Companion();

    private OSSLOG_CloudServiceLogin() {
    }

    /** One event, reported once built. */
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

        /** The login choice opened for the phone's own cloud login. */
        public Event loginEvent() {
            return new Event("cloud_service_login");
        }

        /** The login choice opened for a PC's cloud login. */
        public Event pcLoginEvent() {
            return new Event("cloud_service_pc_login");
        }
    }
}
