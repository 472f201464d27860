/*
 * Second-stage load callback for a link share, registered by ShareImageTask with reloadBitmap
 * after the first load gave no drawable. It shares with the task's stored appId, title, value and
 * timeline flag, substituting the task's fallback bitmap or the launcher icon when the drawable or
 * its bitmap is null, then arms the timeout or reports onFail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.wxapi.WXSDKEngine;

public class ShareImageLoadedCallback implements BitmapLoadCallback {

    public final ShareImageTask task;

    public ShareImageLoadedCallback(final ShareImageTask task) {
        this.task = task;
    }

    @Override
    public void onCallBack(Object tag, int code, BitmapDrawable bitmapDrawable) {
        WXSDKEngine engine = WXSDKEngine.getInstance();
        String appId = this.task.val$appId;
        String title = this.task.val$title;
        String value = this.task.val$value;
        Bitmap bitmap = (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) ? bitmapDrawable.getBitmap() : ShareHelper.getBitmapOrDefault(this.task.val$fallbackBitmap);
        ShareImageTask shareImageTask = this.task;
        if (engine.share(appId, title, value, bitmap, shareImageTask.val$isTimeline, shareImageTask.val$listener)) {
            MainHandler.postDelayed(this.task.val$timeoutTask, 90000L);
        } else if (this.task.val$callback != null) {
            this.task.val$callback.onFail();
        }
    }
}
