package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity;
import com.tencent.wework.cloud_live.audience.floating.FloatAudienceLiveView;
import com.tencent.wework.cloud_live.trtc.LiveRoomResumeActivity;
import com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView;

/** Opens the live's floating window (the host's or, from a watcher's room, the watcher's) that the float manager holds (where the user lets the app draw over others) and clears the live's notice. */
public final class FloatWindowHelper {
    public static final int LIVE_NOTIFICATION_ID = 0x11f3;

    private FloatWindowHelper() {
    }

    public static boolean openFloatWindow(Context context) {
        LiveFloatManager.Controller controller = LiveFloatManager.INSTANCE.getController();
        Context app = context.getApplicationContext();
        if (!controller.pending || controller.window != null || !Settings.canDrawOverlays(app)) {
            return false;
        }
        controller.pending = false;
        // A watcher's room floats the live he watches, and a tap brings his room back; the host's his own live.
        final boolean watcher = context instanceof LiveAudienceListener;
        final long livingId = controller.livingId;
        FloatLiveView view = watcher ? new FloatAudienceLiveView(app, livingId, controller.userId)
                : new FloatLiveView(app, controller.livingId, controller.userId);
        // The window holds its listener weakly: the controller keeps it while the window shows.
        controller.listener = new FloatLiveView.FloatLiveListener() {
            @Override
            public void onFloatError() {
                controller.dismiss();
            }

            @Override
            public void onFloatClick() {
                if (watcher) {
                    app.startActivity(new Intent(app, LiveRoomAudienceActivity.class).putExtra("room_id", livingId)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    app.startActivity(LiveRoomResumeActivity.createIntent(null));
                }
            }
        };
        view.setFloatVideoLayoutListener(controller.listener);
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, view.getWindowParams());
        controller.window = view;
        return true;
    }

    public static void clearNotification() {
        NotificationManager manager = (NotificationManager) ResUtil.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(LIVE_NOTIFICATION_ID);
        }
    }
}
