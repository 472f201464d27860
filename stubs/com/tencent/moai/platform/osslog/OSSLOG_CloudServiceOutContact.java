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

    /** The add-contacts menu was shown. */
    public Event pageExposure() {
        return new Event("cloud_service_out_contact_page_exposure");
    }

    /** The add-contacts menu's search box was tapped. */
    public Event searchClick() {
        return new Event("cloud_service_out_contact_search_click");
    }

    /** The add-contacts menu's scan entry was tapped. */
    public Event scanClick() {
        return new Event("cloud_service_out_contact_scan_click");
    }

    /** The events under the name the add-contacts list uses. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The add-contacts list's "search the network" row was tapped. */
        public Event getInstance() {
            return new Event("cloud_service_out_contact_cloud_search_click");
        }
    }
}
