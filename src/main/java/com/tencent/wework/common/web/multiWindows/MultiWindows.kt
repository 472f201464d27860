package com.tencent.wework.common.web.multiWindows

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.wework.common.web.JsWebFragment

/**
 * The windows of an app's offline pages, by the app's agent id: opening a window shows the page in
 * the screen's container as a web page of its own; the app's last window is the one results go to.
 */
object MultiWindows {
    /** A window of an offline app: the app, the page's url and whether the app bar shows ("true"). */
    class WindowExtra(val agentId: String, val url: String, val showAppBar: String) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(agentId)
            dest.writeString(url)
            dest.writeString(showAppBar)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WindowExtra> {
                override fun createFromParcel(parcel: Parcel) = WindowExtra(parcel)
                override fun newArray(size: Int) = arrayOfNulls<WindowExtra>(size)
            }
        }
    }

    private val windows = HashMap<String, MutableList<Fragment>>()

    fun openWindow(agentId: String, extra: WindowExtra, activity: FragmentActivity, containerId: Int) {
        val fragment = JsWebFragment()
        fragment.arguments = Bundle().apply {
            putString("extra_web_url", extra.url)
            putString("extra_web_title", "")
        }
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
        windows.getOrPut(agentId) { ArrayList() }.add(fragment)
    }

    fun getFragment(agentId: String): Fragment? = windows[agentId]?.lastOrNull()

    @JvmStatic
    fun destroyWindows(agentId: String) {
        windows.remove(agentId)
    }
}
