package com.tencent.wework.setting.api;

import android.app.Activity;

/** Makes the debug entries that run an action when tapped; the action is told the screen it was tapped on. */
public class ClickDebugItemFactory {
    public interface IOnItemClickCallback {
        void onClick(Activity activity);
    }
}
