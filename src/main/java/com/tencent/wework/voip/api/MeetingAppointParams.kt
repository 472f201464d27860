package com.tencent.wework.voip.api

/** A meeting to start now: video or not, its theme (made from the user's name when blank), members and room. */
data class MeetingAppointParams(
    val isOpenVideo: Boolean,
    var theme: String?,
    val memberVids: List<Long>?,
    val memberXids: List<Long>?,
    val startNowSubtype: Int,
    val roomId: Long,
    val appId: Long,
    val startType: Int
)
