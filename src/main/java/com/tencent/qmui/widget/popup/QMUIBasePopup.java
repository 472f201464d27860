/*
 * Base class for popups that owns a PopupWindow. When its RootView sees a configuration change, it
 * closes any showing window and then calls the owner's onConfigurationChanged hook.
 */
package com.tencent.qmui.widget.popup;

import android.content.res.Configuration;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class QMUIBasePopup {

    protected PopupWindow popupWindow;

    public class RootView extends FrameLayout {

        QMUIBasePopup owner;
        protected RootView() {
            super(null);
        }

        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            // The window is dismissed before the owner is notified, so the hook always runs with
            // no popup showing.
            if (owner.popupWindow != null && owner.popupWindow.isShowing()) {
                owner.popupWindow.dismiss();
            }
            owner.onConfigurationChanged(newConfig);
        }
    }

    /**
     * 屏幕配置发生变化时，回调此方法
     * @param newConfig new configuration
     */
    protected void onConfigurationChanged(Configuration newConfig){

    }
}
