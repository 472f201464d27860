/*
 * Receives a shortcut launch intent and passes it to the shortcut service. On start, if the app
 * runtime is already up, the intent is handled at once and the activity finishes. Otherwise the
 * intent is stored as pending and the task is sent to the background. A shared startup listener
 * then asks the service to handle the pending action once startup completes.
 */
package com.tencent.wework.wxsdk.stub;

import android.content.Intent;

import com.tencent.mm.app.MMApplicationRuntime;
import com.tencent.mm.sdk.platformtools.IntentUtil;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.ui.MMFragmentActivity;
import com.tencent.wework.wxapp.service.ServiceRegistery;

import unnamed.ShortcutService;

public class WXShortcutEntryActivity extends MMFragmentActivity {

    /**
     * Static, so every deferred launch registers the same listener instance, and it refers to no
     * activity.
     */
    private static final MMApplicationRuntime.StartupEvent shortcutStartupEvent = new MMApplicationRuntime.StartupEvent() {
        @Override
        public void onStartupDone() {
            Log.w(TAG, "notifyHandleShortcutAction");
            ShortcutService.notifyHandleShortcutAction();
        }
    };

    static final String TAG = "WXShortcutEntryActivity";

    @Override
    public void onStart() {
        super.onStart();
        // The runtime check picks the branch: a launch before startup is deferred rather than
        // dispatched into an unready runtime.
        if (MMApplicationRuntime.isStartUp()) {
            handleShortcut();
        } else {
            deferShortcut();
        }
    }

    private void handleShortcut() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                Log.e(TAG, "handleShortcutAction is null");
                return;
            }
            ShortcutService service = ServiceRegistery.service(ShortcutService.class);
            if (service == null) {
                return;
            }
            // A missing "type" extra is passed as 0.
            service.handleShortcutAction(this, IntentUtil.getIntExtra(intent, "type", 0), intent);
        } finally {
            // Finishing in finally covers every path, including a null intent, a missing service
            // or a thrown exception, so this activity never lingers.
            finish();
        }
    }

    // Runtime not started yet: keep the intent pending and handle it once startup is done.
    private void deferShortcut() {
        Intent intent = getIntent();
        if (intent == null) {
            Log.e(TAG, "pendingHandleShortcutAction is null");
            return;
        }
        ShortcutService.pendingHandleShortcutAction(this, intent);
        // With false, the task moves back only if this activity is its root.
        moveTaskToBack(false);
        Log.w(TAG, "pendingHandleShortcutAction");
        // The activity is not finished on this path; the stored intent is handled later from the
        // startup callback.
        MMApplicationRuntime.listenOn(shortcutStartupEvent);
    }
}
