package unnamed;

/** Told of a window's back key before the window's own callback (WindowCallbackInterceptor); true consumes it. */
public interface KeyEventListener {
    boolean onBackPressed();
}
