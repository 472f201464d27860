package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The mail plug-in's open screens, oldest first; the current one's index is the newest's. */
public class QMActivityManager {
    private static final QMActivityManager INSTANCE = new QMActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    public static QMActivityManager shareInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized int getCurrentActivityIndex() {
        return activities.size() - 1;
    }
}
