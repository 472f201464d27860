package unnamed;

import org.jdeferred.impl.DeferredObject;

/** The deferred result, on jdeferred's DeferredObject. */
public class ResultDeferredImpl<D, F, P> extends DeferredObject<D, F, P> implements ResultDeferred<D, F, P> {
}
