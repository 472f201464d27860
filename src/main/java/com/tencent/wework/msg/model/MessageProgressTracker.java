package com.tencent.wework.msg.model;

import android.os.Handler;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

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
    private final Map<Long, Object> mocks = new HashMap<>();

    public static MessageProgressTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void updateProgress(long messageId, long value) {
        mocks.remove(messageId);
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
        mocks.remove(messageId);
    }

    public void clearProgress(long messageId) {
        remove(messageId);
    }

    public void resetProgress(long messageId) {
        remove(messageId);
    }

    /**
     * Progress for a load whose real progress nobody reports: every 200 ms the amount grows by a
     * tenth of what is left, up to 95% of size, and each step is announced on
     * "event_topic_mock_progress" (code 100). A real report (or a reset) replaces it.
     */
    public void startMockProgress(final long messageId, final long size) {
        if (size <= 0) {
            return;
        }
        setProgressMax(messageId, size);
        setProgress(messageId, 0L);
        final Object token = new Object();
        synchronized (this) {
            mocks.put(messageId, token);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long value;
                synchronized (MessageProgressTracker.this) {
                    Long current = progress.get(messageId);
                    Long whole = max.get(messageId);
                    if (mocks.get(messageId) != token
                            || current == null || whole == null || whole != size) {
                        return;
                    }
                    value = current + (size * 95 / 100 - current) / 10;
                    if (value <= current) {
                        return;
                    }
                    progress.put(messageId, value);
                }
                WwUtil.getSharedInstance().dispatch("event_topic_mock_progress", 100, 0, 0, messageId);
                handler.postDelayed(this, 200L);
            }
        }, 200L);
    }
}
