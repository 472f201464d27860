package unnamed;

import com.tencent.qqmail.utilities.log.QMLog;

/** Reports the mail plug-in's usage events (written to the log; the report server is not part of this program). */
public final class OssReporter {
    private static final String TAG = "OssReporter";

    private OssReporter() {
    }

    public static void report(String event) {
        QMLog.log(4, TAG, "report " + event);
    }

    /** An event of a settings category (e.g. WWOssSetting): logged as the plug-in's other category reports are. */
    public static void reportSetting(Class<?> category, String event) {
        OssLogger.report(category, event);
    }
}
