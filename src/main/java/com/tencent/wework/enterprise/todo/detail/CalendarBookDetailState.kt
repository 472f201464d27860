package com.tencent.wework.enterprise.todo.detail

/**
 * What a calendar booking's detail row shows: its background, time, place and secondary line, and
 * which of accept and reject are offered; [isDetailClickable] lets the row's details be tapped.
 */
data class CalendarBookDetailState(
    val backgroundColor: Int,
    val timeText: CharSequence,
    val locationText: CharSequence,
    val isLocationVisible: Boolean,
    val secondaryText: CharSequence,
    val isSecondaryTextVisible: Boolean,
    val isAcceptVisible: Boolean,
    val isRejectVisible: Boolean,
    val isDetailClickable: Boolean,
)
