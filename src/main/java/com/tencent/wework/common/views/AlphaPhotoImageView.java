package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

/** A message picture that is also a button: it shows its pressed and disabled states by fading. */
public class AlphaPhotoImageView extends PhotoImageView {
    public AlphaPhotoImageView(Context context) {
        this(context, null);
    }

    public AlphaPhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(!isEnabled() ? 0.3f : isPressed() ? 0.5f : 1f);
    }
}
