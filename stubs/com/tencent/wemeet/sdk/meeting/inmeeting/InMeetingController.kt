/*
 * Stand-in for the meeting engine's in-meeting screen contract (com.tencent.wemeet.sdk.meeting.inmeeting, not
 * available): the in-meeting activity implements it, and the overlays on it (the chat bullets) ask it to enter or
 * leave immersive mode and to hide or show its tool bar and top bar while the message input is open.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

interface InMeetingController {
    fun enterImmersiveMode()
    fun leaveImmersiveMode()
    fun dismissToolbarAndTopBar()
    fun showToolbarAndTopBar()
}

/** The in-meeting screen's top bar, which the whiteboard hides while its own exit bar is gone. */
interface InMeetingTopCallback {
    fun showMeetingTop()
    fun hideMeetingTop()
}
