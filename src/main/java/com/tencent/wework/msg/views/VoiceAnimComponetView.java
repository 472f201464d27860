package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The sound-wave icon of a voice bubble: it animates while the voice plays (an animated drawable
 * runs; the view is activated, so a state list can show the playing look).
 */
public class VoiceAnimComponetView extends ImageView {
    public VoiceAnimComponetView(Context context) {
        super(context);
    }

    public VoiceAnimComponetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPlayAnimation() {
        setActivated(true);
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void stopPlayAnimation() {
        setActivated(false);
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
