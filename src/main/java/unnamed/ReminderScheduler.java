package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Refreshes the message list when a message's time-limited state runs out (a revoked message's
 * re-edit link), so that its row is drawn again without it. One pending refresh a message.
 */
public final class ReminderScheduler {
    private static final ReminderScheduler INSTANCE = new ReminderScheduler();

    private final Map<Long, Runnable> pending = new HashMap<>();

    private ReminderScheduler() {
    }

    public static ReminderScheduler getInstance() {
        return INSTANCE;
    }

    /** After delayMillis the message list is told to update; an earlier reminder of the message is replaced. */
    public synchronized void scheduleReminder(long messageLocalId, long delayMillis) {
        Runnable previous = pending.remove(messageLocalId);
        if (previous != null) {
            ThreadUtil.removeCallbacks(previous);
        }
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                synchronized (ReminderScheduler.this) {
                    pending.remove(messageLocalId);
                }
                WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, null);
            }
        };
        pending.put(messageLocalId, refresh);
        ThreadUtil.runOnMainThread(refresh, delayMillis);
    }
}
