package com.tencent.qqmail.utilities.qmnetwork;

/**
 * A failed mail request: its code and what the user is told (the exception's message). The other
 * request errors are kinds of it; a request's stream fails with one.
 */
public class QMNetworkError extends Exception {
    public final int code;
    public final String desp;

    public QMNetworkError(int code, String desp) {
        super(desp);
        this.code = code;
        this.desp = desp;
    }

    public QMNetworkError(int code) {
        this(code, null);
    }

}
