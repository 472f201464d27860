package com.tencent.wework.enterprise.todo.calendar.utils;

/** An attendee's answer to an event. */
public enum DecideStatus {
    NONE, ACCEPT, REFUSE, UNDECIDE
}
