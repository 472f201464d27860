/*
 * First-stage bitmap load callback for a mini-program share, holding every value
 * ShareHelper.shareMiniProgram had in scope. A loaded drawable is shared at once; a null drawable
 * triggers reloadBitmap with MiniProgramImageLoadedCallback, sharing immediately if that returns a
 * drawable. Every successful share arms the stored timeout task, and a refused share reports
 * onFail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.wxapi.WXSDKEngine;

public class MiniProgramShareTask implements BitmapLoadCallback {
    public final String val$appId;
    /**
     * Outcome receiver; it may be null, in which case failures go unreported.
     */
    public final ShareHelper.ShareCallback val$callback;
    /**
     * Used through getBitmapOrDefault when the loaded drawable has no bitmap.
     */
    public final Bitmap val$fallbackBitmap;
    /**
     * Kept only so a failed load can be retried with reloadBitmap.
     */
    public final String val$imageUrl;
    public final WXSDKEngine.WxSdkRespCallback val$listener;
    public final int val$miniProgramType;
    public final String val$path;
    /**
     * Posted for 90 seconds after a successful share; the response callback in ShareHelper removes
     * it.
     */
    public final Runnable val$timeoutTask;
    public final String val$title;
    public final String val$userName;
    public final String val$value;

    public MiniProgramShareTask(String userName, String path, String title, String value, String appId, Bitmap fallbackBitmap, WXSDKEngine.WxSdkRespCallback listener, int miniProgramType, Runnable timeoutTask, ShareHelper.ShareCallback callback, String imageUrl) {
        this.val$userName = userName;
        this.val$path = path;
        this.val$title = title;
        this.val$value = value;
        this.val$appId = appId;
        this.val$fallbackBitmap = fallbackBitmap;
        this.val$listener = listener;
        this.val$miniProgramType = miniProgramType;
        this.val$timeoutTask = timeoutTask;
        this.val$callback = callback;
        this.val$imageUrl = imageUrl;
    }

    @Override
    public void onCallBack(Object tag, int code, BitmapDrawable bitmapDrawable) {
        if (bitmapDrawable != null) {
            if (WXSDKEngine.getInstance().shareMiniProgram(this.val$userName, this.val$path, this.val$title, this.val$value, this.val$appId, bitmapDrawable.getBitmap() == null ? ShareHelper.getBitmapOrDefault(this.val$fallbackBitmap) : bitmapDrawable.getBitmap(), this.val$listener, this.val$miniProgramType)) {
                MainHandler.postDelayed(this.val$timeoutTask, 90000L);
            } else if (this.val$callback != null) {
                this.val$callback.onFail();
            }
        } else {
            BitmapDrawable drawable = AvatarCache.getInstance().reloadBitmap(this.val$imageUrl, null, new MiniProgramImageLoadedCallback(this));
            if (drawable != null) {
                // If reloadBitmap returns null, the share happens later in
                // MiniProgramImageLoadedCallback.
                if (WXSDKEngine.getInstance().shareMiniProgram(this.val$userName, this.val$path, this.val$title, this.val$value, this.val$appId, drawable.getBitmap() == null ? ShareHelper.getBitmapOrDefault(this.val$fallbackBitmap) : drawable.getBitmap(), this.val$listener, this.val$miniProgramType)) {
                    MainHandler.postDelayed(this.val$timeoutTask, 90000L);
                } else if (this.val$callback != null) {
                    this.val$callback.onFail();
                }
            }
        }
    }
}
