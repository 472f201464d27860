package com.tencent.wework.setting.api;

import java.io.Serializable;

/** An entry of a debug list; its type tells a plain item (0) from a folder (1). */
public class DebugItem implements Serializable {
    public final DebugKey mDebugKey;
    public int mType;

    public DebugItem(DebugKey debugKey) {
        this.mDebugKey = debugKey;
    }

    public String getTitle() {
        return mDebugKey == null ? DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME : mDebugKey.name;
    }
}
