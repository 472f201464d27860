/*
 * An Rx Func1 singleton that casts its argument to FutureTask, runs it through
 * ScheduleSearchCursor.runTask, and returns the same task object.
 */
package unnamed;

import com.tencent.qqmail.calendar.data.ScheduleSearchCursor;

import java.util.concurrent.FutureTask;

import rx.functions.Func1;

public final class FutureTaskCompleter implements Func1 {

    public static final FutureTaskCompleter INSTANCE = new FutureTaskCompleter();

    @Override
    public final Object call(Object o) {
        // An argument that is not a FutureTask fails here with a ClassCastException.
        FutureTask futureTask = (FutureTask) o;
        ScheduleSearchCursor.runTask(futureTask);
        return futureTask;
    }
}
