package com.tencent.wework.cloud_live.cloudlive.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A mini-program page chosen as a live's sales link: its picture, its own title and address, and
 * the short title the host types for it.
 */
class CloudLiveChooseWeChatAppLinkData() : Parcelable {
    var img: String? = null
    var linkTitle: String? = null
    var linkUrl: String = ""
    var title: String? = null

    /** The link's picture, under the name the sales list reads. */
    val imageUrl: String?
        get() = img

    constructor(src: Parcel) : this() {
        img = src.readString()
        linkTitle = src.readString()
        linkUrl = src.readString() ?: ""
        title = src.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(linkTitle)
        dest.writeString(linkUrl)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CloudLiveChooseWeChatAppLinkData> {
        override fun createFromParcel(src: Parcel) = CloudLiveChooseWeChatAppLinkData(src)
        override fun newArray(size: Int) = arrayOfNulls<CloudLiveChooseWeChatAppLinkData>(size)
    }
}
