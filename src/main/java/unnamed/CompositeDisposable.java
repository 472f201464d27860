/*
 * Container that tracks disposables and disposes all of them exactly once. The volatile disposed
 * flag is read first without a lock as a fast path, then checked again inside synchronized(this),
 * so add, remove and dispose agree on one state. dispose swaps the list out under the lock and
 * disposes the items outside it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 *
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /** The currently held disposables. */
    public List<Disposable> disposables;

    /** Indicates this Disposable is disposed. */
    public volatile boolean disposed;

    @Override
    public boolean removeAndDispose(Disposable d) {
        // d is disposed only if it was actually removed, so an item that is not held, or any item
        // once the container is disposed, is left untouched and false is returned.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // A null item throws before the disposed check, even on a disposed container.
        ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            // The list stays null until the first add; removal uses equals and drops one
            // occurrence.
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Atomically adds the given Disposable to the container or
     * disposes it if the container has been disposed.
     * @param d the disposable to add, not null
     * @return true if successful, false if the container has been disposed
     */
    @Override
    public boolean add(Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        // The list is created lazily on first add; duplicates are allowed and each
                        // copy is disposed later.
                        set = new LinkedList<Disposable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when disposed was seen as true, so a late item is disposed at once rather
        // than held.
        d.dispose();
        return false;
    }

    /**
     * Dispose all given Disposables, collecting any exceptions and rethrowing
     * them once all items have been disposed.
     * @param set the collection to dispose
     */
    public void disposeAllItems(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every item is disposed even if earlier ones throw; throwIfFatal rethrows fatal errors at
        // once, which ends the loop.
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single error is rethrown on its own, while several are wrapped together in a
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Detaching the list under the lock means a concurrent add sees disposed and disposes
            // its own item, and the held items are disposed outside the lock.
            set = disposables;
            disposables = null;
        }
        disposeAllItems(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
