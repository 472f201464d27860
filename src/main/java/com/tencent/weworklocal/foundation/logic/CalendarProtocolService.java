package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;

/**
 * Stand-in for the native core's calendar protocol service, which answers invitations of books
 * that are not the app's own (mail accounts, the device) through their servers: none of those
 * servers is here, so each reply answers an error.
 */
public class CalendarProtocolService {
    /** No protocol server answers here. */
    public static final int ERROR_NO_SERVER = -1;

    private static final CalendarProtocolService sInstance = new CalendarProtocolService();

    public static CalendarProtocolService getService() {
        return sInstance;
    }

    /** Answers the occurrence's invitation with the status (2 accept, 4 refuse, 1 undecided). */
    public void ReplyEvent(WwCalendar.CalOccurrence occurrence, int status, ICommonResultDataCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null);
        }
    }
}
