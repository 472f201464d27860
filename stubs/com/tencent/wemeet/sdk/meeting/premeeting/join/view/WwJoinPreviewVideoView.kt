/*
 * Stand-in for the meeting engine's pre-join camera preview (com.tencent.wemeet.sdk layer and the
 * camera; not available): it remembers the camera it previews ("1" is the front camera, as
 * Camera2 numbers them), mirrors its content when asked, and the engine reports camera and
 * mirror-switch changes through BeautyViewCallback.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.join.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

interface BeautyViewCallback {
    fun handleCameraUpdate(cameraID: String)
    fun handleHorizSwitchUpdate(horizSwitch: Boolean)
}

class WwJoinPreviewVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var cameraId = ""
        private set

    fun previewCamera(cameraId: String) {
        this.cameraId = cameraId
    }

    fun isFrontCamera(): Boolean = cameraId == "1"

    fun setVideoViewMirrored(mirrored: Boolean) {
        scaleX = if (mirrored) -1f else 1f
    }

    fun updatePreviewVideoView() {
        requestLayout()
    }

    fun setVideoViewScale() {
        invalidate()
    }
}
