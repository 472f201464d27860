package com.tencent.wework.multitalk.controller.meeting

/** Why a meeting's new host is chosen: the host hands the role over, or leaves the meeting and names one first. */
enum class MeetingChooseHostmanScene {
    TRANSFER,
    LEAVE,
}
