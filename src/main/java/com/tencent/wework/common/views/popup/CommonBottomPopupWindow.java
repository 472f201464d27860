package com.tencent.wework.common.views.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A window that rises from the bottom of a screen. A subclass makes its content (createContentView) and fills it
 * (bindContent) when it is shown; a cancelable one also closes on a tap outside it or the back key.
 */
public abstract class CommonBottomPopupWindow {
    private final Activity activity;
    private final List<PopupWindow.OnDismissListener> dismissListeners = new ArrayList<>();
    private PopupWindow window;

    public CommonBottomPopupWindow(Activity activity) {
        this.activity = activity;
    }

    public abstract View createContentView();

    public abstract void bindContent(View contentView);

    public boolean isCancelable() {
        return true;
    }

    /** Told when the window closes, however it closes. */
    public void addDismissListener(PopupWindow.OnDismissListener listener) {
        if (listener != null) {
            dismissListeners.add(listener);
        }
    }

    public void showWindow() {
        if (activity == null || activity.isFinishing() || (window != null && window.isShowing())) {
            return;
        }
        View content = createContentView();
        bindContent(content);
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, isCancelable());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(isCancelable());
        window.setOnDismissListener(() -> {
            for (PopupWindow.OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss();
            }
        });
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissWindow() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
