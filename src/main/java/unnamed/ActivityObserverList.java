package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** A screen's result observers, asked in the order they were added until one consumes. */
public class ActivityObserverList {
    private final List<ActivityObserver> observers = new ArrayList<>();

    public void addActivityCallbacks(ActivityObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeActivityCallbacks(ActivityObserver observer) {
        observers.remove(observer);
    }

    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityObserver observer : new ArrayList<>(observers)) {
            if (observer.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
