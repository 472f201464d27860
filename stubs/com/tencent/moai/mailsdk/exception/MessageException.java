/*
 * Stand-in for the mail SDK's message error (the SDK can't be had here): a mail response that
 * can't be parsed, with the SDK's error code and what was left unread.
 */
package com.tencent.moai.mailsdk.exception;

public class MessageException extends Exception {
    private final int code;

    public MessageException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
