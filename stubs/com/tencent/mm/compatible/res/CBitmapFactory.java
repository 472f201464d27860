/*
 * Stand-in for the mini-program runtime's bitmap decoding (a host that can't be had here): hands on
 * to the platform's BitmapFactory.
 */
package com.tencent.mm.compatible.res;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class CBitmapFactory {
    private CBitmapFactory() {
    }

    public static Bitmap decodeResource(Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }
}
