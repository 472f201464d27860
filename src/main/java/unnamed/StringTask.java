package unnamed;

/** Hands a pair of strings to its callback when the worker runs it. */
public class StringTask implements Runnable {
    private final String first;
    private final String second;
    private final TaskCallback callback;

    public StringTask(String first, String second, TaskCallback callback) {
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(first, second);
        }
    }
}
