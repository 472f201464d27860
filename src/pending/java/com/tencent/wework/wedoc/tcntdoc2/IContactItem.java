/*
 * A contact entry that can be sent through a Parcel, exposing a User, a Department, display
 * fields, an id, a type and an update time.
 */
package com.tencent.wework.wedoc.tcntdoc2;

import android.os.Parcelable;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

public interface IContactItem extends Parcelable {
    String getDisplayName();

    long getItemId();

    int getType();

    String getSubtitle();

    User getUser();

    Department getDepartment();

    long getLastUpdateTime();

    String getCorpName();
}
