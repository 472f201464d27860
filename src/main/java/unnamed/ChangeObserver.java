package unnamed;

/** Told when an item it watches changes (a disk file's upload progress). */
public interface ChangeObserver<T> {

    void onChanged(T item);

    /** An item that tells one observer of its changes. */
    interface Observable<T> {
        void setObserver(ChangeObserver<T> observer);
    }
}
