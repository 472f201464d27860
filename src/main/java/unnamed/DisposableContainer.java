package unnamed;

import io.reactivex.disposables.Disposable;

/** Holds disposables: add takes one in (or disposes it once the holder is disposed), remove lets one go, removeAndDispose also disposes it. */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean removeAndDispose(Disposable d);
}
