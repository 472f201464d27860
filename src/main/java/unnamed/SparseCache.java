package unnamed;

import android.util.LongSparseArray;

/** Values kept by long key (a user or member id), read by key or by index in key order. */
public class SparseCache<V> {
    private final LongSparseArray<V> map;

    public SparseCache() {
        map = new LongSparseArray<>();
    }

    public SparseCache(int initialCapacity) {
        map = new LongSparseArray<>(initialCapacity);
    }

    public V get(long key) {
        return map.get(key);
    }

    public void put(long key, V value) {
        map.put(key, value);
    }

    public boolean containsKey(long key) {
        return map.indexOfKey(key) >= 0;
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }

    public long keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    public void clear() {
        map.clear();
    }
}
