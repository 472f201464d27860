/*
 * Runs tasks either with no result handle or through a returned Future.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskExecutor {

    void execute(Task<?> task);

    <V> Future<V> submit(Task<V> task);

    String getName();
    boolean isShutdown();
}
