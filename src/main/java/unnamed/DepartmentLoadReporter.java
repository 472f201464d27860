package unnamed;

/** Reports how long a department's page took to load (the root once per install, then each other department). */
public final class DepartmentLoadReporter {
    private static final String TAG = "DepartmentLoadReporter";

    private DepartmentLoadReporter() {
    }

    public static void reportRootLoadTime(long costTime, String detail) {
        Logger2.info(TAG, "report_root_department_load_time", costTime, detail);
    }

    public static void reportLoadTime(long costTime, String detail) {
        Logger2.info(TAG, "report_department_load_time", costTime, detail);
    }
}
