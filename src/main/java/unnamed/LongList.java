/*
 * add writes at size and, when the backing array is full, first doubles it. get checks the index
 * against size, not capacity, and toArray copies only the filled part.
 */
package unnamed;

import java.util.Arrays;

/**
 * A class that stores a list of {@code long} values.
 */
public final class LongList {

    /**
     * Slots at or beyond size are unused capacity.
     */
    public long[] data;
    public int size;

    public LongList() {
        this(32);
    }

    public LongList(int capacity) {
        data = new long[capacity];
    }

    public void add(long value) {
        if (size == data.length) {
            int newCapacity = (size * 2);
            data = Arrays.copyOf(data, newCapacity);
        }
        data[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    "Invalid index " + index + ", size is " + size);
        }
        return data[index];
    }

    public int size() {
        return size;
    }

    public long[] toArray() {
        return Arrays.copyOf(data, size);
    }

}
