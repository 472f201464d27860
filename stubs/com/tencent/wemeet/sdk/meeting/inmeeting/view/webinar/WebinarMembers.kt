/*
 * Stand-ins for the meeting engine's webinar member contracts (com.tencent.wemeet.sdk layer, not
 * available): what a member row's tap may ask of the member panel, and the views that hold the
 * panel's controller.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import com.tencent.wemeet.sdk.appcommon.Variant
import java.util.WeakHashMap

interface WebinarMembersController {
    fun navigateToPermissionPanel()
    fun showPanelistMenuDialog(userIndex: Variant)
    fun showAttendeeMenuDialog(userIndex: Variant)
    fun showAttendeeSearchMenuDialog(userIndex: Variant)
    fun showSelfAttendeeMenuDialog(userIndex: Variant)
}

interface WebinarMembersControllerHolder {
    var controller: WebinarMembersController?
        get() = controllers[this]
        set(value) {
            controllers[this] = value
        }

    private companion object {
        val controllers = WeakHashMap<WebinarMembersControllerHolder, WebinarMembersController?>()
    }
}
