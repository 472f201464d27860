/*
 * Bundles the parameters for a calendar-create screen: nested calendar-fragment and to-do
 * parameter objects, a page key and a to-do switch flag. writeToParcel flattens them in a fixed
 * order for passing between components.
 */
package com.tencent.wework.wedoc.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarCreateActivity_Params implements Parcelable {
    public static final Creator<CalendarCreateActivity_Params> CREATOR = new Creator<CalendarCreateActivity_Params>() {
        public CalendarCreateActivity_Params parseParcel(Parcel source) {
            return null;
        }

        public CalendarCreateActivity_Params[] newArrayOf(int size) {
            return null;
        }

        public CalendarCreateActivity_Params createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public CalendarCreateActivity_Params[] newArray(int size) {
            return newArrayOf(size);
        }
    };
    public CalendarCreateFragment_Params fragmentParams;
    /**
     * Defaults apply whenever a caller leaves these fields unset: the page key string and the
     * to-do switch turned on.
     */
    public String switchPage = "calendar_todo_switch_page";
    public boolean todoSwitchEnabled = true;
    public ToDoCreateFragment_ToDoCreateParam todoParams;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.fragmentParams, flags);
        dest.writeParcelable(this.todoParams, flags);
        dest.writeString(this.switchPage);
        // The boolean goes out as one byte, 1 or 0.
        dest.writeByte((byte) (this.todoSwitchEnabled ? 1 : 0));
    }
}
