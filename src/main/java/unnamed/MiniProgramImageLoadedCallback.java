/*
 * Second-stage load callback for a mini-program share: MiniProgramShareTask registers it with
 * reloadBitmap after the first load returned no drawable. It shares using the task's stored
 * fields, falling back to the task's bitmap or the launcher icon when the reloaded drawable or its
 * bitmap is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.wxapi.WXSDKEngine;

public class MiniProgramImageLoadedCallback implements BitmapLoadCallback {

    public final MiniProgramShareTask task;

    public MiniProgramImageLoadedCallback(final MiniProgramShareTask task) {
        this.task = task;
    }

    @Override
    public void onCallBack(Object tag, int code, BitmapDrawable bitmapDrawable) {
        WXSDKEngine engine = WXSDKEngine.getInstance();
        String userName = task.val$userName;
        String path = task.val$path;
        String title = task.val$title;
        String value = task.val$value;
        String appId = task.val$appId;
        Bitmap bitmap = (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) ? bitmapDrawable.getBitmap() : ShareHelper.getBitmapOrDefault(task.val$fallbackBitmap);
        MiniProgramShareTask shareTask = task;
        // On a successful share the task's timeout is armed; otherwise onFail is reported.
        if (engine.shareMiniProgram(userName, path, title, value, appId, bitmap, shareTask.val$listener, shareTask.val$miniProgramType)) {
            MainHandler.postDelayed(task.val$timeoutTask, 90000L);
        } else if (task.val$callback != null) {
            task.val$callback.onFail();
        }
    }
}
