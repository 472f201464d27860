/*
 * Supplies a circular drawable of the default icon. The decoded bitmap is cached behind a weak
 * reference, so the garbage collector can reclaim it and the next call decodes it again. Each call
 * wraps the shared bitmap in a new drawable.
 */
package com.tencent.mm.modelappbrand.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.tencent.mm.compatible.res.CBitmapFactory;
import com.tencent.mm.plugin.appbrand.compat.R;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import java.lang.ref.WeakReference;

public enum AppBrandIconQuickAccess {
    /**
     * The enum has no constants, so it cannot be instantiated and serves only as a holder for
     * static members.
     */
    ;

    /**
     * Declared volatile so that a reference replaced by one thread is seen by others.
     */
    private static volatile WeakReference<Bitmap> sDefaultIcon;

    public static Drawable defaultIcon() {
        Bitmap cached;
        // Decode again when nothing is cached, when the bitmap was collected, or when it was
        // recycled.
        if (sDefaultIcon == null || (cached = sDefaultIcon.get()) == null || cached.isRecycled()) {
            final Bitmap bmp = CBitmapFactory.decodeResource(MMApplicationContext.getResources(), R.raw.miniprogram_default_avatar);
            sDefaultIcon = new WeakReference<>(bmp);
        }
        // Drawable可多实例, bitmap不行
        final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(MMApplicationContext.getResources(), sDefaultIcon.get());
        // Clips the drawn bitmap to a circle instead of a rectangle.
        drawable.setCircular(true);
        return drawable;
    }

}
