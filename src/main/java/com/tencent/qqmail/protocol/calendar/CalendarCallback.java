package com.tencent.qqmail.protocol.calendar;

import unnamed.ProtocolResult;

/** Hears the answer of a CalDAV request (on the client's request thread). */
public interface CalendarCallback {
    void onResult(ProtocolResult result);
}
