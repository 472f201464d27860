package unnamed;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** The mail plug-in's usage reports: each event is logged under its category's name. */
public final class OssLogger {
    private OssLogger() {
    }

    public static void report(Class<?> category, String event) {
        QMLog.log(Log.INFO, "OssLogger", category.getSimpleName() + " " + event);
    }
}
