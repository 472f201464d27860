package com.tencent.qqmail.utilities.observer;

import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;

import java.util.HashMap;
import java.util.Map;

/** The mail module's named events, posted with their parameters; no screen here listens to one, so a post is logged. */
public class QMNotification {
    public static void post(String name, Object params) {
        QMLog.log(Log.INFO, "QMNotification", name + " " + params);
    }

    /** The parameters of an event: its value under the event's name. */
    public static Map<String, Object> buildParams(String name, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(name, value);
        return params;
    }
}
