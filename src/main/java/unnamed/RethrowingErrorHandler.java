/*
 * Rethrows only Error instances; any other Throwable passed to rethrow returns without effect.
 */
package unnamed;

public class RethrowingErrorHandler extends ExceptionHandlerBase {
    @Override
    public void rethrow(Throwable e) {
        if (e instanceof java.lang.Error) {
            throw (java.lang.Error) e;
        }
    }
}
