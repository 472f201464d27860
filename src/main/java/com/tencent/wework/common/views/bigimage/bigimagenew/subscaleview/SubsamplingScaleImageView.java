package com.tencent.wework.common.views.bigimage.bigimagenew.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The image viewer's zoomable picture: the subsampling scale view, which also reports a single tap
 * (the library's click, sent once a tap is known not to start a double-tap zoom) and hands out the
 * picture as shown.
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    /** A single tap on the picture; confirmed is true once it is known not to be a double tap. */
    public interface OnSingleTapListener {
        void onSingleTap(boolean confirmed);
    }

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapListener(final OnSingleTapListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onSingleTap(true));
    }

    /** The picture as the view shows it now, or null before it is laid out and ready. */
    public Bitmap getBitmap() {
        if (!isReady() || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
