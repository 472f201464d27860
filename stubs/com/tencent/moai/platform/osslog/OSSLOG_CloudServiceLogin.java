// Stand-in for the maker's usage-report library (com.tencent.moai.platform.osslog): the cloud-service
// login events; a report goes to the log.
package com.tencent.moai.platform.osslog;

public final class OSSLOG_CloudServiceLogin {
    public static final Companion Companion = new Companion();

    private OSSLOG_CloudServiceLogin() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The login choice opened for the phone's own cloud login. */
        public OSSLOG_Login.Event loginEvent() {
            return new OSSLOG_Login.Event("cloud_service_login");
        }

        /** The login choice opened for a PC's cloud login. */
        public OSSLOG_Login.Event pcLoginEvent() {
            return new OSSLOG_Login.Event("cloud_service_pc_login");
        }
    }
}
