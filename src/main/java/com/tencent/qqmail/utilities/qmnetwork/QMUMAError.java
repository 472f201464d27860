package com.tencent.qqmail.utilities.qmnetwork;

/** The unified mail access server (UMA) answered with an error. */
public class QMUMAError extends QMNetworkError {
    public QMUMAError(int code, String desp) {
        super(code, desp);
    }
}
