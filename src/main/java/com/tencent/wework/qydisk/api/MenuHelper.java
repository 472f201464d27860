package com.tencent.wework.qydisk.api;

/**
 * The "more" menu of a disk file screen; the disk API creates it for a screen, which hears the
 * chosen entries through its MenuCallback.
 */
public abstract class MenuHelper {

    /** Hears the entries chosen in the menu. */
    public interface MenuCallback {
    }
}
