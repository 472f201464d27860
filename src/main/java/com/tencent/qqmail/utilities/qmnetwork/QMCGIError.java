package com.tencent.qqmail.utilities.qmnetwork;

/** A mail server's CGI answered with an application error code. */
public class QMCGIError extends QMNetworkError {
    public QMCGIError(int appCode, String desp) {
        super(appCode, desp);
    }
}
