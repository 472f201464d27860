package com.tencent.wework.meeting.tencent_meeting.model

/**
 * The date column of a meeting home row: DATE a word (today, tomorrow), MONTHDAY month and day of
 * this year, OUTYEAR month and day of another year, NONE (a later meeting of the same day) blank.
 */
enum class MeetingHomeCellDateType {
    DATE,
    MONTHDAY,
    OUTYEAR,
    NONE
}
