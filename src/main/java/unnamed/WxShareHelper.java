/*
 * Shares through the WXSDKEngine singleton when it reports itself available, and otherwise hands
 * the context to its handleUnavailable instead of sharing. resultListener is passed on only in the
 * available case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.wework.wxapi.WXSDKEngine;

public class WxShareHelper {
    public static void shareOrLogin(Context context, final String title, final String desc, final String path, final String imageUrl,
                                    final String url, final Bitmap thumbBitmap, final WXSDKEngine.ShareCallback resultListener) {
        if (WXSDKEngine.getInstance().isAvailable()) {
            WXSDKEngine.getInstance().share(title, desc, path, imageUrl, url, thumbBitmap, resultListener);
        } else {
            WXSDKEngine.getInstance().handleUnavailable(context);
        }
    }
}
