package com.tencent.wework.setting.api;

import android.app.Activity;

/** A debug entry that runs its action when tapped. */
public abstract class ClickDebugItem extends DebugItem {
    public ClickDebugItem(String title) {
        super(new DebugKey(title));
    }

    public abstract void onClick(Activity activity);
}
