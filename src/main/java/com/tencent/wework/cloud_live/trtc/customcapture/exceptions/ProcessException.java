/*
 * Thrown when a capture pipeline stage fails while processing its buffers.
 */
package com.tencent.wework.cloud_live.trtc.customcapture.exceptions;

public class ProcessException extends Exception {
    public ProcessException(String message) {
        super(message);
    }

    public ProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
