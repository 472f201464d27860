/*
 * Lets media code decode bitmaps through a replaceable decoder instead of calling the Android
 * BitmapFactory directly. Callers holding a possibly null decoder pass it through
 * Accessible.orDefault to get a usable instance.
 */
package com.tencent.mm.plugin.appbrand.jsapi.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;


public interface IBitmapFactory {

    class Accessible {
        @NonNull
        public static IBitmapFactory orDefault(@Nullable IBitmapFactory bitmapFactory) {
            // Null falls back to DEFAULT, so this never returns null.
            return bitmapFactory == null ? IBitmapFactory.DEFAULT : bitmapFactory;
        }
    }

    Bitmap decodeFile(String filePath, BitmapFactory.Options opts);

    Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts);

    /**
     * A shared, stateless instance that passes every call straight to
     * android.graphics.BitmapFactory, so its results match that class, including null when the
     * input cannot be decoded.
     */
    IBitmapFactory DEFAULT = new IBitmapFactory() {
        @Override
        public Bitmap decodeFile(String filePath, BitmapFactory.Options opts) {
            return BitmapFactory.decodeFile(filePath, opts);
        }

        @Override
        public Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
            return BitmapFactory.decodeStream(is, outPadding, opts);
        }
    };
}
