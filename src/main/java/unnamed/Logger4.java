package unnamed;

/** A logger with short names; every call writes through Logger2 at the level its name gives. */
public final class Logger4 {
    private Logger4() {
    }

    public static void v(Object tag, Object... args) {
        Logger2.v(tag, args);
    }

    public static void d(Object tag, Object... args) {
        Logger2.d(tag, args);
    }

    /** A leading Integer before the tag is taken as the logcat priority, as in Logger2. */
    public static void log(Object tag, Object... args) {
        Logger2.log(tag, args);
    }

    public static void info(Object tag, Object... args) {
        Logger2.info(tag, args);
    }

    public static void warn(Object tag, Object... args) {
        Logger2.warn(tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.error(tag, args);
    }

    public static void printLog(int priority, Object tag, Object... args) {
        Logger2.write(priority, tag, args);
    }

    public static void printException(int priority, Object tag, String message, Throwable e) {
        Logger2.write(priority, tag, new Object[]{message, e});
    }
}
