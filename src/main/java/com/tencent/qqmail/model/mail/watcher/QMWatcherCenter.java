package com.tencent.qqmail.model.mail.watcher;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** Tells the mail screens of changes to a mail; no screen here watches for the translate bubble, so it is logged. */
public class QMWatcherCenter {
    public static void triggerShowTranslateBubble(long mailId, boolean show) {
        QMLog.log(Log.INFO, "QMWatcherCenter", "showTranslateBubble " + mailId + " " + show);
    }
}
