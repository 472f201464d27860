/*
 * First-stage bitmap load callback for ShareHelper.shareLink, holding the arguments, response
 * callback and timeout task that method had in scope. A loaded drawable is shared at once; a null
 * one triggers reloadBitmap with ShareImageLoadedCallback, sharing immediately if that returns a
 * drawable. Each path falls back through getBitmapOrDefault when the bitmap is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.wxapi.WXSDKEngine;

public class ShareImageTask implements BitmapLoadCallback {
    public final String val$appId;
    /**
     * May be null; every use is null-checked.
     */
    public final ShareHelper.ShareCallback val$callback;
    public final Bitmap val$fallbackBitmap;
    public final String val$imageUrl;
    public final boolean val$isTimeline;
    public final WXSDKEngine.WxSdkRespCallback val$listener;
    /**
     * Armed for 90 seconds only after share returns true; ShareHelper's response callback removes
     * it.
     */
    public final Runnable val$timeoutTask;
    public final String val$title;
    public final String val$value;

    public ShareImageTask(String appId, String title, String value, Bitmap fallbackBitmap, boolean isTimeline, WXSDKEngine.WxSdkRespCallback listener, Runnable timeoutTask, ShareHelper.ShareCallback callback, String imageUrl) {
        this.val$appId = appId;
        this.val$title = title;
        this.val$value = value;
        this.val$fallbackBitmap = fallbackBitmap;
        this.val$isTimeline = isTimeline;
        this.val$listener = listener;
        this.val$timeoutTask = timeoutTask;
        this.val$callback = callback;
        // Kept so a failed first load can be retried by reloadBitmap.
        this.val$imageUrl = imageUrl;
    }

    @Override
    public void onCallBack(Object tag, int code, BitmapDrawable bitmapDrawable) {
        if (bitmapDrawable != null) {
            // A false return from share reports onFail and arms no timeout.
            if (WXSDKEngine.getInstance().share(this.val$appId, this.val$title, this.val$value, bitmapDrawable.getBitmap() == null ? ShareHelper.getBitmapOrDefault(this.val$fallbackBitmap) : bitmapDrawable.getBitmap(), this.val$isTimeline, this.val$listener)) {
                MainHandler.postDelayed(this.val$timeoutTask, 90000L);
            } else if (this.val$callback != null) {
                this.val$callback.onFail();
            }
        } else {
            BitmapDrawable drawable = AvatarCache.getInstance().reloadBitmap(this.val$imageUrl, null, new ShareImageLoadedCallback(this));
            // A null reload result leaves the share to ShareImageLoadedCallback.
            if (drawable != null) {
                if (WXSDKEngine.getInstance().share(this.val$appId, this.val$title, this.val$value, drawable.getBitmap() == null ? ShareHelper.getBitmapOrDefault(this.val$fallbackBitmap) : drawable.getBitmap(), this.val$isTimeline, this.val$listener)) {
                    MainHandler.postDelayed(this.val$timeoutTask, 90000L);
                } else if (this.val$callback != null) {
                    this.val$callback.onFail();
                }
            }
        }
    }
}
