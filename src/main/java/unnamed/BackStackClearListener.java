package unnamed;

/** A screen asked to clear its fragment back stack. */
public interface BackStackClearListener {
    void onRequestBackStackClear();
}
