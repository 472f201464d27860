package unnamed;

/**
 * A bridge to share a runnable between multiple expressions.
 */
public final class RunnableHolder {
    /**
     * Starts null until a task is stored. It is public and may be replaced.
     */
    public Runnable task;
}
