package com.tencent.wework.common.utils;

/** Thrown by an input filter that stops an edit; names the kind of filter that stopped it. */
public class InterruptedFilterException extends Exception {
    public InterruptedFilterException(int filterType) {
        super("input interrupted by filter " + filterType);
    }
}
