/*
 * Collects the settings an EventBus2 is created from, and supplies defaults for the logger and
 * main-thread support.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

/**
 * Holds the settings for EventBus2 instances and can install the default instance.
 */
public class EventBusBuilder {
    /**
     * One cached thread pool shared by every builder that doesn't set its own executorService.
     */
    public final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    public List<SubscriberIndex> subscriberIndexes;
    public EventLogger logger;
    public MainLooperWrapper mainThreadSupport;

    /**
     * Sets {@link #throwSubscriberException} (default: false).
     */
    public EventBusBuilder f(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    public EventLogger getLogger() {
        // Without an explicit logger, each call gets a new one from EventLogger.LoggerFactory.
        if (logger != null) {
            return logger;
        } else {
            return EventLogger.LoggerFactory.create();
        }
    }

    public MainLooperWrapper getMainThreadSupport() {
        // An explicit value wins. On Android the main looper is wrapped in a
        // MainLooperWrapper.Builder; elsewhere, or when the looper can't be obtained, the result
        // is null.
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (AndroidDetector.isAndroid()) {
            Object looperOrNull = getMainLooperOrNull();
            return looperOrNull != null ? new MainLooperWrapper.Builder((Looper) looperOrNull) : null;
        } else {
            return null;
        }
    }

    public static Object getMainLooperOrNull() {
        // A RuntimeException from Looper.getMainLooper becomes null instead of propagating.
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Installs the default EventBus2 instance built from this builder's values. It may be set only once.
     *
     * @throws EventBusException if there's already a default instance in place
     */
    public EventBus2 installDefaultEventBus() {
        // The check and the assignment run under the EventBus2 class lock, so concurrent calls
        // can't both install; the later one throws.
        synchronized (EventBus2.class) {
            if (EventBus2.defaultInstance != null) {
                throw new EventBusException(
                        "Default instance already exists."
                                + " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus2.defaultInstance = build();
            return EventBus2.defaultInstance;
        }
    }

    /**
     * Builds an EventBus2 based on the current configuration.
     */
    public EventBus2 build() {
        // Every call creates a new instance and leaves the default instance untouched.
        return new EventBus2(this);
    }
}
