package com.tencent.wework.meeting.tencent_meeting.jsapi

/** The meeting web page's bridge to the app; its calls go through handleMeetingJsCall. */
class MeetingJsApiBridge
