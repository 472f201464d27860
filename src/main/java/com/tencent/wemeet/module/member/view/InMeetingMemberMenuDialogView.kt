package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuDialogView

/**
 * The action menu of a member in the meeting, opened from the member sheet's list: the member's
 * header and description over the action rows.
 */
class InMeetingMemberMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MemberMenuDialogView(context, attrs, defStyleAttr)
