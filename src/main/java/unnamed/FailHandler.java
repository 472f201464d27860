package unnamed;

import org.jdeferred.FailCallback;

/** What runs when a deferred result is rejected, with its reason. */
public interface FailHandler<F> extends FailCallback<F> {
}
