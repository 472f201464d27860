package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The calendar's reminders that the server pushes: posted as a system notification and kept, so a
 * dialog can show the last one over the screen in front.
 */
public final class CalendarNotificationApi {
    private static final CalendarNotificationApi INSTANCE = new CalendarNotificationApi();
    public static final int NOTIFICATION_ID = 100005;
    private volatile String lastDetail;

    private CalendarNotificationApi() {
    }

    public static CalendarNotificationApi get() {
        return INSTANCE;
    }

    public void CalendarNotificationManager_showNotification(String detail, boolean fromPush) {
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        lastDetail = detail;
        PushManager.get().createWwNotification()
                .setTitle(WwUtil.getStringRes(StringRes.appName))
                .setContent(detail)
                .setTicker(detail)
                .setIntent(ActivityTracker.get().getMainActivityIntent(false, false))
                .setSound(!fromPush)
                .setPlaySound(PushManager.get().getPlaySound(false))
                .show(NOTIFICATION_ID);
    }

    public void CalendarNotificationManager_showDialog(Activity activity) {
        String detail = lastDetail;
        if (activity == null || TextUtils.isEmpty(detail)) {
            return;
        }
        lastDetail = null;
        DialogUtil.showDialog(activity, WwUtil.getStringRes(StringRes.appName), detail, WwUtil.getStringRes(StringRes.ok), null);
    }
}
