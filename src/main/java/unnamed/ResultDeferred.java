package unnamed;

import org.jdeferred.Deferred;

/** A result that is settled once, later: resolved with a value or rejected with a reason. */
public interface ResultDeferred<D, F, P> extends Deferred<D, F, P> {
}
