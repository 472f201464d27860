package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The app's push: registering for server pushes while an account is signed in, and its system notifications. */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile boolean registered;

    private PushManager() {
    }

    public static PushManager get() {
        return INSTANCE;
    }

    public void registerPush() {
        if (!registered) {
            WwPushManager.registerPushCallback();
            registered = true;
        }
    }

    public void unregisterPush() {
        registered = false;
    }

    public boolean isRegistered() {
        return registered;
    }

    public WwNotification createWwNotification() {
        return new WwNotification(WwUtil.appContext);
    }

    /** Whether a notification may play its sound: the user's sound setting (isCall: for a call's ring). */
    public boolean getPlaySound(boolean isCall) {
        return CalendarConfigHelper.get().getSoundEnable();
    }

    public void clearAllNotification() {
        WwUtil.getNotificationManager().cancelAll();
    }

    public void clearNotifications() {
        WwUtil.getNotificationManager().cancelAll();
    }
}
