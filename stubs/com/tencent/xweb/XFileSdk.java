/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.HashMap;

/**
 * The engine's file reader (a document renderer). No reader is installed here: reading a file
 * answers -1 (not opened) to its result callback, after which the caller closes its page.
 */
public final class XFileSdk {
    private XFileSdk() {
    }

    public interface ActionCallback {
        void onViewStatusChange(int status, float scale, int left, int top, int right, int bottom);

        void onPageCountUpdate(int pageCount);

        void onThumbnailLoad(int page, Bitmap bitmap);

        void onPageChange(int oldPage, int newPage, int pageCount);

        void onSingleTap(MotionEvent event);

        void onDoubleTap(MotionEvent event);

        void onGeneralCallback(String name, HashMap<String, Object> params);

        void onReachEnd();

        void onUserOperated();

        void onUserCancel();
    }

    public static void readFile(String filePath, String fileExt, String token, boolean editable, HashMap<String, String> params,
            Activity activity, ViewGroup container, ActionCallback actionCallback, ValueCallback<Integer> resultCallback) {
        if (resultCallback != null) {
            resultCallback.onReceiveValue(-1);
        }
    }

    public static void finishReadFile(String token, String filePath) {
    }
}
