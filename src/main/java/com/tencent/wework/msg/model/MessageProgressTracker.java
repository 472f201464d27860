package com.tencent.wework.msg.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The send progress of messages, by local message id: the last amount reported and, when known,
 * the amount that makes it whole. Rows and the image viewer read it as a fraction.
 */
public final class MessageProgressTracker {
    private static final MessageProgressTracker INSTANCE = new MessageProgressTracker();
    private final Map<Long, Long> progress = new HashMap<>();
    private final Map<Long, Long> max = new HashMap<>();

    public static MessageProgressTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void updateProgress(long messageId, long value) {
        progress.put(messageId, value);
    }

    public synchronized void setProgress(long messageId, long value) {
        progress.put(messageId, value);
    }

    public synchronized void setProgressMax(long messageId, long value) {
        max.put(messageId, value);
    }

    /** From 0 to 1; 0 while nothing or no whole amount is known. */
    public synchronized float getProgress(long messageId) {
        Long value = progress.get(messageId);
        Long whole = max.get(messageId);
        if (value == null || whole == null || whole <= 0) {
            return 0f;
        }
        return Math.min(1f, value / (float) whole);
    }

    public synchronized void remove(long messageId) {
        progress.remove(messageId);
        max.remove(messageId);
    }

    public void clearProgress(long messageId) {
        remove(messageId);
    }
}
