package unnamed;

import org.jdeferred.Promise;

/**
 * Produces a promise for the given input.
 */
public interface PromiseProducer<F, D_OUT, F_OUT, P_OUT> {

    /**
     * The returned promise resolves with D_OUT, fails with F_OUT and reports progress as P_OUT.
     */
    Promise<D_OUT, F_OUT, P_OUT> submit(F f);
}
