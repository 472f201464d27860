package com.tencent.wework.setting.api;

import java.io.Serializable;

/** Names a debug item, and the folder it is listed under. */
public class DebugKey implements Serializable {
    public final String name;
    public final String parentId;

    public DebugKey(String name) {
        this(name, DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID);
    }

    public DebugKey(String name, String parentId) {
        this.name = name;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DebugKey)) {
            return false;
        }
        DebugKey other = (DebugKey) o;
        return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(parentId, other.parentId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, parentId);
    }
}
