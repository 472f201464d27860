package com.tencent.qqmail.model.mail.watcher;

import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** Tells the mail screens of changes to a mail; no screen here watches for the translate bubble, so it is logged. */
public class QMWatcherCenter {
    public static void triggerShowTranslateBubble(long mailId, boolean show) {
        QMLog.log(Log.INFO, "QMWatcherCenter", "showTranslateBubble " + mailId + " " + show);
    }

    /** An image of a mail has loaded (from the cache when fromCache); logged, as no screen here watches it. */
    public static void triggerLoadImageSuccess(int requestId, long priority, String fileName, String url,
                                               String path, Bitmap bitmap, boolean fromCache) {
        QMLog.log(Log.INFO, "QMWatcherCenter", "loadImageSuccess " + url + " " + path + " " + fromCache);
    }

    /** An image of a mail has failed to load; logged, as no screen here watches it. */
    public static void triggerLoadImageError(int requestId, long priority, String fileName, String url,
                                             int code, String message) {
        QMLog.log(Log.INFO, "QMWatcherCenter", "loadImageError " + url + " " + code + " " + message);
    }
}
