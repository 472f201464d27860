/*
 * Stand-in for the TIFF decoder library (org.beyka.tiffbitmapfactory), which the registry here
 * doesn't serve. It decodes through the platform's BitmapFactory: a picture the platform reads is
 * one page; a TIFF file, which the platform can't read, has no pages and gives no bitmap.
 */
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class TiffBitmapFactory {
    private TiffBitmapFactory() {
    }

    public static final class Options {
        public boolean inJustDecodeBounds;
        public int inSampleSize = 1;
        public int inDirectoryNumber;
        public int outWidth;
        public int outHeight;
        public int outDirectoryCount;
    }

    public static Bitmap decodeFile(File file, Options options) {
        BitmapFactory.Options platform = new BitmapFactory.Options();
        platform.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), platform);
        boolean readable = platform.outWidth > 0 && platform.outHeight > 0;
        options.outDirectoryCount = readable ? 1 : 0;
        options.outWidth = readable ? platform.outWidth : 0;
        options.outHeight = readable ? platform.outHeight : 0;
        if (options.inJustDecodeBounds || !readable || options.inDirectoryNumber != 0) {
            return null;
        }
        platform.inJustDecodeBounds = false;
        platform.inSampleSize = Math.max(1, options.inSampleSize);
        return BitmapFactory.decodeFile(file.getPath(), platform);
    }
}
