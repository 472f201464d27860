/*
 * Iterates the path field of each PickedFile in the wrapped array, and a null array yields
 * nothing.
 */
package unnamed;

import java.util.Iterator;

import unnamed.AlbumPicker.PickedFile;

public class PathIterable implements Iterable<String> {
    public final PickedFile[] elements;

    public PathIterable(PickedFile[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<String> iterator() {
        return new PathIterator(this);
    }
}
