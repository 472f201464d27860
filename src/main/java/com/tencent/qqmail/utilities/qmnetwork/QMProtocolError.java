package com.tencent.qqmail.utilities.qmnetwork;

/** A mail protocol (IMAP, POP3, Exchange, CalDAV) request failed, or its account can't serve it. */
public class QMProtocolError extends QMNetworkError {
    public QMProtocolError(int code) {
        super(code);
    }
}
