package com.tencent.moai.platform.osslog;

/**
 * Stand-in for the maker's usage-report library (osslog): the cloud-service outside-contact
 * events. Reports go to the log, as there is no report server.
 */
public final class OSSLOG_CloudServiceOutContact {
    public static final OSSLOG_CloudServiceOutContact instance = new OSSLOG_CloudServiceOutContact();

    private OSSLOG_CloudServiceOutContact() {
    }

    /** A network search for an outside contact. */
    public OSSLOG_Login.Event networkSearchEvent() {
        return new OSSLOG_Login.Event("cloud_service_out_contact_network_search");
    }

    /** The add-contacts menu was shown. */
    public OSSLOG_Login.Event pageExposure() {
        return new OSSLOG_Login.Event("cloud_service_out_contact_page_exposure");
    }

    /** The add-contacts menu's search box was tapped. */
    public OSSLOG_Login.Event searchClick() {
        return new OSSLOG_Login.Event("cloud_service_out_contact_search_click");
    }

    /** The add-contacts menu's scan entry was tapped. */
    public OSSLOG_Login.Event scanClick() {
        return new OSSLOG_Login.Event("cloud_service_out_contact_scan_click");
    }

    /** The events under the name the add-contacts list uses. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The add-contacts list's "search the network" row was tapped. */
        public OSSLOG_Login.Event getInstance() {
            return new OSSLOG_Login.Event("cloud_service_out_contact_cloud_search_click");
        }
    }
}
