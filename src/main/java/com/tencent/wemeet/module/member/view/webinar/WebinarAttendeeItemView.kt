/*
 * One attendee row of the webinar attendee list: the list hands it only the attendee's index, which
 * it keeps as its user index, and a tap asks the member panel for that attendee's menu.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersController

@WemeetModule(name = "member")
class WebinarAttendeeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), WebinarClickableItem {

    override var userIndex: Variant = Variant.CREATOR.ofInt(-1).variant

    override val userItemClickable: Boolean
        get() = userIndex.asInt() >= 0

    override fun handleClick(controller: WebinarMembersController?, userIndex: Variant) {
        controller?.showAttendeeMenuDialog(userIndex)
    }
}
