package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** Marks the steps of showing a mail (where its information came from) in the log, with the time each was reached. */
public class MailInfoResumeManager {
    private static final String TAG = "MailInfoResumeManager";

    public static void mark(String step) {
        QMLog.log(Log.INFO, TAG, "mark " + step + " at " + SystemClock.elapsedRealtime());
    }
}
