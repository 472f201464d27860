package unnamed;

import java.util.HashMap;

/** Values by a long key (a conversation's or message's id); an entry ends when its work finishes. */
public class LongKeyedMap<V> extends HashMap<Long, V> {

    public V get(long key) {
        return super.get(key);
    }

    public V put(long key, V value) {
        return super.put(key, value);
    }

    public V finish(long key) {
        return remove(key);
    }
}
