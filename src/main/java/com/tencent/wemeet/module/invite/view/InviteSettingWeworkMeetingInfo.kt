package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The invite settings' meeting-info block: the attendees' avatars, the joined-member text and its label,
 * as InviteSettingWeworkMeetingInfoBinding binds them.
 */
class InviteSettingWeworkMeetingInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
