package unnamed;

/**
 * The app's own part of crash handling, installed once: an uncaught crash goes to the app's log
 * before it goes on to the handler that was there, so it is logged even where the crash reporter
 * is not set up (debug builds).
 */
public final class CrashHandlerExtension {
    private static volatile boolean installed;

    private CrashHandlerExtension() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Logger2.error("CrashHandlerExtension", "uncaught on ", thread.getName(), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
