package unnamed;

import android.util.SparseArray;

/** A map from int keys to values, read back by key or by index in key order. */
public class IntMap<V> {
    private final SparseArray<V> map;

    public IntMap() {
        map = new SparseArray<>();
    }

    public IntMap(int initialCapacity) {
        map = new SparseArray<>(initialCapacity);
    }

    public void put(int key, V value) {
        map.put(key, value);
    }

    public V get(int key) {
        return map.get(key);
    }

    public int size() {
        return map.size();
    }

    public int keyAt(int index) {
        return map.keyAt(index);
    }
}
