/*
 * A full-screen, single-image preview for chat. Before the base onCreate it reads the room
 * situation from the extras, passes MODE_NIGHT_YES to the delegate for meeting rooms and drops the
 * title bar. After creation it hides the status bar. Permission results are forwarded to the
 * preview view.
 */
package com.tencent.wemeet.module.chat.activity

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.wemeet.ktextensions.hideStatusBar
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * This is chatting image preview activity, users can check a single picture here.
 */
class ChattingImagePreviewActivity(private val layoutId: Int = R.layout.wm_activity_chat_image_preview) :
    BaseActivity() {

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so situation is null only when there are no
        // extras; only the meeting value 1 triggers the call.
        val situation = intent.extras?.getInt("situation")
        if (situation != null) {
            if (situation == Chat_kRoomTypeMeeting) {
                delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        // The feature is requested before the base onCreate because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.beforeSuperOnCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        window.hideStatusBar()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        findViewById<ChattingImagePreviewView>(R.id.chatImagePreview).onPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun isStatusBarWhiteColor(): Boolean {
        return false
    }

    companion object {
        const val Chat_kRoomTypeMeeting = 1
        const val Chat_kRoomTypeRecord = 2
    }
}
