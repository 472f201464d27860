package com.tencent.weworklocal.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A custom link of the chat tool bar as the add/edit page takes and hands it on: the link's image, title and address,
 * the title the user gives it in the bar, and the app it comes from (parcel).
 */
public class HelpBarAddEditLinkData implements Parcelable {
    public String linkImgUrl;
    public String linkTitle;
    public String linkUrl;
    public String title;
    public LinkParcel parcel;

    public HelpBarAddEditLinkData() {
    }

    protected HelpBarAddEditLinkData(Parcel in) {
        linkImgUrl = in.readString();
        linkTitle = in.readString();
        linkUrl = in.readString();
        title = in.readString();
        parcel = in.readParcelable(LinkParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkImgUrl);
        dest.writeString(linkTitle);
        dest.writeString(linkUrl);
        dest.writeString(title);
        dest.writeParcelable(parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HelpBarAddEditLinkData> CREATOR = new Creator<HelpBarAddEditLinkData>() {
        @Override
        public HelpBarAddEditLinkData createFromParcel(Parcel in) {
            return new HelpBarAddEditLinkData(in);
        }

        @Override
        public HelpBarAddEditLinkData[] newArray(int size) {
            return new HelpBarAddEditLinkData[size];
        }
    };

    /** The app a link comes from: its id, a number in text. */
    public static class LinkParcel implements Parcelable {
        public String appId;

        public LinkParcel() {
        }

        protected LinkParcel(Parcel in) {
            appId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LinkParcel> CREATOR = new Creator<LinkParcel>() {
            @Override
            public LinkParcel createFromParcel(Parcel in) {
                return new LinkParcel(in);
            }

            @Override
            public LinkParcel[] newArray(int size) {
                return new LinkParcel[size];
            }
        };
    }
}
