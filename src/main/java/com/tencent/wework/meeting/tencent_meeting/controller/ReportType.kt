package com.tencent.wework.meeting.tencent_meeting.controller

/** The meeting service's profile page events that are reported (MeetingReporter). */
enum class ReportType {
    /** The professional edition's description page was opened. */
    OpenDescH5,
}
