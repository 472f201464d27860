/*
 * Walks the array taken from PathIterable and returns each entry's path in order. hasNext is false
 * for a null array, and position advances only in next.
 */
package unnamed;

import java.util.Iterator;

import unnamed.AlbumPicker.PickedFile;

public class PathIterator implements Iterator<String> {
    public final PickedFile[] elements;

    public final PathIterable iterable;

    public int position;

    public PathIterator(PathIterable iterable) {
        this.iterable = iterable;
        this.elements = iterable.elements;
        this.position = 0;
    }

    @Override
    public boolean hasNext() {
        return this.elements != null && position < this.elements.length;
    }

    @Override
    public String next() {
        return this.elements[position++].path;
    }

    @Override
    public void remove() { }
}
