package unnamed;

/** The cloud service (SaaS) login's usage report events: a PC login allowed, a login from the open tips or from elsewhere. */
public final class ReportFunc {
    public static final ReportFunc INSTANCE = new ReportFunc();

    private ReportFunc() {
    }

    public Reporter.Event allowPcLoginReport() {
        return new Reporter.Event("cloud_service_allow_pc_login");
    }

    public Reporter.Event openTipsLoginReport() {
        return new Reporter.Event("cloud_service_open_tips_login");
    }

    public Reporter.Event otherLoginReport() {
        return new Reporter.Event("cloud_service_other_login");
    }
}
