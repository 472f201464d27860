package com.tencent.moai.platform.osslog;

import android.util.Log;

/**
 * Stand-in for the maker's usage-report library (osslog): the cloud-service outside-contact
 * events. Reports go to the log, as there is no report server.
 */
public final class OSSLOG_CloudServiceOutContact {
    public static final OSSLOG_CloudServiceOutContact instance = new OSSLOG_CloudServiceOutContact();

    private OSSLOG_CloudServiceOutContact() {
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

    /** A network search for an outside contact. */
    public Event networkSearchEvent() {
        return new Event("cloud_service_out_contact_network_search");
    }
}
