package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam;

/** The to-do and calendar entries that the conversation list's header opens. */
public final class TodoService {
    private static final String PREFS = "todo_service";

    private static final TodoService INSTANCE = new TodoService();

    private TodoService() {
    }

    public static TodoService get() {
        return INSTANCE;
    }

    public Intent obtainIntent_CalendarActivity(Context context, TodoListFragment_ToDoListParam param) {
        return MeetingRouter.get().obtainIntent_CalendarActivity(context, param);
    }

    /** The to-do list: the build's to-dos are the calendar's (no to-do list screen of its own). */
    public Intent obtainIntent_ToDoListActivity(Context context, TodoListFragment_ToDoListParam param) {
        return MeetingRouter.get().obtainIntent_CalendarActivity(context, param);
    }

    /** The entry of the given kind was opened: its red point goes. */
    public void consumeRedPoint(int type) {
        PreferenceProvider.getPreferences(PREFS).edit().remove("red_point_" + type).apply();
    }
}
