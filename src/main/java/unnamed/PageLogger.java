package unnamed;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** Logs a pager's page as it is made: its name and whether its content was there to make it from. */
public final class PageLogger {
    private PageLogger() {
    }

    public static void log(String page, boolean present) {
        QMLog.log(Log.INFO, "PageLogger", "create page " + page + " present:" + present);
    }
}
