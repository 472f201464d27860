package unnamed;

/** A unit of work a TaskExecutor runs, giving a result of type V. */
public interface Task<V> {
}
