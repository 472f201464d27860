package com.tencent.qqmail.calendar.data;

import java.util.concurrent.FutureTask;

/**
 * The calendar's schedule search results; its search runs as a FutureTask.
 */
public class ScheduleSearchCursor {

    /** Runs the search task on the calling thread; its result is then ready for get(). */
    public static void runTask(FutureTask<?> task) {
        task.run();
    }
}
