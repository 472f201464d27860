package com.tencent.wework.enterprise.api;

import java.io.Serializable;

/** What the calendar and to-do list open with: where they were opened from, the day to show and the tab. */
public class TodoListFragment_ToDoListParam implements Serializable {
    public int from;
    /** The day to show, in seconds; 0 is today. */
    public long startTime;
    public int forceIndex = -1;

    public TodoListFragment_ToDoListParam(int from) {
        this.from = from;
    }

    public TodoListFragment_ToDoListParam(int from, long startTime) {
        this.from = from;
        this.startTime = startTime;
    }
}
