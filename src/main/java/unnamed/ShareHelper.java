/*
 * Shares an image, a link or a mini program through WXSDKEngine and reports the outcome to an
 * optional ShareCallback. When an image URL is given, the bitmap comes from AvatarCache: a cached
 * drawable is shared at once, otherwise the share waits for the load callback, and a null or
 * recycled bitmap falls back to the launcher icon. Link and mini-program shares pass a response
 * callback and post a 90-second timeout task on the main handler; whichever of response and
 * timeout comes first decides the reported result, and the other is suppressed. If the engine is
 * unavailable, handleUnavailable runs and onFail is reported.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.wxapi.WXSDKEngine;

public class ShareHelper {

    /**
     * Receives the share outcome; every caller null-checks it before use, so passing null simply
     * suppresses reporting.
     */
    public static class ShareCallback {
        public void onCancel() {
        }

        // The base implementation throws; callers are expected to override it.
        public void onFail() {
            throw null;
        }

        public void onSuccess() {
        }
    }

    /**
     * Returns the given bitmap unless it is null or recycled, in which case the ww_ic_launcher
     * drawable's bitmap is used; this assumes that resource is a BitmapDrawable.
     */
    public static Bitmap getBitmapOrDefault(Bitmap bitmap) {
        return (bitmap == null || bitmap.isRecycled())
                ? ((BitmapDrawable) WwUtil.appContext.getResources().getDrawable(R.drawable.ww_ic_launcher)).getBitmap()
                : bitmap;
    }

    public static void shareImage(Context context, final String appId, final String title, final String value, String imageUrl, final Bitmap bitmap, final boolean isTimeline, final ShareCallback shareCallback) {
        if (WXSDKEngine.getInstance().isAvailable()) {
            if (NullSafeStrings.isEmpty(imageUrl)) {
                // Image shares pass no response callback, so onSuccess reports only that share was
                // called; its return value is ignored.
                WXSDKEngine.getInstance().share(appId, title, value, getBitmapOrDefault(bitmap), isTimeline, null);
                if (shareCallback != null) {
                    shareCallback.onSuccess();
                }
            } else {
                // If loadBitmap returns null, nothing is shared here and the anonymous callback
                // does the share when the bitmap arrives.
                BitmapDrawable cachedDrawable = AvatarCache.getInstance().loadBitmap(imageUrl, 1, null, new BitmapLoadCallback() {
                    @Override
                    public void onCallBack(Object tag, int code, BitmapDrawable bitmapDrawable) {
                        // bitmapDrawable may be null when the load gives nothing; the passed
                        // bitmap or the launcher icon is used then.
                        WXSDKEngine.getInstance().share(appId, title, value, bitmapDrawable == null ? ShareHelper.getBitmapOrDefault(bitmap) : bitmapDrawable.getBitmap(), isTimeline, null);
                        ShareCallback callback = shareCallback;
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
                if (cachedDrawable != null) {
                    WXSDKEngine.getInstance().share(appId, title, value, cachedDrawable == null ? getBitmapOrDefault(bitmap) : cachedDrawable.getBitmap(), isTimeline, null);
                    if (shareCallback != null) {
                        shareCallback.onSuccess();
                    }
                }
            }
        } else {
            WXSDKEngine.getInstance().handleUnavailable(context);
            if (shareCallback != null) {
                shareCallback.onFail();
            }
        }
    }

    public static void shareLink(Context context, final String appId, final String title, final String value, String imageUrl, final Bitmap bitmap, final boolean isTimeline, final ShareCallback shareCallback) {
        if (WXSDKEngine.getInstance().isAvailable()) {
            // One-element array so both the timeout task and the response callback, which are
            // anonymous classes, can read and set the same flag.
            final boolean[] timedOut = {false};
            // Reports a cancel when no response arrives in time.
            final Runnable timeoutTask = new Runnable() {
                @Override
                public void run() {
                    // Set before onCancel so a response arriving afterwards is dropped.
                    timedOut[0] = true;
                    Logger2.log("ShareUtil", "timeout");
                    ShareCallback callback = shareCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            };
            final WXSDKEngine.WxSdkRespCallback respCallback = new WXSDKEngine.WxSdkRespCallback() {
                @Override
                public void onWxSdkRespCallback(int resultCode, String message) {
                    Logger2.log("ShareUtil", "ret", resultCode, message);
                    // Cancels the pending timeout so a response in time is not also reported as a
                    // cancel.
                    MainHandler.removeCallbacks(timeoutTask);
                    ShareCallback callback = shareCallback;
                    // A response after the timeout is ignored because onCancel has already been
                    // reported.
                    if (callback != null && !timedOut[0]) {
                        // 0 is reported as success, -2 as cancel, and any other code as failure.
                        if (resultCode == 0) {
                            callback.onSuccess();
                        } else if (resultCode == -2) {
                            callback.onCancel();
                        } else {
                            callback.onFail();
                        }
                    }
                }
            };
            if (NullSafeStrings.isEmpty(imageUrl)) {
                // The timeout is armed only when share returns true; a false return reports onFail
                // at once and no response is awaited.
                if (WXSDKEngine.getInstance().share(appId, title, value, getBitmapOrDefault(bitmap), isTimeline, respCallback)) {
                    MainHandler.postDelayed(timeoutTask, 90000L);
                } else if (shareCallback != null) {
                    shareCallback.onFail();
                }
            } else {
                // ShareImageTask carries every argument, the response callback and the timeout
                // task into the asynchronous load, so that path also arms the timeout.
                BitmapDrawable cachedDrawable = AvatarCache.getInstance().loadBitmap(imageUrl, 1, null, new ShareImageTask(appId, title, value, bitmap, isTimeline, respCallback, timeoutTask, shareCallback, imageUrl));
                if (cachedDrawable != null) {
                    // A cached drawable whose bitmap is null falls back to getBitmapOrDefault.
                    if (WXSDKEngine.getInstance().share(appId, title, value, cachedDrawable.getBitmap() == null ? getBitmapOrDefault(bitmap) : cachedDrawable.getBitmap(), isTimeline, respCallback)) {
                        MainHandler.postDelayed(timeoutTask, 90000L);
                    } else if (shareCallback != null) {
                        shareCallback.onFail();
                    }
                }
            }
        } else {
            // Same unavailable handling as shareImage: handleUnavailable and onFail, with no
            // timeout armed.
            WXSDKEngine.getInstance().handleUnavailable(context);
            if (shareCallback != null) {
                shareCallback.onFail();
            }
        }
    }

    public static void shareMiniProgram(Context context, MiniProgramShareParams miniProgramShareParams, Bitmap bitmap, final ShareCallback shareCallback) {
        // A null params object fails immediately, before engine availability is checked.
        if (miniProgramShareParams == null) {
            if (shareCallback != null) {
                shareCallback.onFail();
            }
            return;
        }
        if (WXSDKEngine.getInstance().isAvailable()) {
            // Same timeout and response pattern as shareLink, with its own flag per call.
            final boolean[] timedOut = {false};
            // Reports a cancel when no response arrives in time.
            final Runnable timeoutTask = new Runnable() {
                @Override
                public void run() {
                    timedOut[0] = true;
                    Logger2.log("shareToWechatMiniProgram", "timeout");
                    ShareCallback callback = shareCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            };
            final WXSDKEngine.WxSdkRespCallback respCallback = new WXSDKEngine.WxSdkRespCallback() {
                @Override
                public void onWxSdkRespCallback(int resultCode, String message) {
                    Logger2.log("shareToWechatMiniProgram", "ret", resultCode, message);
                    MainHandler.removeCallbacks(timeoutTask);
                    ShareCallback callback = shareCallback;
                    if (callback != null && !timedOut[0]) {
                        if (resultCode == 0) {
                            callback.onSuccess();
                        } else if (resultCode == -2) {
                            callback.onCancel();
                        } else {
                            callback.onFail();
                        }
                    }
                }
            };
            String imageUrl = miniProgramShareParams.getImageUrl();
            String userName = miniProgramShareParams.getUserName();
            String path = miniProgramShareParams.getPath();
            String title = miniProgramShareParams.getTitle();
            String value = miniProgramShareParams.getValue();
            String appId = miniProgramShareParams.getAppId();
            int miniProgramType = miniProgramShareParams.getMiniProgramType();
            // Without an image URL, the passed bitmap or the launcher icon is shared right away.
            if (NullSafeStrings.isEmpty(imageUrl)) {
                if (WXSDKEngine.getInstance().shareMiniProgram(userName, path, title, value, appId, getBitmapOrDefault(bitmap), respCallback, miniProgramType)) {
                    MainHandler.postDelayed(timeoutTask, 90000L);
                } else if (shareCallback != null) {
                    shareCallback.onFail();
                }
            } else {
                // MiniProgramShareTask carries the unpacked fields, the response callback and the
                // timeout into the asynchronous load path.
                BitmapDrawable cachedDrawable = AvatarCache.getInstance().loadBitmap(imageUrl, 1, null, new MiniProgramShareTask(userName, path, title, value, appId, bitmap, respCallback, miniProgramType, timeoutTask, shareCallback, imageUrl));
                if (cachedDrawable != null) {
                    if (WXSDKEngine.getInstance().shareMiniProgram(userName, path, title, value, appId, cachedDrawable.getBitmap() == null ? getBitmapOrDefault(bitmap) : cachedDrawable.getBitmap(), respCallback, miniProgramType)) {
                        MainHandler.postDelayed(timeoutTask, 90000L);
                    } else if (shareCallback != null) {
                        shareCallback.onFail();
                    }
                }
            }
        } else {
            WXSDKEngine.getInstance().handleUnavailable(context);
            if (shareCallback != null) {
                shareCallback.onFail();
            }
        }
    }
}
