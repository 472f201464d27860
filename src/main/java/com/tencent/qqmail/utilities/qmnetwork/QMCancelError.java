package com.tencent.qqmail.utilities.qmnetwork;

/** A request that was cancelled before it finished. */
public class QMCancelError extends QMNetworkError {
    public QMCancelError(String desp) {
        super(-1, desp);
    }
}
