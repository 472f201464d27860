/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;

/** The engine's own web view; what a long press hit. */
public interface IX5WebViewBase {
    HitTestResult getHitTestResult();

    class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int IMAGE_TYPE = 5;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        private final int mType;
        private final Object mData;

        public HitTestResult(int type, Object data) {
            this.mType = type;
            this.mData = data;
        }

        public int getType() {
            return mType;
        }

        public Object getData() {
            return mData;
        }

        public static class ImageData {
            public String mPicUrl;
            public Bitmap mBmp;

            public Bitmap getBitmap() {
                return mBmp;
            }
        }

        public static class ImageAnchorData extends ImageData {
            public String mAHref;
        }
    }
}
