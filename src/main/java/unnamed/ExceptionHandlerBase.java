package unnamed;

/** Decides which caught throwables are thrown on (RethrowingErrorHandler throws only errors). */
public abstract class ExceptionHandlerBase {
    public abstract void rethrow(Throwable e);
}
