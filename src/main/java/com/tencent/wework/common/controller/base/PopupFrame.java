package com.tencent.wework.common.controller.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * A popup laid over a screen's content; back dismisses it before the screen closes. One frame
 * per screen.
 */
public class PopupFrame {
    private static final WeakHashMap<Activity, PopupFrame> FRAMES = new WeakHashMap<>();

    private final Activity activity;
    private View content;

    private PopupFrame(Activity activity) {
        this.activity = activity;
    }

    public static synchronized PopupFrame get(Activity activity) {
        PopupFrame frame = FRAMES.get(activity);
        if (frame == null) {
            frame = new PopupFrame(activity);
            FRAMES.put(activity, frame);
        }
        return frame;
    }

    public static synchronized boolean isShowing(Activity activity) {
        PopupFrame frame = FRAMES.get(activity);
        return frame != null && frame.content != null;
    }

    public void show(View view) {
        dismiss();
        content = view;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
    }

    public void dismiss() {
        if (content != null && content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        content = null;
    }
}
