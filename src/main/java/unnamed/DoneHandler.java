package unnamed;

import org.jdeferred.DoneCallback;

/** What runs when a deferred result resolves, with its value. */
public interface DoneHandler<D> extends DoneCallback<D> {
}
