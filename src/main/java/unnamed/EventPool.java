package unnamed;

import java.util.ArrayDeque;

/**
 * The event center's pool of event objects ({@link EventDispatcher}): obtain hands out a recycled
 * event or a new one; recycle clears an event and keeps it while fewer than the capacity are kept.
 */
public class EventPool {
    private final ArrayDeque<TPFEvent> free = new ArrayDeque<>();
    private final int capacity;

    public EventPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized TPFEvent obtain() {
        TPFEvent e = free.poll();
        return e != null ? e : new TPFEvent();
    }

    public synchronized void recycle(TPFEvent e) {
        if (e == null) {
            return;
        }
        e.msg = null;
        e.p1 = 0;
        e.p2 = 0;
        e.p3 = 0;
        e.data = null;
        if (free.size() < capacity) {
            free.push(e);
        }
    }
}
