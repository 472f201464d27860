package com.tencent.wework.meeting.tencent_meeting.local_feature.util

import android.app.Activity
import android.content.DialogInterface
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.R
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DialogUtil
import kotlin.coroutines.resume

/** The meeting screens' local steps, done in this app before the meeting plugin is called. */
object InnerMeetingHelper {

    /**
     * Asks the user to confirm starting a meeting (the dialog shows the title) and answers true when the user
     * confirms, false when the dialog is cancelled or can't be shown.
     */
    suspend fun showStartMeetingConfirmDialog(
        groupId: Long?, title: String, activity: Activity, withVideo: Boolean, withAudio: Boolean,
    ): Boolean = suspendCancellableCoroutine { cont ->
        val dialog = DialogUtil.showMessageDialog(
            activity, null, title, null, 0,
            WwUtil.getString(R.string.confirm), WwUtil.getString(R.string.cancel), true, true,
            { _, which -> if (cont.isActive) cont.resume(which == DialogInterface.BUTTON_POSITIVE) },
            { if (cont.isActive) cont.resume(false) },
        )
        if (dialog == null) {
            cont.resume(false)
        } else {
            cont.invokeOnCancellation { dialog.dismiss() }
        }
    }
}
