/*
 * Holds a fixed extra value alongside a ConcurrentLinkedQueue shared across threads; poll returns
 * null when the queue is empty, offer throws on null elements, and size walks the whole queue each
 * call.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ConcurrentQueueHolder<T,S> {
    public S extra;
    public Queue<T> queue = new ConcurrentLinkedQueue<>();

    public ConcurrentQueueHolder(S extra) {
        this.extra = extra;
    }

    public S getExtra() {
        return extra;
    }

    public T poll() {
        return this.queue.poll();
    }

    public void offer(T o) {
        this.queue.add(o);
    }

    public int size(){
        return this.queue.size();
    }
}
