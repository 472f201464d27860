package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.platformtools.IntentUtil;
import com.tencent.wework.wxapp.service.ServiceRegistery;

/**
 * The mini-program layer's handling of home-screen shortcuts: before a shortcut opens, the host app
 * checks that someone is logged in. A shortcut that comes before the layer has started waits until
 * it is told that the start-up is done.
 */
public abstract class ShortcutService {
    private static Context pendingContext;
    private static Intent pendingIntent;

    /** True when the login screen was started instead, false when the shortcut may go on. */
    public abstract boolean checkLogin(Context applicationContext, int replacement);

    /**
     * Handles a shortcut of the given type: the login check first; past it, opening the shortcut's
     * mini program is the runtime's, which can't be had here.
     */
    public void handleShortcutAction(Context context, int type, Intent intent) {
        checkLogin(context.getApplicationContext(), type);
    }

    /** Keeps the shortcut until notifyHandleShortcutAction; a later one replaces it. */
    public static synchronized void pendingHandleShortcutAction(Context context, Intent intent) {
        pendingContext = context.getApplicationContext();
        pendingIntent = intent;
    }

    /** Hands the kept shortcut, if any, to the installed service, once. */
    public static void notifyHandleShortcutAction() {
        final Context context;
        final Intent intent;
        synchronized (ShortcutService.class) {
            context = pendingContext;
            intent = pendingIntent;
            pendingContext = null;
            pendingIntent = null;
        }
        final ShortcutService service = ServiceRegistery.service(ShortcutService.class);
        if (intent == null || service == null) {
            return;
        }
        service.handleShortcutAction(context, IntentUtil.getIntExtra(intent, "type", 0), intent);
    }
}
