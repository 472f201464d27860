package com.tencent.mm.modelappbrand;

/**
 * One console log entry of a mini-program widget: its level (1 log, 2 info, 3 warn, 4 error), its
 * time in epoch milliseconds and its message.
 */
public class LogInfo {
    public int level;
    public long ts;
    public String message;
}
