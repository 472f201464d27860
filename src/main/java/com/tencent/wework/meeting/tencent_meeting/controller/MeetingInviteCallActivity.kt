package com.tencent.wework.meeting.tencent_meeting.controller

import com.tencent.wework.common.controller.SuperActivity

/**
 * The screen of an incoming meeting invitation. While it is on top, the device counts as busy in
 * a meeting (StatusCheckUtil), so no other call or meeting starts over it.
 */
class MeetingInviteCallActivity : SuperActivity()
