/*
 * Runs a camera preview screen in forced dark mode, with a transparent status bar and light bar
 * styling. BeautyViewCallback events feed the camera id and the mirror switch into
 * WwJoinPreviewVideoView. The first camera is previewed after a 500 ms delay and later changes
 * start at once. Each preview start schedules a mirror refresh 100 ms later on mBaseHandler.
 * Mirroring applies only when the front camera is active and the switch is on.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.os.Bundle
import android.os.Message
import androidx.annotation.LayoutRes
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.BeautyViewCallback
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.WwJoinPreviewVideoView
import com.tencent.wemeet.sdk.util.BarUtil
import com.tencent.wemeet.sdk.util.DarkModeUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil

class WwJoinActivity(@LayoutRes private val layoutId: Int = R.layout.wm_activity_join_preview) : BaseActivity(),
    BeautyViewCallback {
    companion object {
        const val TAG = "WwJoinActivity"

    }

    /**
     * Message codes sent on mBaseHandler and dispatched in baseHandleMessage.
     */
    private val MSG_UPDATE_BEAUTY_LEVEL = 1001
    private val MSG_UPDATE_HORIZ_SWITCH = 1002
    private val MSG_FIRST_PREVIEW_CAMERA = 1003
    private var mHorizSwitch = false
    /**
     * Empty until the first camera update, so any non-empty id counts as a change.
     */
    private var mCameraId = ""
    private val FIRST_PREVIEW_DELAY_MILLS = 500L
    /**
     * Stays true until startPreviewCamera first runs, and chooses between a delayed and an
     * immediate preview.
     */
    private var mFirstOpenCamera = true

    private lateinit var glJoinPreviewVideoContainer: WwJoinPreviewVideoView

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        // Called before super so dark mode is set before the base creation runs.
        DarkModeUtil.forceOpenDarkMode(this)
        super.beforeSuperOnCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        KeyboardUtil.hideSoftInput(this)
    }

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        BarUtil.setStatusBarLightStatus(this, true)
    }

    override fun getLayoutId(): Int = layoutId

    override fun baseHandleMessage(msg: Message) {
        super.baseHandleMessage(msg)
        when (msg.what) {
            MSG_FIRST_PREVIEW_CAMERA -> {
                startPreviewCamera()
            }
            MSG_UPDATE_HORIZ_SWITCH -> {
                // Uses the stored switch value. For example, the back camera is never mirrored
                // even when mHorizSwitch is true.
                glJoinPreviewVideoContainer.setVideoViewMirrored(glJoinPreviewVideoContainer.isFrontCamera() && mHorizSwitch)
            }
        }
    }

    override fun initView() {
        super.initView()
        glJoinPreviewVideoContainer = findViewById(R.id.glJoinPreviewVideoContainer)
    }

    override fun onResume() {
        super.onResume()
        glJoinPreviewVideoContainer.updatePreviewVideoView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        glJoinPreviewVideoContainer.setVideoViewScale()
    }

    @Suppress("UNUSED")
    override fun handleCameraUpdate(cameraID: String) {
        // A repeated id is ignored, so a duplicate callback never restarts the preview.
        if (cameraID != mCameraId) {
            mCameraId = cameraID
            if (mFirstOpenCamera) {
                // 首次打开摄像头时延迟预览
                mBaseHandler.sendEmptyMessageDelayed(MSG_FIRST_PREVIEW_CAMERA, FIRST_PREVIEW_DELAY_MILLS)
            } else {
                startPreviewCamera()
            }
        }
    }


    /**
     * 开始摄像头预览
     */
    fun startPreviewCamera() {
        // Cleared here, so the flag also drops when this is reached through the delayed
        // first-preview message.
        mFirstOpenCamera = false
        glJoinPreviewVideoContainer.previewCamera(mCameraId)
        // 稍后刷新镜像状态
        mBaseHandler.removeMessages(MSG_UPDATE_HORIZ_SWITCH)
        // Any pending refresh is removed first, so only one mirror update runs, 100 ms after the
        // latest preview start.
        mBaseHandler.sendEmptyMessageDelayed(MSG_UPDATE_HORIZ_SWITCH, 100)
    }

    @Suppress("UNUSED")
    override fun handleHorizSwitchUpdate(horizSwitch: Boolean) {
        // Posting keeps the field write and the view update on the handler's thread, in order with
        // baseHandleMessage. The saved value is reused by the next refresh after a camera change.
        mBaseHandler.post {
            mHorizSwitch = horizSwitch
            //预览都按照前置来 翻转
            glJoinPreviewVideoContainer.setVideoViewMirrored(glJoinPreviewVideoContainer.isFrontCamera() && horizSwitch)
        }
    }

}
