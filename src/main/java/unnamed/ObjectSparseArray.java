package unnamed;

import android.util.SparseArray;

/** Objects kept by int key: the platform's SparseArray under the name the app uses. */
public class ObjectSparseArray<E> extends SparseArray<E> {
}
