package unnamed;

import org.jdeferred.impl.DeferredObject;

/** A result to come, resolved or rejected once by whoever computes it; callers hold it as its promise. */
public class DeferredResult<D, F, P> extends DeferredObject<D, F, P> {
}
