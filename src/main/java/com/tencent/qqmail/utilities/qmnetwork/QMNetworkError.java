package com.tencent.qqmail.utilities.qmnetwork;

/** A failed mail request: its code and what the user is told. The other request errors are kinds of it. */
public class QMNetworkError {
    public final int code;
    public final String desp;

    public QMNetworkError(int code, String desp) {
        this.code = code;
        this.desp = desp;
    }

    public QMNetworkError(int code) {
        this(code, null);
    }

}
