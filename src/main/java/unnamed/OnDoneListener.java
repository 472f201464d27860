package unnamed;

/** Told that a step the caller waits for (a confirmation, leaving a meeting) is done. */
public interface OnDoneListener {
    void onDone();
}
