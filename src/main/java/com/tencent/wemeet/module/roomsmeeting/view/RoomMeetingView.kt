/*
 * Shows a rooms entry row bound to a view model. Clicks on the row are throttled and forwarded to
 * the view model as a numeric action. The view model pushes a map whose "title" entry becomes the
 * row's text. viewModelType selects which view model the MVVM layer attaches.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.roomsmeeting.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "rooms_meeting")
class RoomMeetingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Interval in milliseconds passed to the throttled click listener.
     */
    private val throttleIntervalMs = 1000

    override val viewModelType: Int
        get() = 875299429

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is set on the whole row, not on the text child.
        setOnThrottleClickListener(throttleIntervalMs) {
            viewModel.handle(260807906)
        }
    }

    @VMProperty(name = 960341670)
    fun onRoomsVisibilityStateChanged(newValue: Variant.Map) {
        // only the default log tag is read here, nothing is logged
        LogTag.DEFAULT
        // Reads the map's "title" entry as a string and replaces the row text on every property
        // change.
        findViewById<TextView>(R.id.textRooms).text = newValue.get("title").asString()
    }
}
