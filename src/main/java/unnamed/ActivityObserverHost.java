package unnamed;

/** A screen that lets observers hear its activity results. */
public interface ActivityObserverHost {
    void addActivityCallbacks(ActivityObserver activityObserver);

    void removeActivityCallbacks(ActivityObserver activityObserver);
}
