/*
 * A webinar member row that can be tapped: it holds its member's index, says whether a tap counts,
 * and on a tap asks the member panel's controller for that member's menu.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersController

interface WebinarClickableItem {
    var userIndex: Variant
    val userItemClickable: Boolean

    fun handleClick(controller: WebinarMembersController?, userIndex: Variant)
}
