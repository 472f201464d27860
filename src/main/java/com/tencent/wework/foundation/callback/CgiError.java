package com.tencent.wework.foundation.callback;

/**
 * Error of a server call: the code and message that a rejected promise carries.
 */
public class CgiError {
    public int errcode;
    public String errmsg;

    public CgiError(int errcode, String errmsg) {
        this.errcode = errcode;
        this.errmsg = errmsg == null ? "" : errmsg;
    }

    /** An error the server returned. */
    public static CgiError makeReturn(int errcode, String errmsg) {
        return new CgiError(errcode, errmsg);
    }

    /** An error raised on this side, such as a failed parse. */
    public static CgiError makeExcept(int errcode, String errmsg) {
        return new CgiError(errcode, errmsg);
    }

    @Override
    public String toString() {
        return "CgiError{" + errcode + ", " + errmsg + "}";
    }
}
