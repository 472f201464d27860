package unnamed;

/** Told once departments asked for are in the department cache. */
public interface DepartmentCacheCallback<T> {
    boolean call(T arg);
}
