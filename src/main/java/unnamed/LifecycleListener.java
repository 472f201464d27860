package unnamed;

/** Told when the app as a whole goes to the foreground or the background. */
public interface LifecycleListener {
    void onBackground();

    void onForeground();

    void onForegroundChanged(int isForeground);
}
