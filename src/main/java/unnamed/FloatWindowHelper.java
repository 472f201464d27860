package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

import com.tencent.wework.cloud_live.trtc.LiveRoomResumeActivity;
import com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView;

/** Opens the live's floating window that the float manager holds (where the user lets the app draw over others) and clears the live's notice. */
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
        FloatLiveView view = new FloatLiveView(app, controller.livingId, controller.userId);
        // The window holds its listener weakly: the controller keeps it while the window shows.
        controller.listener = new FloatLiveView.FloatLiveListener() {
            @Override
            public void onFloatError() {
                controller.dismiss();
            }

            @Override
            public void onFloatClick() {
                app.startActivity(LiveRoomResumeActivity.createIntent(null));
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
