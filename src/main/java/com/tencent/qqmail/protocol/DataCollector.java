package com.tencent.qqmail.protocol;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

/** The mail plug-in's usage events: each is written to the mail log under its name. */
public final class DataCollector {
    private DataCollector() {
    }

    public static void logEvent(String event) {
        QMLog.log(Log.INFO, "DataCollector", event);
    }
}
