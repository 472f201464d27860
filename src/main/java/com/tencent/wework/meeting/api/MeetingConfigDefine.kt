package com.tencent.wework.meeting.api

/** The values a meeting's options (TxHyMeetingOption) hold for its settings. */
object MeetingConfigDefine {
    /** enableWaterMark: the screen watermark is off or on. */
    enum class WaterMark(val data: Int) {
        DISABLE(0),
        ENABLE(1),
    }

    /** waterMarkType: the watermark's one row of text, or rows over the whole screen. */
    enum class WaterMarkType(val data: Int) {
        SINGLE(1),
        MULTI_ROW(2),
    }
}
