/*
 * Base for Parcelable recovery records; toString returns the subclass's comma-joined toLogString
 * form.
 */
package com.tencent.recovery.model;

import android.os.Parcelable;

abstract public class RecoveryPersistentItem implements Parcelable {

    /**
     * @return the item's fields joined with commas
     */
    abstract public String toLogString();

    @Override
    public String toString() {
        return toLogString();
    }

}
