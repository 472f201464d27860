package com.tencent.weworklocal.foundation.common;

/** A failed service request, with the error code the service answered. */
public class ServiceException extends Exception {
    public final int code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }
}
